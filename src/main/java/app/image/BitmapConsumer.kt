package app.image

import android.graphics.Bitmap

/** Takes a bitmap handed over by BitmapUtils.fillBitmap. */
interface BitmapConsumer {
    /** Whether the bitmap should be marked as having alpha before it is handed over. */
    fun wantsAlpha(): Boolean
    fun consume(bitmap: Bitmap)
}
