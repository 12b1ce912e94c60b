/*
 * Feeds a vertical home screen list in which each row is a titled section whose kind comes from
 * the text in its data field. VOD, CLIP and Live rows fill a nested horizontal RecyclerView or
 * ViewPager2 with a child adapter, and BANNER rows hand their items to a banner view.
 * onBindViewHolder resets shared visibility and then routes to one bind method, which picks list
 * or pager by device and screen width, sizes it and installs its adapter. Every click from rows,
 * child adapters, the banner and the footer goes to the one MainEventListener. The last bound
 * banner view is kept so that startBanner and stopBanner can drive its auto scroll.
 */
package com.zallarel.stayg.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ui2.BaseViewModel
import app.ui2.EmptyTextViewModel
import app.ui2.HeaderRecyclerViewAdapter
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.BannerInfo
import com.zallarel.stayg.common.objects.CollectInfo
import com.zallarel.stayg.common.objects.LiveInfo
import com.zallarel.stayg.common.objects.VideoInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.Util
import databinding.ItemContentsFooterBinding
import databinding.ItemMainBinding
import java.lang.reflect.Field
import app.ui.CenterSnapHelper

/**
 * Extends the header adapter with one content view type, one item layout shared by all rows, and a
 * footer. The context may be null, and then rows are left unbound. The fragment is handed to the
 * banner view when a banner row binds.
 */
class MainAdapter(
    context: Context?,
    val fragment: Fragment,
    arrayList: ArrayList<MainItemInfo> = arrayListOf(),
    val listener: MainEventListener,
    emptyViewModel: EmptyTextViewModel? = null,
    reloadViewModel: BaseViewModel? = null,
    showErrorInfo: Boolean = false,
    showFooter: Boolean = true,
) : HeaderRecyclerViewAdapter(context, emptyViewModel, reloadViewModel, showErrorInfo, showFooter) {

    /**
     * Holds the very list passed to the constructor, not a copy, so changes made through either
     * reference are seen by the other; replaceItems empties and refills it in place.
     */
    var items: ArrayList<MainItemInfo>
    private var footerVisible = false
    /**
     * The last banner view a BANNER row was bound into. It is null until then, and each later
     * banner bind replaces it, so start and stop affect only that one view.
     */
    private var bannerView: MainBannerView? = null

    init {
        items = arrayList
    }

    /**
     * Single sink for user actions: keyword taps from a row's title or thumbnail, video and live
     * taps from the child adapters, banner taps and the footer's more button.
     */
    interface MainEventListener {
        fun onFooterClick()
        fun onKeywordClick(keyword: String)
        fun onVideoClick(videoInfo: VideoInfo)
        fun onLiveClick(liveInfo: LiveInfo)
        fun onBannerClick(bannerInfo: BannerInfo)
    }

    override fun getContentCount(): Int = items.size

    /**
     * Because every content position reports this same type, createContentViewHolder can ignore
     * viewType, and any recycled holder may come back for a row of another kind.
     */
    override fun getContentType(position: Int): Int {
        //모든 컨텐츠 아이템은 같은 view type을 사용한다
        return 2147483645
    }

    @SuppressLint("DiscouragedPrivateApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>)  {
        val b: ItemMainBinding = holder.binding as ItemMainBinding
        
        // With a null context nothing is bound, and the holder keeps whatever a previous bind left
        // in it.
        context?.let { context ->
            val data = items[position]

            b.title.text = data.data
            // Title and thumbnail both report the title's current text as the keyword, so the
            // keyword equals the row's data string.
            b.title.setOnClickListener(object: DebouncedClickListener(){
                override fun onEveryClick(v: View) {
                    listener.onKeywordClick(b.title.text.toString())
                }
            })

            b.thumbnail.setOnClickListener(object: DebouncedClickListener(){
                override fun onEveryClick(v: View) {
                    listener.onKeywordClick(b.title.text.toString())
                }
            })

            adjustTouchSlop(b.vpMain)
            // Only a banner row hides these, so a holder it used shows them again for other rows.
            b.title.visibility = View.VISIBLE
            b.thumbnail.visibility = View.VISIBLE
            b.banner.visibility = View.GONE

            // The row kind is the exact, case-sensitive data string. Any other value shows only
            // the title and thumbnail, and vpMain and list keep the visibility from the holder's
            // last bind. A null list for the matching kind also binds nothing further.
            when(data.data){
                "VOD" -> {
                    bindVod(context, b, data.videoArrayList)
                }
                "CLIP" -> {
                    bindClip(context, b, data.clipArrayList)
                }
                "Live" -> {
                    bindLive(context, b, data.liveArrayList)
                }
                "BANNER" -> {
                    bindBanner(b, data.bannerArrayList)
                }
            }
        }
    }

    /**
     * Sets the more button's listener again on every bind and always shows the progress indicator;
     * a button click goes to onFooterClick.
     */
    override fun bindFooter(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val b: ItemContentsFooterBinding = holder.binding as ItemContentsFooterBinding
        b.moreButton.setOnClickListener(object: DebouncedClickListener(){
            override fun onEveryClick(v: View) {
                listener.onFooterClick()
            }
        })
        b.progress.visibility = View.VISIBLE
    }

    /**
     * Inflates the same row layout for every content position; each bind method then shows or
     * hides its pager, list and banner.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), AppResources.LayoutIds.item_main, parent, false
        )
        return ViewHolder(binding)
    }

    override fun createFooterViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), AppResources.LayoutIds.item_contents_footer, parent, false
        )
        return ViewHolder(binding)
    }

    override fun isReloadShown(): Boolean = footerVisible

    override fun isFooterShown(): Boolean = true

    /**
     * Reaches the RecyclerView that ViewPager2 keeps in its private mRecyclerView field, then
     * reads and sets that view's private mTouchSlop field through reflection. getDeclaredField
     * throws NoSuchFieldException if either field name is absent from the library in use.
     */
    @SuppressLint("DiscouragedPrivateApi")
    fun adjustTouchSlop(viewPager2: ViewPager2) {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(viewPager2) as RecyclerView
        val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop)
    }

    /**
     * Does nothing until a BANNER row has been bound, because bannerView is still null.
     */
    fun startBanner() {
        bannerView?.startAutoScroll()
    }

    fun stopBanner() {
        bannerView?.stopAutoScroll()
    }

    /**
     * Copies the new rows into the existing list and redraws everything. Passing items itself
     * would clear it before the copy and leave the adapter empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(items: ArrayList<MainItemInfo>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * An empty list returns before touching visibility, so the row keeps the title and thumbnail
     * that onBindViewHolder just made visible, and no banner shows. Otherwise every other view in
     * the row is hidden. The click listener is set before the banners are bound, and the view is
     * kept for startBanner and stopBanner.
     */
    private fun bindBanner(b: ItemMainBinding, bannerArrayList: ArrayList<CollectInfo>?) {
        bannerArrayList?.let {
            if(it.size == 0)
                return

            b.vpMain.visibility = View.GONE
            b.list.visibility = View.GONE
            b.thumbnail.visibility = View.GONE
            b.title.visibility = View.GONE
            b.banner.visibility = View.VISIBLE

            b.banner.onItemClickListener = object : MainBannerView.OnBannerItemClickListener{
                override fun onItemClick(bannerInfo: BannerInfo) {
                    listener.onBannerClick(bannerInfo)
                }
            }
            b.banner.bindBanners(fragment, it)
            this.bannerView = b.banner
        }
    }

    /**
     * Shows clips either as a two-row horizontal grid or as a ViewPager2 whose pages a page
     * transformer pulls together. The grid is used on tablets and whenever the screen is wide
     * enough for two pager pages plus a margin.
     */
    private fun bindClip(context: Context, b: ItemMainBinding, clipArrayList: ArrayList<VideoInfo>?) {
        clipArrayList?.let {
            val widthList = Util.dpToPx(119f)
            val widthPager = Util.dpToPx(212f)

            val screenWidth = Util.getScreenWidth(context)

            //여기서 true가 반환되면 pager 대신 list로 보여준다
            val serializeList = screenWidth > widthPager*2 + Util.dpToPx(36f)

            // For example, if dpToPx(212) is 424 and dpToPx(36) is 72, the limit is 920, so a
            // 1080-pixel-wide screen takes the grid and a 720-pixel one takes the pager.
            if(Util.isTabletContext(context) || serializeList) {
                b.vpMain.visibility = View.GONE
                b.list.visibility = View.VISIBLE

                val layoutParams = b.list.layoutParams as MarginLayoutParams
                // Two grid rows need 422dp when there is more than one clip; a single clip fits in
                // one 211dp row.
                val height = Util.dpToPx(if (it.size > 1) 422f else 211f)

                layoutParams.height = height.toInt()
                b.list.layoutParams = layoutParams

                val adapter = VideoGridAdapter(
                    context as Activity,
                    widthList.toInt(),
                    it,
                    object : VideoGridAdapter.OnVideoClickListener {
                        override fun onItemClick(videoInfo: VideoInfo) {
                            listener.onVideoClick(videoInfo)
                        }
                    },
                    true
                )
                // A span count of 2 with horizontal orientation lays the items out in two rows
                // that scroll sideways.
                val gridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                b.list.apply {
                    this.layoutParams = layoutParams
                    this.adapter = adapter
                    this.overScrollMode = View.OVER_SCROLL_NEVER
                    this.layoutManager = gridLayoutManager
                }
                val snapHelper = CenterSnapHelper()
                // A list in a holder bound before keeps its first snap helper; attaching a second
                // one throws.
                if (b.list.onFlingListener == null) snapHelper.attachToRecyclerView(b.list)
            }
            else {
                // paddingLeft is the space that remains after one page width and 48dp are taken
                // from the screen width. The transformer adds it to the 24dp list padding and the
                // 10dp page margin to pull neighbouring pages in.
                val paddingLeft = (Util.getScreenWidth(context) - widthPager - Util.dpToPx(48f)).toInt()
                val paddingHorizonList = Util.dpToPx(24f).toInt()
                val pageMargin = Util.dpToPx(10f)
                // The page change callback below updates these and the transformer reads them.
                // Both lambdas capture these locals, so each bind has its own pair.
                var lastPosition = 0
                var lastPositionOffset = 0f

                val layoutParams = b.vpMain.layoutParams as MarginLayoutParams
                val height = Util.dpToPx(if (it.size > 1) 422f else 211f)

                layoutParams.height = height.toInt()
                b.vpMain.layoutParams = layoutParams

                b.list.visibility = View.GONE
                b.vpMain.visibility = View.VISIBLE

                val adapter = VideoPageAdapter(
                    context as Activity,
                    widthList.toInt(),
                    it,
                    object : VideoPageAdapter.OnVideoClickListener {
                        override fun onVideoClick(videoInfo: VideoInfo) {
                            listener.onVideoClick(videoInfo)
                        }
                    }
                )

                // ViewPager2's first child is its internal RecyclerView, whose overscroll glow is
                // turned off here.
                b.vpMain.apply {
                    // Keeps three pages on each side attached, so the translated neighbours are
                    // already laid out when they slide into view.
                    this.offscreenPageLimit = 3
                    this.layoutParams = layoutParams
                    this.adapter = adapter
                    (this.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                    this.setPageTransformer { page: View, offset: Float ->
                        //끝에서 두 번째 페이지를 넘어 스크롤되면 오프셋 구간별로 paddingLeft만큼 추가 이동시킨다
                        val isNeedTranslationEachPage = b.vpMain.adapter!!.itemCount > 1 &&
                            (lastPosition + lastPositionOffset) > b.vpMain.adapter!!.itemCount - 2

                        // Each page moves left by the sum of margin, list padding and paddingLeft
                        // per unit of offset, so the page at offset 1 sits that much closer. Once
                        // the scroll passes the second-to-last page (beyond 3.0 with five items),
                        // a band term is added. At offset 0.5 it is (0.5 − 1) × (−paddingLeft), an
                        // extra 0.5 × paddingLeft to the right.
                        page.translationX = when {
                            isNeedTranslationEachPage -> {
                                when {
                                    offset < -2f -> -(pageMargin + paddingHorizonList + paddingLeft) * offset + (offset + 2f) * (-paddingLeft)
                                    offset < -1f -> -(pageMargin + paddingHorizonList + paddingLeft) * offset + (offset + 1f) * (-paddingLeft)
                                    offset < 0f -> -(pageMargin + paddingHorizonList + paddingLeft) * offset + offset * (-paddingLeft)
                                    else -> -(pageMargin + paddingHorizonList + paddingLeft) * offset + (offset - 1f) * (-paddingLeft)
                                }
                            }
                            else -> {
                                -(pageMargin + paddingHorizonList + paddingLeft) * offset
                            }
                        }
                    }
                    // Records the latest scroll position and fraction, so the transformer's next
                    // call can tell whether the second-to-last page has been passed.
                    this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            lastPosition = position
                            lastPositionOffset = positionOffset
                        }
                    })
                }
            }
        }
    }

    /**
     * Tablets get a horizontal list of LiveInfoAdapter items with a fixed 427dp height. Other
     * devices get a ViewPager2 of cards sized from the content width.
     */
    private fun bindLive(context: Context, b: ItemMainBinding, liveArrayList: ArrayList<LiveInfo>?) {
        liveArrayList?.let {
            if(Util.isTabletContext(context)) {
                b.vpMain.visibility = View.GONE
                b.list.visibility = View.VISIBLE
                val layoutParams = b.list.layoutParams as MarginLayoutParams
                val height = Util.dpToPx(427f)

                layoutParams.height = height.toInt()
                b.list.layoutParams = layoutParams

                val adapter = LiveInfoAdapter(
                    context as Activity,
                    it,
                    object : LiveInfoAdapter.OnLiveClickListener {
                        override fun onLiveClick(liveInfo: LiveInfo) {
                            listener.onLiveClick(liveInfo)
                        }
                    }
                )
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                b.list.apply {
                    this.layoutParams = layoutParams
                    this.adapter = adapter
                    this.overScrollMode = View.OVER_SCROLL_NEVER
                    this.layoutManager = layoutManager
                }

                val snapHelper = CenterSnapHelper()
                if (b.list.onFlingListener == null) snapHelper.attachToRecyclerView(b.list)
            }
            else {
                val widthContent = Util.getContentWidth(context as Activity)
                val widthPageCard = widthContent - Util.dpToPx(48f)
                // Card height keeps a 312:329 width-to-height ratio. For a 624-pixel card width it
                // is 624 × 329 / 312 = 658, and the pager is that plus 98dp tall.
                val heightCard = widthPageCard*329/312

                val layoutParams = b.vpMain.layoutParams as MarginLayoutParams
                val height = Util.dpToPx(98f).toInt() + heightCard.toInt()
                layoutParams.height = height

                val widthPage = Util.dpToPx(24f).toInt()
                val widthPageMargin = Util.dpToPx(13f).toInt()
                // The 24dp padding on each side narrows the pages, and this transformer adds a
                // 13dp gap between them.
                val pageMarginPageTransformer = MarginPageTransformer(widthPageMargin)
                val adapter = LiveCardAdapter(
                    context,
                    heightCard.toInt(),
                    it,
                    object : LiveCardAdapter.OnLiveCardClickListener {
                        override fun onLiveClick(liveInfo: LiveInfo) {
                            listener.onLiveClick(liveInfo)
                        }
                    }
                )

                b.list.visibility = View.GONE
                b.vpMain.visibility = View.VISIBLE

                b.vpMain.apply {
                    this.offscreenPageLimit = 3
                    this.setPadding(widthPage, 0, widthPage, 0)
                    this.setPageTransformer(pageMarginPageTransformer)
                    this.layoutParams = layoutParams
                    this.adapter = adapter
                    (this.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        }
    }

    /**
     * Uses the same tablet and screen-width test as bindClip to choose between its two branches.
     */
    private fun bindVod(context: Context, b: ItemMainBinding, vodArrayList: ArrayList<VideoInfo>?) {
        vodArrayList?.let {
            val widthList = Util.dpToPx(119f)
            val widthPager = Util.dpToPx(212f)

            val screenWidth = Util.getScreenWidth(context)

            //여기서 true가 반환되면 pager 대신 list로 보여준다
            val serializeList = screenWidth > widthPager*2 + Util.dpToPx(36f)

            if(Util.isTabletContext(context) || serializeList) {
                b.vpMain.visibility = View.GONE
                b.list.visibility = View.VISIBLE

                val layoutParams = b.list.layoutParams as MarginLayoutParams
                // Row height adds 72dp and 24dp to the 119dp item width that is passed to the
                // adapter.
                val height = Util.dpToPx(72f).toInt() + widthList.toInt() + Util.dpToPx(24f).toInt()

                layoutParams.height = height
                b.list.layoutParams = layoutParams

                val adapter = VideoListAdapter2(
                    context as Activity,
                    widthList.toInt(),
                    it,
                    object : VideoListAdapter2.OnVideoClickListener{
                        override fun onVideoClick(videoInfo: VideoInfo) {
                            listener.onVideoClick(videoInfo)
                        }
                    },
                    true
                )
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                b.list.apply {
                    this.layoutParams = layoutParams
                    this.adapter = adapter
                    this.overScrollMode = View.OVER_SCROLL_NEVER
                    this.layoutManager = layoutManager
                }

                val snapHelper = CenterSnapHelper()
                if (b.list.onFlingListener == null) snapHelper.attachToRecyclerView(b.list)
            }
            else {
                val layoutParams = b.vpMain.layoutParams as MarginLayoutParams
                val height = Util.dpToPx(72f).toInt() + widthList.toInt() + Util.dpToPx(24f).toInt()

                layoutParams.height = height
                b.vpMain.layoutParams = layoutParams

                b.list.visibility = View.VISIBLE
                b.vpMain.visibility = View.GONE

                val adapter = VideoListAdapter2(
                    context as Activity,
                    widthList.toInt(),
                    it,
                    object : VideoListAdapter2.OnVideoClickListener{
                        override fun onVideoClick(videoInfo: VideoInfo) {
                            listener.onVideoClick(videoInfo)
                        }
                    },
                    true
                )
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                b.list.apply {
                    this.layoutParams = layoutParams
                    this.adapter = adapter
                    this.overScrollMode = View.OVER_SCROLL_NEVER
                    this.layoutManager = layoutManager
                }

                val snapHelper = CenterSnapHelper()
                if (b.list.onFlingListener == null) snapHelper.attachToRecyclerView(b.list)
            }
        }
    }
}
