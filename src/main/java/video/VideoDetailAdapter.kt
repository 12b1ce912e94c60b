/*
 * Adapter that lists either videos with their viewing status or playlist VODs, one kind at a time,
 * chosen by contentType. The set and add methods fill two separate lists, and getContentCount and
 * bindContent read only the list that matches the current contentType, so the other list keeps its
 * items but is hidden. The overrides give HeaderRecyclerViewAdapter the row count, view type,
 * holders and binding. Row clicks go to the OnVideoClickListener passed in at construction.
 * Switching type or replacing data calls notifyDataSetChanged, while appends report only the
 * inserted range.
 */
package video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.manager.LocaleManager
import app.manager.PreferenceManager
import app.ui2.BaseViewModel
import app.ui2.EmptyTextViewModel
import app.ui2.HeaderRecyclerViewAdapter
import com.zallarel.stayg.AppResources.DrawableRes
import com.zallarel.stayg.AppResources.LayoutIds
import com.zallarel.stayg.AppResources.StringRes
import com.zallarel.stayg.common.objects.VODInfo
import com.zallarel.stayg.common.objects.VideoInfo
import com.zallarel.stayg.databinding.ItemContentsFooterBinding
import com.zallarel.stayg.databinding.ItemVideoDetailBinding
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.Util
import java.util.Locale

/**
 * selectedVod is fixed at construction and is only used to mark the matching playlist row. The
 * showFooter argument is passed to the base class, but isFooterShown below returns false anyway.
 */
class VideoDetailAdapter(
        context: Context?,
        emptyTextViewModel: EmptyTextViewModel? = null,
        headerViewModel: BaseViewModel? = null,
        val callbackListener: OnVideoClickListener,
        private val selectedVod: VODInfo? = null,
        showHeader: Boolean = false,
        showFooter: Boolean = false
) : HeaderRecyclerViewAdapter(context, emptyTextViewModel, headerViewModel, showHeader, showFooter) {

    /**
     * Videos and playlists are kept in separate lists, so switching contentType does not clear
     * either of them.
     */
    private val videoItems: ArrayList<VideoInfo> = ArrayList()
    private val playlistItems: ArrayList<VODInfo> = ArrayList()

    /**
     * Starts as VIDEO_CHANNEL, so until setContentType or setItems is called, only videoItems is
     * counted and bound.
     */
    private var contentType: ContentType = ContentType.VIDEO_CHANNEL
    private var reloadShown: Boolean = false

    /**
     * The row count follows contentType. For example, with 3 videos, 7 playlists and
     * VIDEO_PLAYLIST_CHANNEL selected, the count is 7.
     */
    override fun getContentCount(): Int {
        return if (contentType == ContentType.VIDEO_CHANNEL)
            videoItems.size
        else
            playlistItems.size
    }

    override fun isReloadShown(): Boolean {
        return reloadShown
    }

    /**
     * Returns false in every case, whatever showFooter was passed to the constructor.
     */
    override fun isFooterShown(): Boolean {
        return false
    }

    /**
     * Every content row gets the same view type, whatever its position, so one holder layout
     * serves both content types.
     */
    override fun getContentType(position: Int): Int {
        return Integer.MAX_VALUE - 2
    }

    /**
     * The viewType argument is ignored; every content holder is inflated from the same layout.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.ITEM_INFO, parent, false)
        return ViewHolder(binding)
    }

    override fun createFooterViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.ITEM_CONTENTS_FOOTER, parent, false)
        return ViewHolder(binding)
    }

    override fun bindFooter(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val binding = holder.binding as ItemContentsFooterBinding
        Util.setTopMarginDp(binding.layoutMain, 10f)
    }

    override fun bindContent(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without a context the row is left unbound, because strings and the tablet check need it.
        val context = context ?: return
        val binding = holder.binding as ItemVideoDetailBinding

        when (contentType) {
            ContentType.VIDEO_CHANNEL -> {
                val videoInfo = videoItems[position]

                // Tablets get 6dp of side padding and phones 8dp, with 10dp top and bottom on
                // both.
                if (Util.isTabletContext(context)) {
                    binding.infoLayout.setPadding(Util.dpToPxInt(6f), Util.dpToPxInt(10f), Util.dpToPxInt(6f), Util.dpToPxInt(10f))
                } else {
                    binding.infoLayout.setPadding(Util.dpToPxInt(8f), Util.dpToPxInt(10f), Util.dpToPxInt(8f), Util.dpToPxInt(10f))
                }

                Util.loadImage(videoInfo.apThumbnailImage, videoInfo.pcThumbnailImage, binding.thumbnail)
                // For videos, the localized name goes into dateText and the status or expiry text
                // goes into titleText.
                binding.dateText.setText(LocaleManager().getLocalizedName(videoInfo.names))

                // A video with no viewPolicy always shows the no-expiration text.
                if (videoInfo.viewPolicy != null) {
                    // If viewPolicy is present but its viewStatus is null or an unlisted value,
                    // the else branch handles it the same way as PLAY_AVAILABLE.
                    when (videoInfo.viewPolicy?.viewStatus) {
                        "TICKET_AVAILABLE" -> {
                            // A null or empty expirationDate shows the no-expiration text instead
                            // of a formatted date. Only TICKET_AVAILABLE uses the ticket
                            // expiration format; the other dated branches use the play format.
                            val endDate = videoInfo.viewPolicy?.expirationDate

                            if (endDate.isNullOrEmpty()) {
                                binding.titleText.setText(context.getString(StringRes.NO_EXPIRATION))
                            } else {
                                val dateString = Util.convertDateFormat(context.getString(StringRes.SOURCE_DATE_FORMAT),
                                        context.getString(StringRes.TICKET_EXPIRATION_FORMAT), endDate)

                                // The converted date is uppercased with the device's default
                                // locale before it is shown.
                                binding.titleText.setText(dateString.uppercase(Locale.getDefault()))
                            }
                        }
                        "EXPIRED" -> {
                            binding.titleText.setText(context.getString(StringRes.EXPIRED))
                        }
                        "TO_BE_RELEASED" -> {
                            binding.titleText.setText(context.getString(StringRes.TO_BE_RELEASED))
                        }
                        "PLAY_AVAILABLE" -> {
                            val endDate = videoInfo.viewPolicy?.expirationDate

                            if (endDate.isNullOrEmpty()) {
                                binding.titleText.setText(context.getString(StringRes.NO_EXPIRATION))
                            } else {
                                val dateString = Util.convertDateFormat(context.getString(StringRes.SOURCE_DATE_FORMAT),
                                        context.getString(StringRes.PLAY_EXPIRATION_FORMAT), endDate)

                                binding.titleText.setText(dateString.uppercase(Locale.getDefault()))
                            }
                        }
                        "UNTIL_SERVICE_PROVIDED" -> {
                            binding.titleText.setText(context.getString(StringRes.UNTIL_SERVICE_PROVIDED))
                        }
                        else -> {
                            val endDate = videoInfo.viewPolicy?.expirationDate

                            if (endDate.isNullOrEmpty()) {
                                binding.titleText.setText(context.getString(StringRes.NO_EXPIRATION))
                            } else {
                                val dateString = Util.convertDateFormat(context.getString(StringRes.SOURCE_DATE_FORMAT),
                                        context.getString(StringRes.PLAY_EXPIRATION_FORMAT), endDate)

                                binding.titleText.setText(dateString.uppercase(Locale.getDefault()))
                            }
                        }
                    }
                } else {
                    binding.titleText.setText(context.getString(StringRes.NO_EXPIRATION))
                }

                // The position is kept on the view so the click resolves the item it was bound with
                binding.infoLayout.setTag(headerType, position)

                binding.infoLayout.setOnClickListener(object : DebouncedClickListener() {
                    override fun onEveryClick(v: View) {
                        // Both the tag and videoItems are read when the click happens, not when
                        // the row is bound.
                        callbackListener.onVideoClick(videoItems[v.getTag(headerType) as Int])
                    }
                })
            }
            ContentType.VIDEO_PLAYLIST_CHANNEL -> {
                val playlistInfo = playlistItems[position]

                // The language is read again on every bind, so a changed preference takes effect
                // on the next rebind.
                val userLanguage = PreferenceManager().getLanguage()

                var channelName = ""
                // languageMatched stops a later English entry from replacing a user-language
                // match. With names [ko:"B", en:"A"] and language "ko", the result is "B". With
                // [en:"A", ko:"B"], "A" is taken first and then replaced by "B". If no entry
                // matches, the name stays empty.
                var languageMatched = false

                // Prefer the user's language, fall back to English
                if (playlistInfo.names != null) {
                    playlistInfo.names?.let {
                        // Every entry is scanned. Language matching ignores case, and if several
                        // entries match the user's language, the last one wins.
                        for (name in it) {
                            if (userLanguage.equals(name.languageType, true)) {
                                channelName = name.content
                                languageMatched = true
                            } else {
                                if (!languageMatched && "en".equals(name.languageType, true)) {
                                    channelName = name.content
                                }
                            }
                        }
                    }
                }

                binding.dateText.setText(channelName)
                Util.loadImage(playlistInfo.wlImage, playlistInfo.pcImage, binding.thumbnail)

                // When no selectedVod was given, the divider background is not set here at all.
                // Otherwise the row whose id equals selectedVod.id gets the selected background
                // and every other row gets the default one.
                if (selectedVod != null) {
                    if (selectedVod.id == playlistInfo.id) {
                        binding.divider.setBackgroundResource(DrawableRes.SELECTED_BACKGROUND)
                    } else {
                        binding.divider.setBackgroundResource(DrawableRes.DEFAULT_BACKGROUND)
                    }
                }

                // The listener captures this row's playlistInfo directly, unlike the video branch,
                // which looks its item up through the view tag.
                binding.infoLayout.setOnClickListener(object : DebouncedClickListener() {
                    override fun onEveryClick(v: View) {
                        callbackListener.onPlaylistClick(playlistInfo)
                    }
                })
            }
        }
    }

    enum class ContentType {
        VIDEO_CHANNEL, VIDEO_PLAYLIST_CHANNEL
    }

    interface OnVideoClickListener {
        fun onVideoClick(videoInfo: VideoInfo)
        fun onPlaylistClick(vod: VODInfo)
    }

    fun addVideos(items: ArrayList<VideoInfo>) {
        videoItems.addAll(items)
        // The start index is the old size. Adding 5 items to 10 notifies an insert at 10 with a
        // count of 5; an empty list notifies a count of 0.
        notifyItemRangeInserted(videoItems.size - items.size, items.size)
    }

    fun addPlaylists(items: ArrayList<VODInfo>) {
        playlistItems.addAll(items)
        notifyItemRangeInserted(playlistItems.size - items.size, items.size)
    }

    /**
     * Nothing in this class sets reloadShown back to false, so the reload row stays shown once
     * this is called.
     */
    fun showFooterState() {
        reloadShown = true
        notifyDataSetChanged()
    }

    /**
     * A full refresh is needed because both the count and the list being bound change with the
     * type.
     */
    fun setContentType(newType: ContentType) {
        this.contentType = newType
        notifyDataSetChanged()
    }

    /**
     * Replacing the whole list invalidates every position, so the change is not reported as a
     * range.
     */
    fun setVideos(items: ArrayList<VideoInfo>) {
        videoItems.clear()
        videoItems.addAll(items)
        notifyDataSetChanged()
    }

    fun setPlaylists(items: ArrayList<VODInfo>) {
        playlistItems.clear()
        playlistItems.addAll(items)
        notifyDataSetChanged()
    }

    // The player's episode list: shows the channel's VODs.
    fun setItems(items: ArrayList<VODInfo>) {
        // contentType is set without its own notify, because the notifyDataSetChanged in
        // setPlaylists refreshes the rows under the new type.
        contentType = ContentType.VIDEO_PLAYLIST_CHANNEL
        setPlaylists(items)
    }
}
