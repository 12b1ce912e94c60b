/*
 * Shows a looping, auto-scrolling banner pager. bindBanners wraps the items in BannerPagerAdapter,
 * which pads a list of two or more with the last item in front and the first at the end. The pager
 * starts on page 1, and LoopingPageChangeListener and AutoScroller then drive it. Each page is a
 * BannerFragment given the original list and a position mapped back into it. Its clicks reach
 * onItemClickListener when one is set.
 */
package com.zallarel.stayg.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.audio.AudioPlayer
import app.databinding.BannerBinding
import app.ui.LoopingPageChangeListener
import com.zallarel.stayg.common.objects.BannerInfo
import com.zallarel.stayg.common.objects.CollectInfo
import com.zallarel.stayg.util.AutoScroller

class MainBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AudioPlayer.Listener {
    /**
     * Shared by prepareItems, which turns auto scrolling on or off, by LoopingPageChangeListener,
     * and by bindBanners, which starts it on the pager.
     */
    private val autoScroller = AutoScroller()

    interface OnBannerItemClickListener {
        fun onItemClick(item: BannerInfo)
    }

    /**
     * When null, banner clicks are dropped.
     */
    @JvmField var onItemClickListener: OnBannerItemClickListener? = null
    private val binding: BannerBinding =
        BannerBinding.inflate(LayoutInflater.from(context), this, true)

    // ViewPager2 내부 RecyclerView 의 touch slop 값을 리플렉션으로 다시 설정
    fun fixPagerOffscreenLimit(pager: ViewPager2) {
        // Reads private fields of ViewPager2 and RecyclerView by name; getDeclaredField throws
        // NoSuchFieldException if a library version lacks mRecyclerView or mTouchSlop.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply {
            isAccessible = true
        }
        val recyclerView = recyclerViewField.get(pager) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply {
            isAccessible = true
        }
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop)
    }

    fun bindBanners(fragment: Fragment, list: ArrayList<CollectInfo>) {
        val bannerAdapter = BannerPagerAdapter(fragment, list)
        // Must run before the adapter is set, because getItemCount reads displayItems, which is
        // empty until this call.
        bannerAdapter.prepareItems()
        binding.apply {
            viewPager.apply {
                fixPagerOffscreenLimit(this)
                // The dots count the original items, not the padded pages.
                binding.dotIndicator.setupDots(list.size, binding.viewPager)
                registerOnPageChangeCallback(LoopingPageChangeListener(this, autoScroller))
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                adapter = bannerAdapter
                // With padding, page 1 holds the first real item, so the pager starts there
                // instead of on the copy of the last item.
                setCurrentItem(1, false)
            }
        }
        startAutoScroll()
        // The timer is reset through startAutoScroll, where a failure is printed and ignored,
        // before the scroller starts on the pager.
        autoScroller.start(binding.viewPager)
    }

    fun startAutoScroll() {
        try {
            autoScroller.resetTimer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopAutoScroll() {
        autoScroller.stopScroll()
    }

    fun setOnItemClickListener (listener: OnBannerItemClickListener) {
        onItemClickListener = listener
    }

    private inner class BannerPagerAdapter(fragment: Fragment, var list: ArrayList<CollectInfo>) : FragmentStateAdapter(fragment) {
        var displayItems = arrayListOf<CollectInfo>()
        override fun createFragment(position: Int): Fragment {
            // Maps a padded page back to the original list. With three items there are five pages
            // and the formula is (position + 2) % 3. Page 0 gives 2 (the last item), pages 1 to 3
            // give 0 to 2, and page 4 gives 0.
            val convertedPosition = if (this.displayItems.size > 1) (position + this.displayItems.size - 3) % (this.displayItems.size - 2) else position
            return BannerFragment.newInstance(convertedPosition, list, object : BannerFragment.BannerClickListener {
                override fun onBannerClick (bannerInfo: BannerInfo) {
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemClick(bannerInfo)
                    }
                }
            })
        }
        fun prepareItems() {
            val newItems = arrayListOf<CollectInfo>()
            newItems.addAll(list)
            if (newItems.size > 1) {
                autoScroller.setAutoScroll(true)
                try {
                    // For [A, B, C] the first insert gives [C, A, B, C]. Index 1 is then A, so the
                    // list becomes [C, A, B, C, A].
                    newItems.add(0, newItems[newItems.size - 1])
                    newItems.add(newItems[1])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                this.displayItems = newItems
            } else {
                this.displayItems = newItems
                // One item or none gets no padding and no auto scroll; an empty list yields zero
                // pages.
                autoScroller.setAutoScroll(false)
            }
        }
        override fun getItemCount(): Int {
            return displayItems.size
        }
    }
}
