/*
 * Presents an in-memory byte array as a binary resource: each stream starts over at the first
 * byte, and read hands back that same array.
 */
package app.resource

import com.facebook.binaryresource.BinaryResource
import java.io.ByteArrayInputStream
import java.io.InputStream

class ByteArrayBinaryResource(
    val bytes: ByteArray,
) : BinaryResource {

    override fun openStream(): InputStream {
        return ByteArrayInputStream(bytes)
    }

    override fun read(): ByteArray {
        return bytes
    }

    override fun size(): Long {
        return bytes.size.toLong()
    }
}
