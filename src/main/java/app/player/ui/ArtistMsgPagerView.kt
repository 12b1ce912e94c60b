/*
 * Shows artist messages as a looping, auto-scrolling ViewPager2 banner with a dot indicator, one
 * ArtistMsgFragment per page. setArtistMessages builds the inner adapter and runs its
 * prepareItems, which pads the list and switches auto-scroll on only for two or more messages. It
 * then wires the pager and starts on page 1. Because the adapter is an inner class, it shares this
 * view's scrollHelper and onItemClickListener. A tap on any page or on the title layout therefore
 * reaches the same argument-less onItemClick.
 */
package app.player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.BannerViewPagerBinding
import app.ui.LoopingPageChangeListener
import com.zallarel.stayg.common.InfiniteViewPagerDotView
import com.zallarel.stayg.common.objects.ArtistMsgInfo
import com.zallarel.stayg.util.AutoScroller
import java.lang.reflect.Field

class ArtistMsgPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BannerViewPagerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Also driven by the adapter's prepareItems and by LoopingPageChangeListener.
     */
    private val scrollHelper = AutoScroller()
    private var onItemClickListener: OnItemClickListener? = null


    interface OnItemClickListener {
        fun onItemClick()
    }


    /**
     * getItemCount reports displayItems, which stays empty until prepareItems runs, so an
     * unprepared adapter has no pages.
     */
    inner class ArtistMsgPagerAdapter(fa: FragmentActivity, list: ArrayList<ArtistMsgInfo>) :
        FragmentStateAdapter(fa) {
        private var artistMessages = list
        private var displayItems:ArrayList<ArtistMsgInfo> = ArrayList()
        /**
         * With n messages the padded list holds n + 2 pages, so the index is (position + n - 1) %
         * n: for n = 3, pages 0 to 4 give 2, 0, 1, 2, 0. The fragment receives the unpadded list
         * plus that index.
         */
        override fun createFragment(position: Int): Fragment {
            // Map the padded (looping) position back to an index in the original list
            val actualPosition = if (displayItems.size > 1) {
                (position + displayItems.size - 3) % (displayItems.size - 2)
            } else {
                position
            }

            return ArtistMsgFragment.newInstance(
                actualPosition,
                 artistMessages,
                object : ArtistMsgFragment.OnMsgClickListener {
                    override fun onMsgClick(artistMsgInfo: ArtistMsgInfo) {
                        // The tapped ArtistMsgInfo is dropped; the listener only learns that a tap
                        // happened.
                        onItemClickListener?.onItemClick()
                    }
                }
            )
        }

        fun prepareItems() {
            val adjustedList = ArrayList<ArtistMsgInfo>()
            adjustedList.addAll(artistMessages)
            if (adjustedList.size > 1) {
                scrollHelper.setAutoScrollEnabled(true)

                // Pad with the last item in front and the first item at the end for looping
                try {
                    // For [A, B, C] this gives [C, A, B, C], and appending index 1, the original
                    // first item, gives [C, A, B, C, A].
                    adjustedList.add(0, adjustedList[adjustedList.size - 1])
                    adjustedList.add(adjustedList[1])
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                displayItems = adjustedList
            } else {
                displayItems = adjustedList
                scrollHelper.setAutoScrollEnabled(false)
            }
        }


        override fun getItemCount(): Int {
            return displayItems.size
        }
    }

    private fun onTabClick(view: View) {
        onItemClickListener?.onItemClick()
    }

    fun setupTabClickListener() {
        binding.titleLayout.setOnClickListener { view -> onTabClick(view) }
    }

    /**
     * Reaches ViewPager2's private mRecyclerView and RecyclerView's private mTouchSlop by
     * reflection; a missing field name throws NoSuchFieldException, which setArtistMessages passes
     * on to its caller.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun tweakPagerTouchSlop(pager: ViewPager2) {
        val vpRecycleView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        vpRecycleView.isAccessible = true
        val recyclerView = vpRecycleView[pager] as RecyclerView
        val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField[recyclerView] as Int
        touchSlopField[recyclerView] = touchSlop
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun setArtistMessages(fa: FragmentActivity, list: ArrayList<ArtistMsgInfo>) {
        val pagerAdapter = ArtistMsgPagerAdapter(fa, list)
        pagerAdapter.prepareItems()

        val viewPager = binding.pager
        // No pages come back from saved state: a restored ArtistMsgFragment has neither its list nor
        // its listener, so after a restore the adapter makes every page anew through newInstance.
        viewPager.isSaveEnabled = false
        tweakPagerTouchSlop(viewPager)
        // The dots count real messages, not padded pages.
        binding.dotIndicator.setupDots(list.size, viewPager)
        viewPager.registerOnPageChangeCallback(LoopingPageChangeListener(viewPager, scrollHelper))
        viewPager.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        viewPager.adapter = pagerAdapter
        // Index 1 is the first real message, since index 0 is the padded copy of the last.
        viewPager.setCurrentItem(1, false)

        startAutoScroll()
        setupTabClickListener()
    }

    fun startAutoScroll() {
        // Any exception from resetTimer is printed and swallowed, so callers see no failure.
        try {
            scrollHelper.resetTimer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopAutoScroll() {
        scrollHelper.stopScroll()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
}
