package image.filter

import android.graphics.Bitmap
import com.facebook.imagepipeline.request.BasePostprocessor
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.filter.XferRoundFilter.xferRoundBitmap

/**
 * 圆角效果过滤器
 */
class XferRoundFilter @JvmOverloads constructor(val round: Boolean = true) : BasePostprocessor() {

    private val cacheKey: CacheKey = SimpleCacheKey("XferRoundFilter;round=$round")

    override fun getPostprocessorCacheKey(): CacheKey {
        return cacheKey
    }

    /**
     * Blending is left to Fresco's XferRoundFilter.xferRoundBitmap; round is passed through as
     * given and defaults to true.
     */
    override fun process(destBitmap: Bitmap, sourceBitmap: Bitmap) {
        xferRoundBitmap(destBitmap, sourceBitmap, round)
    }

}
