package app.image

import android.graphics.Bitmap

/**
 * Takes a bitmap handed over by BitmapUtils.fillBitmap; wantsAlpha asks for the alpha flag to be set first.
 */
interface BitmapConsumer {
    fun wantsAlpha(): Boolean
    fun consume(bitmap: Bitmap)
}
