/*
 * Binds a list of videos into RecyclerView rows built from the album detail layout, with the
 * artwork card sized from a fixed item height. Each row shows the thumbnail, the localized name
 * and the formatted creation date, plus a like count for video channels. onCreateViewHolder
 * inflates one binding per holder, and onBindViewHolder resizes and refills it for each position,
 * overwriting all fields a recycled row might keep. Taps resolve the item through the position
 * stored in a view tag against the list held by reference, and report it to OnVideoClickListener.
 */
package com.zallarel.stayg.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.common.objects.VideoInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util
import app.databinding.AlbumDetailBinding
import app.manager.LocaleManager
import java.util.Locale

class VideoListAdapter(private var context: Context, private var itemHeight: Int,
                       private var videoInfoArrayList: ArrayList<VideoInfo>, private val callBackListener: OnVideoClickListener,
                       private val compactMargin: Boolean = false)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View tag key under which the bound position is stored
    private val tagKey: Int = -1

    interface OnVideoClickListener {
        fun onItemClick(videoInfo: VideoInfo)
    }

    override fun getItemCount() = videoInfoArrayList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val infoLayoutParams = viewHolder.binding.infoLayout.layoutParams
        // The info layout is taller than the card by Util.dpToPx(92f). With itemHeight 300 and a
        // converted value of 184, the info layout gets 484 and the card gets 300.
        infoLayoutParams.height = itemHeight + Util.dpToPx(92f).toInt()

        val params = viewHolder.binding.card.layoutParams as ViewGroup.MarginLayoutParams
        params.height = itemHeight
        // The start margin is 12 dp when compactMargin is set and 24 dp otherwise.
        params.marginStart = Util.dpToPx(if (compactMargin) 12f else 24f).toInt()
        // Setting the params again makes the card apply the changed height and margin.
        viewHolder.binding.card.layoutParams = params

        val videoInfo = videoInfoArrayList[position]
        val imageUrl = Util.getImageUrl(videoInfo.apThumbnailImage, videoInfo.pcThumbnailImage)
        // The context is cast to MainActivity for the image loader, so other contexts make binding
        // throw.
        ImageLoader.initialize(context as MainActivity)
            .loadUri(imageUrl)
            .centerCrop()
            .applyTo(viewHolder.binding.artwork)
        viewHolder.binding.timeText.text = LocaleManager().getLocalizedName(videoInfo.names)

        val createDate = videoInfoArrayList[position].createdAt
        if (null != createDate) {
            // The date is converted between the source and target patterns from string resources
            // and upper-cased in the default locale. A null date sets empty text so no earlier
            // value survives recycling.
            val title = Util.convertDateFormat(
                context.getString(AppResources.StringRes.date_format_source),
                context.getString(AppResources.StringRes.date_format_target), createDate)
            viewHolder.binding.titleText.text = title.uppercase(Locale.getDefault())
        } else {
            viewHolder.binding.titleText.text = ""
        }

        // Video-channel items show the cover and the like count; any other channel type hides both
        // with GONE.
        if (videoInfo.channelType == Type.ChannelType.VIDEO) {
            viewHolder.binding.cover.visibility = View.VISIBLE
            viewHolder.binding.artistText.visibility = View.VISIBLE
            // A null, zero or negative like count shows "0". A positive one such as 1500 is
            // narrowed to Int and passed to Util.formatCount.
            if (null != videoInfo.likeCount && videoInfo.likeCount!! > 0L) {
                viewHolder.binding.artistText.text = Util.formatCount(videoInfo.likeCount!!.toInt())
            } else {
                viewHolder.binding.artistText.text = "0"
            }
        } else {
            viewHolder.binding.cover.visibility = View.GONE
            viewHolder.binding.artistText.visibility = View.GONE
        }

        // The tapped position is read back from this tag at click time and used to index the
        // current list.
        viewHolder.binding.infoLayout.setTag(tagKey, position)
        viewHolder.binding.infoLayout.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(v: View) {
                val index = v.getTag(tagKey) as Int
                callBackListener.onItemClick(videoInfoArrayList[index])
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AlbumDetailBinding>(
            LayoutInflater.from(context), AppResources.LayoutIds.album_detail, parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: AlbumDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
