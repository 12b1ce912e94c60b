package app.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An implementation of [RecyclerView.OnScrollListener] to add endless loading to
 * [RecyclerView], since it doesn't come with anything by default (unlike `ListView`).
 */
abstract class EndlessRecyclerListener : RecyclerView.OnScrollListener() {
    private var threshold = 40
    // The total offset
    private var scrollDistance = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true

    /**
     * loading starts true, so nothing loads until the item count first rises above previousTotal.
     */
    private var previousTotal = 0
    val visibleThreshold = 2
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var enabled = true

    private var controlsVisible = true

    companion object {
        private const val SCROLL_THRESHOLD = 20
    }

    fun setThreshold(max: Int) {
        this.threshold = max
    }

    /**
     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
     * called after the scroll has completed.
     *
     * This callback will also be called if visible item range changes after a layout
     * calculation. In that case, dx and dy will be 0.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx The amount of horizontal scroll.
     * @param dy The amount of vertical scroll.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val mLayoutManager = recyclerView.layoutManager
        visibleItemCount = recyclerView.childCount
        // For other layout managers these values keep whatever the previous call left.
        if (mLayoutManager is GridLayoutManager) {
            firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition()
            totalItemCount = mLayoutManager.itemCount
        } else if (mLayoutManager is LinearLayoutManager) {
            firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition()
            totalItemCount = mLayoutManager.itemCount
        }
        if (enabled) {
            // New items have arrived, so another load may be requested.
            if (loading && totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
            // Loads when at most visibleThreshold items remain after the visible ones. Example: 20
            // total, 5 visible, first at 13 gives 15 <= 15. It fires once until the count grows
            // again.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                loading = true
                onLoadMore()
            }
        }
        // At the top the controls are always shown, and no distance is accumulated.
        if (firstVisibleItem == 0) {
            if (!controlsVisible) {
                onShow()
                controlsVisible = true
            }
            return
        } else if (scrollDistance > SCROLL_THRESHOLD && controlsVisible) {
            onHide()
            controlsVisible = false
            scrollDistance = 0
        } else if (scrollDistance < -SCROLL_THRESHOLD && !controlsVisible) {
            onShow()
            controlsVisible = true
            scrollDistance = 0
        }

        // Only movement that would flip the current state is counted, so reversing does not cancel
        // progress.
        if ((controlsVisible && dy > 0) or (!controlsVisible && dy < 0)) {
            // Don't start calculating distance until our last visible position is not top.
            scrollDistance += dy
        }
    }

    /**
     * Empty the previous total count. Call this if something happened with the
     * contents of the list that should reset its state, such as clearing
     * the list.
     */
    fun resetPreviousTotal() {
        // Needed after the list shrinks or clears; otherwise the count never exceeds the old total
        // and loading stays blocked.
        this.previousTotal = 0
    }

    /**
     * Define your logic here. Note that this will be called throughout the
     * scrolling, not just when it's done.
     */
    abstract fun onLoadMore()

    abstract fun onHide()

    abstract fun onShow()

    /**
     * Disable this listener from loading more content
     */
    fun disable() {
        // Stops only further loads; show and hide handling keeps running.
        enabled = false
    }
}
