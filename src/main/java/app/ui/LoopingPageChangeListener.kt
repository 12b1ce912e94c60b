package app.ui

import androidx.viewpager2.widget.ViewPager2
import com.zallarel.stayg.util.AutoScroller

class LoopingPageChangeListener(
    private val viewPager: ViewPager2,
    private val callback: AutoScroller? = null,
    private val pageCount: Int = 1
) : ViewPager2.OnPageChangeCallback() {

    var scrollState = 0
    private var selectedPosition = 0

    /**
     * Called when the scroll state changes. Useful for discovering when the user begins dragging,
     * when the pager is automatically settling to the current page, or when it is fully stopped/idle.
     * @param state The new scroll state.
     * @see ViewPager2.SCROLL_STATE_IDLE
     * @see ViewPager2.SCROLL_STATE_DRAGGING
     * @see ViewPager2.SCROLL_STATE_SETTLING
     */
    override fun onPageScrollStateChanged(state: Int) {
        this.scrollState = state

        // Auto-scrolling pauses while the user drags or the pager settles, and resumes only once
        // it is idle.
        callback?.let {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                it.resetTimer()
            } else {
                it.stopScroll()
            }
        }

        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // A missing adapter throws here and is ignored, leaving the position as it is.
        try {
            // The first and last pageCount items act as copies for looping. Reaching the copy at
            // pageCount - 1 jumps without animation to itemCount - pageCount - 1. Reaching the copy
            // at itemCount - pageCount jumps to pageCount. Example: pageCount 2 and 8 items:
            // position 1 jumps to 5, and position 6 jumps to 2.
            if (position == pageCount - 1) {
                viewPager.setCurrentItem((viewPager.getAdapter()
                    ?.getItemCount()!! - pageCount - 1), false)
            } else if (position == viewPager.getAdapter()
                    ?.getItemCount()!! - pageCount
            ) {
                viewPager.setCurrentItem(pageCount, false)
            }
        } catch (e: Exception) {
        }
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    override fun onPageSelected(position: Int) {
        selectedPosition = position
        super.onPageSelected(position)
    }
}
