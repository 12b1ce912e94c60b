/*
 * Binds LiveInfo entries into text-card rows with a thumbnail, a localized name, a start date and
 * a status title, and passes row taps to an OnLiveClickListener. The title logic matches
 * LiveCardAdapter, but the rows are not resized. onBindViewHolder reads the channel type and the
 * first concert's or meet's status, falls back to the D-day info, and calls one show* helper that
 * sets titleView's text and color. The bound entry is stored as a tag on the row root, and the
 * click listener reads it from there.
 */
package com.zallarel.stayg.main

import android.annotation.SuppressLint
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
import app.databinding.CardTextBinding
import androidx.core.content.ContextCompat
import app.manager.LocaleManager

/**
 * Holds the caller's list by reference without changing it. context must be a MainActivity, since
 * onBindViewHolder casts it to load the thumbnail.
 */
class LiveInfoAdapter (
    var context: Context,
    private var liveInfoArrayList: ArrayList<LiveInfo> = ArrayList(),
    private val callBackListener: OnLiveClickListener
):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Tag key shared by bind and click, so a tap reports the entry last bound to that row.
     */
    private val tagKey = -1

    interface OnLiveClickListener{
        fun onLiveClick(liveInfo:LiveInfo)
    }

    class LiveInfoViewHolder(var binding: CardTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Prefix plus the count, in accent color; a count of 5 shows the prefix then "5".
     */
    @SuppressLint("SetTextI18n")
    private fun showDayCount(viewHolder: LiveInfoViewHolder, dayCount: Long){
        viewHolder.binding.titleView.text = context.getString(AppResources.StringRes.dDayPrefix) + dayCount
        viewHolder.binding.titleView.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.accentColor))
    }

    /**
     * With isTodayOnly true, NOW and ENDED both show the today label, and with it false they show
     * notice and ended. Unlisted types leave titleView unchanged, so a reused row keeps its old
     * title.
     */
    private fun showDDayStatus(viewHolder: LiveInfoViewHolder, info: DDayInfo, isTodayOnly:Boolean){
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
     * Like showDayCount, but in dDayColor.
     */
    @SuppressLint("SetTextI18n")
    private fun showDDay(viewHolder: LiveInfoViewHolder, dDay: Long){
        viewHolder.binding.titleView.text = context.getString(AppResources.StringRes.dDayPrefix) + dDay
        viewHolder.binding.titleView.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.dDayColor))
    }

    /**
     * Fixed color literal instead of a resource.
     */
    private fun showEnded(viewHolder: LiveInfoViewHolder){
        viewHolder.binding.titleView.text = context.getString(AppResources.StringRes.endedLabel)
        viewHolder.binding.titleView.setTextColor(Color.parseColor("#353535"))
    }

    private fun showNotice(viewHolder: LiveInfoViewHolder){
        viewHolder.binding.titleView.text = context.getString(AppResources.StringRes.noticeLabel)
        viewHolder.binding.titleView.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.accentColor))
    }

    private fun showToday(viewHolder: LiveInfoViewHolder){
        viewHolder.binding.titleView.text = context.getString(AppResources.StringRes.todayLabel)
        viewHolder.binding.titleView.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.accentColor))
    }

    override fun getItemCount(): Int {
        return liveInfoArrayList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LiveInfoViewHolder
        // Throws IndexOutOfBoundsException if the list shrank without the adapter being notified.
        val info:LiveInfo = liveInfoArrayList[position]
        val startDate = info.startDate
        val endDate = info.endDate
        val channelType = info.channelType
        // Only the first concert and the first meet are read; an empty or null list leaves these
        // null.
        val concert = info.concerts?.firstOrNull()
        val meet = info.meets?.firstOrNull()
        val imagePath = Util.getImageUrl(info.apThumbnailImage, info.pcThumbnailImage)
        ImageLoader.initialize(context as MainActivity).loadUri(imagePath).centerCrop().applyTo(viewHolder.binding.thumbnailView)
        viewHolder.binding.timeView.text = LocaleManager().getLocalizedName(info.names)
        val dateFormat = context.getString(AppResources.StringRes.sourceDateFormat)
        // Always computed, even when the status branch below does not use it.
        val dday = Util.getDDayInfo(dateFormat, startDate, endDate)

        // Status strings are matched against the enum's toString(). A missing concert or meet
        // makes every comparison false and selects the else branch, which calls showDDayStatus
        // with isTodayOnly false.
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

        // Null when startDate is null, which clears the artistView text. Otherwise the date is
        // reformatted from the source pattern to the display pattern.
        val date = startDate?.let { context.getString(AppResources.StringRes.sourceDateFormat)
            .let {dateFormat ->
                context.getString(AppResources.StringRes.displayDateFormat)
                    .let { dateFormattedFormat->
                        Util.convertDateFormat(dateFormat, dateFormattedFormat, startDate)
                    }
            }
        }
        viewHolder.binding.artistView.text = date

        viewHolder.binding.rootLayout.setTag(tagKey, info)
        // Re-registered on every bind; the entry comes from the tag at tap time.
        viewHolder.binding.rootLayout.setOnClickListener(object :DebouncedClickListener(){
            override fun onEveryClick(v: View) {
                val liveInfo = v.getTag(tagKey) as LiveInfo
                callBackListener.onLiveClick(liveInfo)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Not attached to parent here; RecyclerView adds the row when it lays it out.
        val mBinding: CardTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), AppResources.LayoutIds.liveInfoItem, parent, false
        )
        return LiveInfoViewHolder(mBinding)
    }
}
