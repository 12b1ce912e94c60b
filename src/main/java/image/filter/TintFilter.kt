package image.filter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.facebook.imagepipeline.request.BasePostprocessor as BaseComponent
import com.facebook.cache.common.CacheKey as Descriptor
import com.facebook.cache.common.SimpleCacheKey as NamedDescriptor

/**
 * 颜色混合过滤器，将指定颜色与 Bitmap 混合
 *
 * @param color 混合颜色
 * @param alpha 自定义透明度
 * @param mode 混合模式。null 则不使用混合模式
 */
class TintFilter(@ColorInt color: Int, alpha: Float? = null, val mode: PorterDuff.Mode? = null) : BaseComponent() {
    private val descriptor: Descriptor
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
        // The descriptor carries the final tint color and mode, so different settings give
        // different descriptors.
        descriptor = NamedDescriptor("Tint. tintColor=$tintColor, mode=$mode")
    }

    override fun getPostprocessorCacheKey(): Descriptor {
        return descriptor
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
