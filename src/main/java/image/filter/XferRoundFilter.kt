package image.filter

import android.graphics.Bitmap
import app.runner.BaseComponent
import descriptor.Descriptor
import descriptor.NamedDescriptor
import imaging.XferRoundUtil

/**
 * 圆角效果过滤器
 */
class XferRoundFilter @JvmOverloads constructor(val round: Boolean = true) : BaseComponent() {

    private val descriptor: Descriptor = NamedDescriptor("XferRoundFilter")

    override fun getDescriptor(): Descriptor {
        return descriptor
    }

    /**
     * Blending is left to XferRoundUtil; round is passed through as given and defaults to true.
     */
    override fun apply(destBitmap: Bitmap, sourceBitmap: Bitmap) {
        XferRoundUtil.blend(destBitmap, sourceBitmap, round)
    }

}
