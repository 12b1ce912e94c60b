package image.filter

import android.graphics.Bitmap
import com.facebook.imagepipeline.request.BasePostprocessor as BaseComponent
import com.facebook.cache.common.CacheKey as Descriptor
import com.facebook.cache.common.SimpleCacheKey as NamedDescriptor
import com.facebook.imagepipeline.filter.XferRoundFilter.xferRoundBitmap

/**
 * 圆角效果过滤器
 */
class XferRoundFilter @JvmOverloads constructor(val round: Boolean = true) : BaseComponent() {

    private val descriptor: Descriptor = NamedDescriptor("XferRoundFilter;round=$round")

    override fun getPostprocessorCacheKey(): Descriptor {
        return descriptor
    }

    /**
     * Blending is left to XferRoundUtil; round is passed through as given and defaults to true.
     */
    override fun process(destBitmap: Bitmap, sourceBitmap: Bitmap) {
        xferRoundBitmap(destBitmap, sourceBitmap, round)
    }

}
