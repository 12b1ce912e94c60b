package app.player.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for horizontal lists: `edge` px before the first and after the last item, `gap` px
 * between neighbouring items.
 */
class ItemSpacingDecoration(val context: Context, private val edge: Float, private val gap: Float) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edge.toInt() else (gap / 2).toInt()
        outRect.right = if (position == last) edge.toInt() else (gap - gap / 2).toInt()
    }
}
