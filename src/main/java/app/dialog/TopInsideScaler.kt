/*
 * Fresco scale type that fits the whole image inside the view, centred horizontally and pinned to
 * the top edge.
 */
package app.dialog

import android.graphics.Matrix
import android.graphics.Rect
import com.facebook.drawee.drawable.ScalingUtils

class TopInsideScaler : ScalingUtils.AbstractScaleType() {
    override fun toString() = "top_inside"

    override fun getTransformImpl(
        outTransform: Matrix,
        parentRect: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float,
        scaleX: Float,
        scaleY: Float
    ) {
        // For a 400x300 parent at the origin and a 200x200 image, scale is min(2, 1.5) = 1.5, dx
        // is (400 - 300) * 0.5 = 50 and dy is 0.
        val scale = scaleX.coerceAtMost(scaleY)
        val dx: Float =
            parentRect.left + (parentRect.width() - childWidth * scale) * 0.5f
        val dy = parentRect.top.toFloat()
        outTransform.setScale(scale, scale)
        outTransform.postTranslate(dx + 0.5f, dy + 0.5f)
    }
}
