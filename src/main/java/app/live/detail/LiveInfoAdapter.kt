/*
 * Binds LiveInfo records into rows of a list adapter that adds optional header and footer rows
 * through HeaderRecyclerViewAdapter. For each row, bindContent loads the thumbnail, name and start
 * date, then sets a status label in titleText. The label comes from the channel type and the
 * status string of the first concert or meet, and falls back to a day-count result passed through
 * bindDDay. The adapter owns its items list: setItems replaces it and redraws everything, while
 * addItems appends and notifies only the new range. Taps read the item back from the row's view
 * tag and hand it to callbackListener.
 */
package app.live.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.config.DomainConfig
import app.databinding.ItemContentsFooterBinding
import app.databinding.ItemLiveDetailBinding
import app.manager.LocaleManager
import app.ui2.BaseViewModel
import app.ui2.EmptyTextViewModel
import app.ui2.HeaderRecyclerViewAdapter
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.DDayInfo
import com.zallarel.stayg.common.objects.LiveInfo
import com.zallarel.stayg.common.objects.Type.ChannelType
import com.zallarel.stayg.common.objects.Type.ConcertStatus
import com.zallarel.stayg.common.objects.Type.DDayType
import com.zallarel.stayg.common.objects.Type.MeetStatus
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util

/**
 * The context, view models and header/footer flags are passed straight to the base adapter; only
 * callbackListener is kept here.
 */
class LiveInfoAdapter(c: Context?, emptyViewModel: EmptyTextViewModel? = null, baseViewModel: BaseViewModel? = null,
                      val callbackListener: OnItemClickListener, hasHeader: Boolean = false, hasFooter: Boolean = false) :
        HeaderRecyclerViewAdapter(c, emptyViewModel, baseViewModel, hasHeader, hasFooter) {

    /**
     * Receives the LiveInfo that was stored on the tapped row's container when the row was last
     * bound.
     */
    interface OnItemClickListener {
        fun onItemClick(liveInfo: LiveInfo)
    }

    /**
     * Set only by showFooter and never cleared in this class; isReloadShown reports it.
     */
    private var footerShown: Boolean = false
    /**
     * The backing list for content rows; relativePosition in bindContent indexes into it.
     */
    private val items = ArrayList<LiveInfo>()

    override fun getContentCount(): Int {
        return items.size
    }

    /**
     * Returns the same constant for every position, so all content rows share one view type and
     * one layout.
     */
    override fun getContentType(position: Int): Int {
        return 2147483645
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(holder: ViewHolder, relativePosition: Int, payloads: MutableList<Any>) {
        // When context is null nothing is bound, and a recycled view keeps the previous item's
        // values.
        context?.let { context ->
            val vh = holder.binding as ItemLiveDetailBinding
            val item = items[relativePosition]

            val startDate = item.startDate
            val endDate = item.endDate
            val channelType = item.channelType

            // Only the first concert and the first meet are consulted; a null or empty list yields
            // null, which falls to the else branch below.
            val concertInfo = item.concerts?.firstOrNull()
            val meetsInfo = item.meets?.firstOrNull()

            // 공통
            ImageLoader.from(context)
                    .loadUri(DomainConfig.getImageDomain() + item.pcThumbnailImage?.path)
                    .centerCrop()
                    .applyTo(vh.imgThumb)

            vh.countText.text = LocaleManager().getLocalizedName(item.names)
            // This is computed for every row, even when the status branch below ignores it.
            val dDayInfo = Util.getDDayInfo(context.getString(AppResources.string.date_format_server), startDate, endDate)

            // For example, a CONCERT whose status is WAIT and whose DDayInfo type is NOW shows the
            // "today" label, while a CONCERT with no status string shows the open label for NOW.
            // OPEN and BLOCK both end in bindBlocked.
            when (channelType) {
                ChannelType.CONCERT -> {
                    when (concertInfo?.concertStatus) {
                        ConcertStatus.OPEN.toString() -> {
                            bindBlocked(context, vh)
                        }
                        ConcertStatus.CLOSE.toString() -> {
                            bindEnded(context, vh)
                        }
                        ConcertStatus.WAIT.toString() -> {
                            bindDDay(context, vh, dDayInfo, true)
                        }
                        ConcertStatus.BLOCK.toString() -> {
                            bindBlocked(context, vh)
                        }
                        else -> {
                            bindDDay(context, vh, dDayInfo, false)
                        }
                    }
                }
                ChannelType.MEET -> {
                    when (meetsInfo?.meetStatus) {
                        MeetStatus.OPEN.toString() -> {
                            bindBlocked(context, vh)
                        }
                        MeetStatus.CLOSE.toString() -> {
                            bindEnded(context, vh)
                        }
                        MeetStatus.WAIT.toString() -> {
                            bindDDay(context, vh, dDayInfo, true)
                        }
                        MeetStatus.BLOCK.toString() -> {
                            bindBlocked(context, vh)
                        }
                        else -> {
                            bindDDay(context, vh, dDayInfo, false)
                        }
                    }
                }
                else -> {
                    bindDDay(context, vh, dDayInfo, false)
                }
            }

            // Stays null when startDate is null, so a recycled row shows no date rather than a
            // stale one.
            var randomString: String? = null
            if (startDate != null) {
                randomString = Util.convertDateFormat(
                        context.getString(AppResources.string.date_format_server),
                        context.getString(AppResources.string.date_format_display),
                        startDate
                )
            }
            vh.subtitleText.text = randomString

            // Tablets get 6dp of horizontal padding; other devices get none, and both get 10dp
            // above and below.
            if (Util.isTabletContext(context)) {
                vh.container.setPadding(Util.dpToPxInt(6f), Util.dpToPxInt(10f), Util.dpToPxInt(6f), Util.dpToPxInt(10f))
            } else {
                vh.container.setPadding(0, Util.dpToPxInt(10f), 0, Util.dpToPxInt(10f))
            }

            // The item is stored under the emptyType key and read back when the click arrives, so
            // the callback gets whatever item the container was last bound to.
            vh.container.setTag(emptyType, item)
            vh.container.setOnClickListener(object : DebouncedClickListener() {
                override fun onEveryClick(v: View) {
                    val liveInfo = v.getTag(emptyType) as LiveInfo
                    callbackListener.onItemClick(liveInfo)
                }
            })
        }
    }

    /**
     * Only adjusts the footer's top margin to 10dp; nothing in it depends on the items.
     */
    override fun bindFooter(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder.binding as ItemContentsFooterBinding).apply {
            Util.setTopMarginDp(layoutMain, 10f)
        }
    }

    /**
     * Throws if context is null, unlike bindContent, which simply skips binding.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context!!), AppResources.layout.item_live_detail, parent, false))
    }

    override fun createFooterViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context!!), AppResources.layout.item_contents_footer, parent, false))
    }

    /**
     * Reports the flag that showFooter sets.
     */
    override fun isReloadShown(): Boolean {
        return footerShown
    }

    override fun isFooterShown(): Boolean {
        return false
    }

    /**
     * The start index is computed after addAll. For example, 5 existing items plus 3 new ones
     * gives 8 - 3 = 5, so the range starts at index 5 with a count of 3.
     */
    fun addItems(items: ArrayList<LiveInfo>) {
        this.items.addAll(items)
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    /**
     * The ended label uses a fixed dark gray instead of a color resource.
     */
    fun bindEnded(context: Context, binding: ItemLiveDetailBinding) {
        binding.titleText.text = context.getString(AppResources.string.live_status_ended)
        binding.titleText.setTextColor(Color.parseColor("#353535"))
    }

    @SuppressLint("SetTextI18n")
    fun bindDDayCount(context: Context, binding: ItemLiveDetailBinding, diffDays: Long) {
        binding.titleText.text = context.getString(AppResources.string.d_day_prefix) + diffDays
        binding.titleText.setTextColor(ContextCompat.getColor(context, AppResources.color.status_highlight))
    }

    fun bindToday(context: Context, binding: ItemLiveDetailBinding) {
        binding.titleText.text = context.getString(AppResources.string.live_status_today)
        binding.titleText.setTextColor(ContextCompat.getColor(context, AppResources.color.status_highlight))
    }

    @SuppressLint("SetTextI18n")
    fun bindDDayDays(context: Context, binding: ItemLiveDetailBinding, diffDays: Long) {
        binding.titleText.text = context.getString(AppResources.string.d_day_prefix) + diffDays
        binding.titleText.setTextColor(ContextCompat.getColor(context, AppResources.color.status_d_day))
    }

    /**
     * This shows the open label; bindContent uses it for both the OPEN and BLOCK statuses.
     */
    fun bindBlocked(context: Context, binding: ItemLiveDetailBinding) {
        binding.titleText.text = context.getString(AppResources.string.live_status_open)
        binding.titleText.setTextColor(ContextCompat.getColor(context, AppResources.color.status_highlight))
    }

    /**
     * When wait is true, both NOW and ENDED show "today" instead of the open or ended label. Any
     * other type leaves titleText untouched, so a recycled row keeps its previous label.
     */
    fun bindDDay(context: Context, binding: ItemLiveDetailBinding, dDayInfo: DDayInfo, wait: Boolean) {
        when (dDayInfo.type) {
            DDayType.D_DAY -> bindDDayDays(context, binding, dDayInfo.dDay)
            DDayType.COUNT_DAY -> bindDDayCount(context, binding, dDayInfo.dDay)
            DDayType.TODAY -> bindToday(context, binding)
            DDayType.NOW -> if (wait) bindToday(context, binding) else bindBlocked(context, binding)
            DDayType.ENDED -> if (wait) bindToday(context, binding) else bindEnded(context, binding)
            else -> {
            }
        }
    }

    /**
     * The incoming elements are copied into the adapter's own list, so later changes to the
     * caller's list are not seen until the next setItems or addItems.
     */
    fun setItems(items: ArrayList<LiveInfo>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Sets the flag and then redraws every row so the base adapter can read the new state.
     */
    fun showFooter() {
        footerShown = true
        notifyDataSetChanged()
    }
}
