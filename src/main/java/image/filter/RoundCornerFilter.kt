/*
 * A Fresco postprocessor that draws the source bitmap into the destination as a rounded rectangle.
 * It clears the destination first, so the cut-off corners hold cleared pixels instead of old
 * content.
 */
package image.filter

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.request.BasePostprocessor

/**
 * Rounds the bitmap's corners with the given radius in pixels (ImageLoader's request postprocessor).
 */
class RoundCornerFilter(private val radius: Int) : BasePostprocessor() {

    /**
     * The radius is part of the key, so results with different radii are cached apart.
     */
    private val cacheKey: CacheKey = SimpleCacheKey("RoundCornerFilter. radius=$radius")

    override fun getPostprocessorCacheKey(): CacheKey = cacheKey

    override fun getName() = RoundCornerFilter::class.toString()

    override fun process(destBitmap: Bitmap, sourceBitmap: Bitmap) {
        val canvas = Canvas(destBitmap)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // CLAMP on both axes repeats the edge pixels if the destination is larger than the source.
        paint.shader = BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, destBitmap.width.toFloat(), destBitmap.height.toFloat()), r, r, paint)
    }
}
