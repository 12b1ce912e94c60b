/*
 * Converts strings to and from Base64 text, and encrypts or decrypts them with AES in CBC mode
 * with PKCS5 padding, using key bytes from NativeSecurityLib.getSeed. encrypt writes a random
 * 16-byte IV ahead of the ciphertext and Base64-encodes both, and decrypt splits that layout back
 * apart, so the two must change together. Both return an empty string when the key bytes are
 * empty.
 */
package app.ui

import android.util.Base64
import com.zallarel.stayg.util.NativeSecurityLib
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecureStringCodec {

    fun decodeBase64(encoded: String?): String {
        if (encoded.isNullOrEmpty()) {
            return ""
        }

        // 4의 배수 여부 검증
        if ((encoded.length % 4) != 0) {
            // Input whose length is not a multiple of four comes back unchanged instead of
            // decoded; for example, a 5-character string is returned as it is.
            return encoded
        }
        // The decoded bytes are read back as UTF-8 text.
        return String(encoded.toByteArray(Charsets.UTF_8).let {
            Base64.decode(it, Base64.NO_WRAP)
        }, charset = Charsets.UTF_8)
    }

    fun encodeBase64(base64: String?): String {
        if (base64.isNullOrEmpty()) {
            return ""
        }

        return String(base64.toByteArray(Charsets.UTF_8).let {
            Base64.encode(it, Base64.NO_WRAP)
        }, charset = Charsets.UTF_8)
    }

    /**
     * Any failure, such as malformed Base64, a wrong key or bad padding, is printed and turned
     * into an empty string instead of being thrown.
     */
    fun decrypt(cipherText: String): String {
        return try {
            val keyBytes = NativeSecurityLib.getSeed()
            if (keyBytes.isEmpty()) {
                return ""
            }

            val combinedData = Base64.decode(cipherText, Base64.NO_WRAP)
            // The first 16 bytes are the IV that encrypt wrote, so 48 decoded bytes split into a
            // 16-byte IV and 32 cipher bytes. Input shorter than 16 bytes throws here and ends up
            // in the catch.
            val iv = combinedData.copyOfRange(0, 16)
            val cipherBytes = combinedData.copyOfRange(16, combinedData.size)

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val secretKey: SecretKey = SecretKeySpec(keyBytes, "AES")
            val ivSpec = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)

            val plainBytes = cipher.doFinal(cipherBytes)
            String(plainBytes, charset = Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Unlike decrypt, cipher errors here are not caught and reach the caller.
     */
    fun encrypt(plainText: String): String {
        val keyBytes = NativeSecurityLib.getSeed()
        if (keyBytes.isEmpty()) {
            return ""
        }

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

        val iv = ByteArray(16)
        // A new random IV on each call makes the same plaintext encrypt to different outputs.
        SecureRandom().nextBytes(iv)

        val secretKey: SecretKey = SecretKeySpec(keyBytes, "AES")
        val ivSpec = IvParameterSpec(iv)

        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)

        // PKCS5 padding rounds up to whole 16-byte blocks, so 5 bytes of text give 16 cipher bytes
        // and exactly 16 bytes give 32.
        val cipherBytes = cipher.doFinal(plainText.toByteArray(charset = Charsets.UTF_8))

        // The IV goes first so decrypt can read it back; 16 IV bytes plus 16 cipher bytes make 32
        // bytes, which encode to 44 Base64 characters.
        val combinedData = iv + cipherBytes
        return Base64.encodeToString(combinedData, Base64.NO_WRAP)
    }

}
