/*
 * Hands the bitmap held by a closeable reference to a consumer, first marking it as having alpha
 * if the consumer asks, and returns whether anything was delivered.
 */
package app.image

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference

object BitmapUtils {

    @JvmStatic
    fun fillBitmap(consumer: BitmapConsumer?, resource: CloseableReference<Bitmap>?): Boolean {
        if (consumer == null || resource == null) {
            return false
        }

        val bitmap = resource.get()
        if (consumer.wantsAlpha()) {
            bitmap.setHasAlpha(true)
        }
        consumer.consume(bitmap)
        return true
    }

}
