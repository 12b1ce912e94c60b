/*
 * Paints a solid strip of the given height and color under every visible RecyclerView child, inset
 * on both sides by the list's own padding plus padding.
 */
package app.player.ui

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerDecoration(private val height: Float, private val padding: Float, @ColorInt private val color: Int) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint()

    init {
        paint.color = color
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingStart + padding
        val right = parent.width - parent.paddingEnd - padding
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The strip starts at the child's bottom margin edge; with parent width 1080, no list
            // padding and padding 16, it spans x 16 to 1064.
            val top = (child.bottom + params.bottomMargin).toFloat()
            val bottom = top + height
            c.drawRect(left, top, right, bottom, paint)
        }
    }
}
