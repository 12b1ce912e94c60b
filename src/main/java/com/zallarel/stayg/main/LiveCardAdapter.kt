/*
 * Shows LiveInfo entries as fixed-size cards in a RecyclerView, each with a thumbnail, a localized
 * name, a formatted start date and a status title, and passes taps to the caller's
 * OnLiveCardClickListener. onCreateViewHolder inflates one card binding per holder;
 * onBindViewHolder then sizes the card, loads the image and picks exactly one show* helper for the
 * title. The channel type and the status of the first concert or meet decide first, and the D-day
 * info from Util.getDDayInfo decides when they do not. Every show* helper writes only titleText's
 * text and color.
 */
package com.zallarel.stayg.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.DDayInfo
import com.zallarel.stayg.common.objects.LiveInfo
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util
import app.databinding.AbstractCardItemBinding
import androidx.core.content.ContextCompat
import app.manager.LocaleManager

/**
 * The list is kept by reference and never changed here, so getItemCount reports its size at call
 * time. context must be a MainActivity, because onBindViewHolder casts it both to Activity and to
 * MainActivity and a different context throws ClassCastException.
 */
class LiveCardAdapter (
    var context: Context,
    private var imageHeight:Int,
    private var liveInfoArrayList: ArrayList<LiveInfo> = ArrayList(),
    private val callBackListener: OnLiveCardClickListener
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Key under which each bound LiveInfo is stored on the card's root view, so the click handler
     * reads back the entry bound most recently to that view.
     */
    private val tagKey = -1

    interface OnLiveCardClickListener{
        fun onLiveClick(liveInfo:LiveInfo)
    }

    class LiveCardViewHolder (var binding: AbstractCardItemBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Writes the D-day prefix followed by the count in the accent color; a count of 12 gives the
     * prefix then "12". It differs from showDDay only in color.
     */
    @SuppressLint("SetTextI18n")
    private fun showDayCount(viewHolder: LiveCardViewHolder, dayCount: Long){
        viewHolder.binding.titleText.text = context.getString(AppResources.StringRes.dDayPrefix) + dayCount
        viewHolder.binding.titleText.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.accentColor))
    }

    /**
     * Maps the D-day type to a title. isTodayOnly turns NOW and ENDED into the today label; with
     * it false they show notice and ended. Any other type leaves titleText as it was, which on a
     * recycled holder is the previous card's title.
     */
    private fun showDDayStatus(viewHolder: LiveCardViewHolder, info: DDayInfo, isTodayOnly:Boolean){
        when(info.type){
            Type.DDayType.D_DAY -> showDDay(viewHolder, info.dDay)
            Type.DDayType.COUNT_DAY -> showDayCount(viewHolder, info.dDay)
            Type.DDayType.TODAY -> showToday(viewHolder)
            Type.DDayType.NOW -> if (isTodayOnly) showToday(viewHolder) else showNotice(viewHolder)
            Type.DDayType.ENDED -> if (isTodayOnly) showToday(viewHolder) else showEnded(viewHolder)
            else -> {}
        }
    }

    /**
     * Same text as showDayCount but in dDayColor; a negative value keeps its minus sign, so -3
     * gives the prefix then "-3".
     */
    @SuppressLint("SetTextI18n")
    private fun showDDay(viewHolder: LiveCardViewHolder, dDay: Long){
        viewHolder.binding.titleText.text = context.getString(AppResources.StringRes.dDayPrefix) + dDay
        viewHolder.binding.titleText.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.dDayColor))
    }

    /**
     * The color is a fixed literal, not a resource, so it is the same in every theme.
     */
    private fun showEnded(viewHolder: LiveCardViewHolder){
        viewHolder.binding.titleText.text = context.getString(AppResources.StringRes.endedLabel)
        viewHolder.binding.titleText.setTextColor(Color.parseColor("#353535"))
    }

    private fun showNotice(viewHolder: LiveCardViewHolder){
        viewHolder.binding.titleText.text = context.getString(AppResources.StringRes.noticeLabel)
        viewHolder.binding.titleText.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.accentColor))
    }

    private fun showToday(viewHolder: LiveCardViewHolder){
        viewHolder.binding.titleText.text = context.getString(AppResources.StringRes.todayLabel)
        viewHolder.binding.titleText.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.accentColor))
    }

    override fun getItemCount(): Int {
        return liveInfoArrayList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LiveCardViewHolder
        // Card width is the activity's content width less 48 dp, truncated by toInt; if the
        // content is 1080 px and 48 dp is 144 px, the card is 936 px wide.
        val contentWidth = Util.getContentWidth(context as Activity) - Util.dpToPx(48f)
        viewHolder.binding.cardView.layoutParams.width = contentWidth.toInt()
        // Every card gets the same height, the imageHeight passed to the constructor.
        viewHolder.binding.cardView.layoutParams.height = imageHeight
        val info: LiveInfo = liveInfoArrayList[position]
        val startDate = info.startDate
        val endDate = info.endDate
        val channelType = info.channelType
        // Only the first concert and the first meet are read; an empty or null list leaves these
        // null.
        val concert = info.concerts?.firstOrNull()
        val meet = info.meets?.firstOrNull()
        val imagePath = Util.getImageUrl(info.apThumbnailImage, info.pcThumbnailImage)
        ImageLoader.initialize(context as MainActivity).loadUri(imagePath).centerCrop()
            .applyTo(viewHolder.binding.thumbnail)
        viewHolder.binding.durationText.text = LocaleManager().getLocalizedName(info.names)
        val dateFormat = context.getString(AppResources.StringRes.sourceDateFormat)
        // The D-day info is computed for every card, even when the concert or meet status settles
        // the title.
        val dday = Util.getDDayInfo(dateFormat, startDate, endDate)

        // OPEN and BLOCK show notice, CLOSE shows ended, and WAIT uses the D-day info with
        // isTodayOnly set. Statuses are compared as strings against each enum's toString(), so a
        // null concert or meet, or any other string, falls to the plain D-day branch.
        if (channelType == Type.ChannelType.CONCERT){
            when {
                concert?.concertStatus == Type.ConcertStatus.OPEN.toString() -> showNotice(viewHolder)
                concert?.concertStatus == Type.ConcertStatus.BLOCK.toString() -> showNotice(viewHolder)
                concert?.concertStatus == Type.ConcertStatus.CLOSE.toString() -> showEnded(viewHolder)
                concert?.concertStatus == Type.ConcertStatus.WAIT.toString() -> showDDayStatus(viewHolder, dday, true)
                else -> {showDDayStatus(viewHolder, dday, false)}
            }
        } else if (channelType == Type.ChannelType.MEET){
            when {
                meet?.meetStatus == Type.MeetStatus.OPEN.toString() -> showNotice(viewHolder)
                meet?.meetStatus == Type.MeetStatus.BLOCK.toString() -> showNotice(viewHolder)
                meet?.meetStatus == Type.MeetStatus.CLOSE.toString() -> showEnded(viewHolder)
                meet?.meetStatus == Type.MeetStatus.WAIT.toString() -> showDDayStatus(viewHolder, dday, true)
                else -> {showDDayStatus(viewHolder, dday, false)}
            }
        } else {
            showDDayStatus(viewHolder, dday, false)
        }

        // A null start date gives a null date, and the subtitle then shows no text. Otherwise the
        // date is converted from the source format to the display format.
        val date = startDate?.let { context.getString(AppResources.StringRes.sourceDateFormat)
            .let {dateFormat ->
                context.getString(AppResources.StringRes.displayDateFormat)
                    .let { dateFormattedFormat->
                        Util.convertDateFormat(dateFormat, dateFormattedFormat, startDate)
                    }
            }
        }
        viewHolder.binding.subtitleText.text = date
        viewHolder.binding.rootLayout.setTag(tagKey, info)
        // A new listener replaces the old one on each bind. It reads the entry from the view tag,
        // not from the captured info.
        viewHolder.binding.rootLayout.setOnClickListener(object : DebouncedClickListener(){
            override fun onEveryClick(v: View) {
                val liveInfo = v.getTag(tagKey) as LiveInfo
                callBackListener.onLiveClick(liveInfo)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val mBinding: AbstractCardItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), AppResources.LayoutIds.liveCardItem, parent, false
        )
        return LiveCardViewHolder(mBinding)
    }
}
