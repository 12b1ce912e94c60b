package image.filter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.facebook.imagepipeline.request.BasePostprocessor
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey

/**
 * 颜色混合过滤器，将指定颜色与 Bitmap 混合
 *
 * @param color 混合颜色
 * @param alpha 自定义透明度
 * @param mode 混合模式。null 则不使用混合模式
 */
class TintFilter(@ColorInt color: Int, alpha: Float? = null, val mode: PorterDuff.Mode? = null) : BasePostprocessor() {
    private val cacheKey: CacheKey
    @ColorInt
    val tintColor: Int

    init {
        var c = color
        if (alpha != null) {
            // alpha is a 0..1 fraction scaled to 0..255 and clamped, replacing the color's own
            // alpha; e.g. 0.5 gives 127, 1.5 gives 255.
            c = ColorUtils.setAlphaComponent(c, (alpha * 255).toInt().coerceIn(0, 255))
        }
        tintColor = c
        // The cache key carries the final tint color and mode, so different settings give
        // different keys.
        cacheKey = SimpleCacheKey("Tint. tintColor=$tintColor, mode=$mode")
    }

    override fun getPostprocessorCacheKey(): CacheKey {
        return cacheKey
    }

    override fun getName() = TintFilter::class.toString()

    /**
     * Draws over the bitmap in place; without a mode, drawColor uses SRC_OVER.
     */
    override fun process(sourceBitmap: Bitmap) {
        if (mode == null) {
            Canvas(sourceBitmap).drawColor(tintColor)
        } else {
            Canvas(sourceBitmap).drawColor(tintColor, mode)
        }
    }

}
