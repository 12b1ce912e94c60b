/*
 * Presents a file as a binary resource whose bytes, length and streams are read from disk on each
 * call. Equality and hashing depend only on the file, so two wrappers of the same file compare
 * equal.
 */
package app.resource

import com.facebook.binaryresource.BinaryResource
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class FileBinaryResource private constructor(
    val file: File,
) : BinaryResource {
    companion object {
        @JvmStatic
        fun fromFile(file: File): FileBinaryResource {
            return FileBinaryResource(file)
        }

        /**
         * Maps a null file to a null resource, which fromFile cannot do because it only takes a
         * non-null file.
         */
        @JvmStatic
        fun fromNullableFile(file: File?): FileBinaryResource? {
            return if (file != null) FileBinaryResource(file) else null
        }
    }

    override fun openStream(): InputStream {
        return FileInputStream(file)
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is FileBinaryResource && file == other.file
    }

    override fun hashCode(): Int {
        return file.hashCode()
    }

    override fun read(): ByteArray {
        return file.readBytes()
    }

    override fun size(): Long {
        return file.length()
    }
}
