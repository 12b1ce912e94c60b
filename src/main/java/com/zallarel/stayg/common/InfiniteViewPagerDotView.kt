/*
 * Dot page indicator for a ViewPager2 whose adapter puts extra pages before and after the real
 * ones. setupDots rebuilds a single horizontal row of small dots, selects the first dot and
 * registers a callback that maps each selected adapter position back to a real page index. Only
 * one callback is kept registered, because each new setup removes the previous callback from the
 * pager it was attached to.
 */
package com.zallarel.stayg.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.util.Util
import kotlin.jvm.JvmOverloads

class InfiniteViewPagerDotView @JvmOverloads constructor(context:Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {
    private var dotOffset = 1
    private var dotViews = arrayListOf<View>()
    private var pageCallback: DotPageChangeListener? = null
    private var pagedView: ViewPager2? = null

    /**
     * count is the number of real pages, and offset is the adapter position of the first real
     * page.
     */
    class DotPageChangeListener(private val count: Int, private val offset: Int, private val owner: InfiniteViewPagerDotView) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // With one page or none, no dot changes state.
            if (count > 1) {
                // pages past the last real one wrap back to the first dot
                var currentPage = position - offset
                // Example with count 3 and offset 1: positions 1 to 3 give dots 0 to 2, position 4
                // gives dot 0 and position 0 gives dot 2.
                if (position > offset + count - 1) currentPage = 0
                else if (position < offset) currentPage = count - 1

                for (i in 0 until count) {
                    try {
                        owner.dotViews[i].isSelected = (i == currentPage)
                    } catch (e: Exception) {
                    }
                }
            }
            super.onPageSelected(position)
        }
    }

    private fun getDotView() : View {
        var dot = View(context)

        val params = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
        params.marginStart = Util.dpToPx(4f).toInt()
        params.width = Util.dpToPx(5f).toInt()
        params.height = Util.dpToPx(5f).toInt()

        dot.layoutParams = params
        dot.setBackgroundResource(AppResources.DrawableRes.dotDrawable)

        return dot
    }

    private fun getLayout() : LinearLayout {
        val ll = LinearLayout(context)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        ll.layoutParams = params
        ll.orientation = LinearLayout.HORIZONTAL

        return ll
    }

    fun setupDots(count: Int, viewPager: ViewPager2, offset: Int = 1) {
        dotOffset = offset

        // Removing the children discards the old row, so repeated calls do not stack rows.
        if (this.childCount > 0) {
            this.removeAllViews()
        }

        dotViews.clear()

        val ll = getLayout()
        addView(ll)

        // Dots are added in page order, so index i in dotViews matches real page i.
        for (i in 0 until count) {
            val dot = getDotView()
            dot.isSelected = i == 0
            ll.addView(dot)
            dotViews.add(dot)
        }

        pageCallback?.let { pagedView?.unregisterOnPageChangeCallback(it) }
        val callback = DotPageChangeListener(count, offset, this)
        viewPager.registerOnPageChangeCallback(callback)
        pageCallback = callback
        pagedView = viewPager
    }
}
