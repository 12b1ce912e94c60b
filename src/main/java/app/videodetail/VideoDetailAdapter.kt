/*
 * Feeds VideoInfo rows into a RecyclerView adapter built on HeaderRecyclerViewAdapter. It inflates
 * one data-bound item layout per video and a separate footer layout. Rows live in the private
 * videos list: setVideos replaces it wholesale and addVideos appends to it, and each sends its own
 * change notification. bindContent fills the thumbnail, texts, like count and padding, and sends
 * clicks back through callbackListener using the position stored on the clicked view. enableFooter
 * sets the flag that isReloadShown reports, then refreshes every row.
 */
package app.videodetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.manager.LocaleManager
import app.ui2.BaseViewModel
import app.ui2.EmptyTextViewModel
import app.ui2.HeaderRecyclerViewAdapter
import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.common.objects.VideoInfo
import com.zallarel.stayg.databinding.ItemContentsFooterBinding
import com.zallarel.stayg.databinding.ItemVideoDetailBinding
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.Util

class VideoDetailAdapter(
        context:Context?,
        emptyText:EmptyTextViewModel? = null,
        headerModel:BaseViewModel? = null,
        val callbackListener:VideoClickListener,
        showHeader:Boolean = false,
        showFooter:Boolean = false
) : HeaderRecyclerViewAdapter(context, emptyText, headerModel, showHeader, showFooter) {
    private val videos = ArrayList<VideoInfo>()
    private var footerEnabled:Boolean = false


    /**
     * The count covers only the videos list; header and footer rows are left to the base adapter.
     */
    override fun getContentCount():Int {
        return videos.size
    }

    /**
     * Every video row reports the same view type, so one layout and one binding class serve all
     * rows.
     */
    override fun getContentType(position:Int):Int {
        return 0x7FFFFFFD
    }

    override fun bindContent(holder:ViewHolder, position:Int, payloads:MutableList<Any>) {
        // When context is null the holder stays unbound, since the string resources and the tablet
        // check both need it.
        context?.let {
            val binding = holder.binding as ItemVideoDetailBinding
            val video = videos[position]
            val imagePath = video.createdAt

            Util.loadImage(video.apThumbnailImage, video.pcThumbnailImage, binding.thumbnail)

            binding.dateText.text = LocaleManager().getLocalizedName(video.names)
            // A null createdAt clears the text instead of passing null into the date conversion.
            binding.titleText.text = if (imagePath != null) Util.convertDateFormat(it.getString(R.string.date_format_from), it.getString(R.string.date_format_to), imagePath) else null

            // The like row shows only for VIDEO channels with a positive count; a null, zero or
            // negative count hides both the icon and the number.
            if (video.channelType == Type.ChannelType.VIDEO && video.likeCount != null && video.likeCount!! > 0) {
                binding.iconImage.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = Util.formatCount(video.likeCount!!.toInt())
            } else {
                binding.iconImage.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
            }

            // Tablets get 6dp horizontal padding and other devices get 8dp; vertical padding is
            // 10dp in both cases.
            if(Util.isTabletContext(it))
                binding.infoLayout.setPadding(
                        Util.dpToPxInt(6f),
                        Util.dpToPxInt(10f),
                        Util.dpToPxInt(6f),
                        Util.dpToPxInt(10f)
                )
            else
                binding.infoLayout.setPadding(
                        Util.dpToPxInt(8f),
                        Util.dpToPxInt(10f),
                        Util.dpToPxInt(8f),
                        Util.dpToPxInt(10f)
                )

            // The position is stored as a tag and read when the click happens, so a recycled view
            // reports the index from its latest bind rather than one captured earlier.
            binding.infoLayout.setTag(headerType, position)
            binding.infoLayout.setOnClickListener(object:DebouncedClickListener() {
                override fun onEveryClick(v:View) {
                    callbackListener.onVideoClick(videos[v.getTag(headerType) as Int])
                }
            })

        }
    }
    override fun bindFooter(holder:ViewHolder, position:Int, payloads:MutableList<Any>) {
        val binding = holder.binding as ItemContentsFooterBinding
        Util.setTopMarginDp(binding.layoutMain, 10f)

    }

    override fun createContentViewHolder(parent:ViewGroup, viewType:Int):ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_video_detail, parent, false))
    }

    override fun createFooterViewHolder(parent:ViewGroup, viewType:Int):ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_contents_footer, parent, false))
    }

    override fun isReloadShown():Boolean {
        // Becomes true only after enableFooter is called; nothing in this adapter sets it back to
        // false.
        return footerEnabled
    }

    override fun isFooterShown():Boolean {
        return false
    }

    fun addVideos(items:ArrayList<VideoInfo>) {
        videos.addAll(items)
        // The start index is the old size: with 10 rows and 5 new items, the size becomes 15 and
        // the inserted range covers 10 to 14.
        notifyItemRangeInserted(videos.size - items.size, items.size)
    }
    fun setVideos(items:ArrayList<VideoInfo>) {
        videos.clear()
        videos.addAll(items)
        notifyDataSetChanged()
    }

    interface VideoClickListener {
        fun onVideoClick(videoInfo:VideoInfo)
    }

    fun enableFooter() {
        footerEnabled = true
        notifyDataSetChanged()
    }
}
