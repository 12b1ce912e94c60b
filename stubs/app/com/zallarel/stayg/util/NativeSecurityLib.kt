// Stand-in for com.zallarel.stayg.util.NativeSecurityLib, whose native (JNI) library can't be had.
// It never holds the original key: it makes a random 32-byte AES key on the device and keeps it in the
// app's private no-backup files dir. Tokens encrypted with the original key (such as the built-in default
// token) therefore fail to decrypt, and SecureStringCodec's callers fall back as written.
package com.zallarel.stayg.util

import android.content.Context
import java.io.File
import java.security.SecureRandom

object NativeSecurityLib {
    private const val KEY_FILE = "security_seed.bin"
    private const val KEY_SIZE = 32

    @Volatile
    private var keyFile: File? = null

    @Volatile
    private var seed: ByteArray? = null

    /** Gives the key its home; call once from the Application's onCreate (before any getSeed). */
    @JvmStatic
    fun init(context: Context) {
        val app = context.applicationContext ?: context
        keyFile = File(app.noBackupFilesDir, KEY_FILE)
    }

    /**
     * The AES key. Before [init], an empty array (no key): SecureStringCodec then encrypts and decrypts
     * to "".
     */
    @JvmStatic
    @Synchronized
    fun getSeed(): ByteArray {
        seed?.let { return it.copyOf() }
        val file = keyFile ?: return ByteArray(0)
        val key = if (file.isFile && file.length() == KEY_SIZE.toLong()) {
            file.readBytes()
        } else {
            ByteArray(KEY_SIZE).also {
                SecureRandom().nextBytes(it)
                file.parentFile?.mkdirs()
                val tmp = File(file.parentFile, "$KEY_FILE.tmp")
                tmp.writeBytes(it)
                if (!tmp.renameTo(file)) file.writeBytes(it)
            }
        }
        seed = key
        return key.copyOf()
    }
}
