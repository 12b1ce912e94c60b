/*
 * Snaps a RecyclerView so that the chosen item's decorated start lines up with the start of the
 * padded area. For linear and grid layout managers, findSnapView picks the first visible item if
 * enough of it remains, otherwise the next item or row. It picks nothing once the last item is
 * fully visible. calculateDistanceToFinalSnap then measures, per scrollable axis, how far that
 * view's start lies from the padded start. Orientation helpers are built lazily and cached per
 * axis.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class CenterSnapHelper : LinearSnapHelper() {

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
    }

    /**
     * out[0] holds the horizontal distance and out[1] the vertical one, and an axis that cannot
     * scroll gets 0, so the snap only moves along the scrolling axis.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager))
        }
        else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager))
        }
        else {
            out[1] = 0
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                findCenterView(layoutManager, getHorizontalHelper(layoutManager))
            } else {
                findCenterView(layoutManager, getVerticalHelper(layoutManager))
            }
        } else {
            super.findSnapView(layoutManager)
        }
    }

    /**
     * The helper is built from the first layout manager seen and reused on every later call,
     * whichever layout manager is passed then.
     */
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper =
                OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper as OrientationHelper
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper =
                OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper as OrientationHelper
    }

    private fun distanceToCenter(targetView: View, helper: OrientationHelper): Int {
        // For example, a decorated start of 120 with 16 px of start padding gives 104 px to scroll
        // forward, and an item starting above the padding gives a negative distance.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun findCenterView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {

        var targetView: View? = null
        if (layoutManager is LinearLayoutManager) {

            val first = layoutManager.findFirstVisibleItemPosition()

            // When the last item is already fully visible, null is returned so no snap happens and
            // the list can rest at its end.
            val isLast =
                (layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.itemCount - 1))

            if (first == RecyclerView.NO_POSITION || isLast) {
                return null
            }

            val child = layoutManager.findViewByPosition(first)

            // The child wins if its decorated end has passed at least half its decorated size and
            // is still on screen. For a 200 px item, an end of 120 keeps it (120 >= 100), while an
            // end of 80 moves the snap on.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
                // At least half of this child is still visible, so snap to it
                targetView = child
            } else {
                targetView =
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.itemCount - 1)) {
                        null
                    } else {

                        // In a grid the item below the first one is spanCount positions later, so
                        // with spanCount 3 and first 6 the snap goes to position 9.
                        if (layoutManager is GridLayoutManager) {
                            layoutManager.findViewByPosition(first + layoutManager.spanCount)
                        }
                        else {
                            layoutManager.findViewByPosition(first + 1)
                        }
                    }
            }
        } else {
            // Layout managers that are not linear use the standard LinearSnapHelper choice.
            return super.findSnapView(layoutManager)
        }

        return targetView
    }
}
