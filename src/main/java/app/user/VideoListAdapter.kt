/*
 * Shows a list of videos as thumbnail cards in a RecyclerView and reports which video was tapped.
 * onCreateViewHolder inflates a card binding, and onBindViewHolder fills it from the VideoInfo at
 * that position in videoList. Binding sets the card height, loads the thumbnail, shows the
 * localized name, and picks a status line from the view policy. Each bind also stores the position
 * on the card, and a click handler reads it back to pass the matching video to
 * OnVideoClickListener.
 */
package app.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThumbnailCardBinding
import app.manager.LocaleManager
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.VideoInfo
import com.zallarel.stayg.main.MainActivity
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util
import java.util.Locale

/**
 * context must be a MainActivity, because the image loader casts it on every bind. itemHeight is
 * forced onto every card. videoList is read by index on bind and again on click, and nothing here
 * calls notify after it changes.
 */
class VideoListAdapter(var context: Context,
                       var itemHeight: Int,
                       var videoList: ArrayList<VideoInfo> = arrayListOf(),
                       val listener: OnVideoClickListener):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnVideoClickListener {
        fun onVideoClick(video: VideoInfo)
    }

    /**
     * onCreateViewHolder always returns this type, so the cast in onBindViewHolder relies on the
     * adapter having a single view type.
     */
    class VideoViewHolder(var binding: ThumbnailCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VideoViewHolder

        // Recycled cards keep their old layout params, so the height is written again on every
        // bind rather than once at inflation.
        val params = viewHolder.binding.cardLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.height = itemHeight
        viewHolder.binding.cardLayout.layoutParams = params

        // Util.getImageUrl receives both thumbnail fields and returns the URI to load. The image
        // is centre-cropped into thumbnailImage.
        Util.getImageUrl(videoList[position].apThumbnailImage, videoList[position].pcThumbnailImage).let {
            ImageLoader.initialize(context as MainActivity)
                .loadUri(it)
                .centerCrop()
                .applyTo(viewHolder.binding.thumbnailImage)
        }

        viewHolder.binding.detailText.text =
            LocaleManager().getLocalizedName(videoList[position].names)

        // Status text rules: no policy gives the default text, and three statuses map to fixed
        // strings. TICKET_AVAILABLE formats the expiration date with its own template.
        // PLAY_AVAILABLE, any unlisted status, and a null status all format it with the play
        // template. In every date branch, a null or empty date falls back to the default text.
        videoList[position].viewPolicy?.let { viewPolicy ->

            viewPolicy.viewStatus?.let { viewStatus ->
                when(viewStatus) {
                    /********************
                     * 납품전 상태 - 공개 예정
                     ********************/
                    "TO_BE_RELEASED" -> {
                        viewHolder.binding.titleText.text = context.getString(AppResources.string.view_status_to_be_released)
                    }
                    /********************
                     * 만료
                     ********************/
                    "EXPIRED" -> {
                        viewHolder.binding.titleText.text = context.getString(AppResources.string.view_status_expired)
                    }
                    /********************
                     * 정식 서비스 제공 - 무기한 시청
                     ********************/
                    "UNTIL_SERVICE_PROVIDED" -> {
                        viewHolder.binding.titleText.text = context.getString(AppResources.string.view_status_until_service_provided)
                    }
                    /********************
                     * 재생 가능
                     ********************/
                    "PLAY_AVAILABLE" -> {
                        viewPolicy.expirationDate?.let { expirationDate ->
                            if (expirationDate.isNotEmpty()) {
                                // convertDateFormat gets the date pattern, the message template
                                // and the raw date, and the result is upper-cased in the device
                                // locale.
                                viewHolder.binding.titleText.text =
                                    Util.convertDateFormat(context.getString(AppResources.string.date_format),
                                        context.getString(AppResources.string.play_available_until), expirationDate).uppercase(Locale.getDefault())
                            } else {
                                viewHolder.binding.titleText.text = context.getString(AppResources.string.view_status_default)
                            }
                        } ?: run {
                            viewHolder.binding.titleText.text = context.getString(AppResources.string.view_status_default)
                        }
                    }
                    /********************
                     * 이용권 구매 가능
                     ********************/
                    "TICKET_AVAILABLE" -> {
                        viewPolicy.expirationDate?.let { expirationDate ->
                            if (expirationDate.isNotEmpty()) {
                                viewHolder.binding.titleText.text =
                                    Util.convertDateFormat(context.getString(AppResources.string.date_format),
                                        context.getString(AppResources.string.ticket_available_until), expirationDate).uppercase(Locale.getDefault())
                            } else {
                                viewHolder.binding.titleText.text = context.getString(AppResources.string.view_status_default)
                            }
                        } ?: run {
                            viewHolder.binding.titleText.text = context.getString(AppResources.string.view_status_default)
                        }
                    }
                    else -> {
                        // Unlisted status strings are handled exactly like PLAY_AVAILABLE, so a
                        // new server status still shows an expiration line.
                        viewPolicy.expirationDate?.let { expirationDate ->
                            if (expirationDate.isNotEmpty()) {
                                viewHolder.binding.titleText.text =
                                    Util.convertDateFormat(context.getString(AppResources.string.date_format),
                                        context.getString(AppResources.string.play_available_until), expirationDate).uppercase(Locale.getDefault())
                            } else {
                                viewHolder.binding.titleText.text = context.getString(AppResources.string.view_status_default)
                            }
                        } ?: run {
                            viewHolder.binding.titleText.text = context.getString(AppResources.string.view_status_default)
                        }
                    }
                }

            } ?: run {
                // A policy without a status is handled the same way, as long as it has an
                // expiration date.
                viewPolicy.expirationDate?.let { expirationDate ->
                    if (expirationDate.isNotEmpty()) {
                        viewHolder.binding.titleText.text = Util.convertDateFormat(context.getString(AppResources.string.date_format),
                            context.getString(AppResources.string.play_available_until), expirationDate).uppercase(Locale.getDefault())
                    } else {
                        viewHolder.binding.titleText.text = context.getString(AppResources.string.view_status_default)
                    }
                } ?: run {
                    viewHolder.binding.titleText.text = context.getString(AppResources.string.view_status_default)
                }
            }

        } ?: run {
            // Only reached when the video has no view policy at all.
            viewHolder.binding.titleText.text = context.getString(AppResources.string.view_status_default)
        }


        /********************
         * 클릭 리스너 설정
         ********************/
        viewHolder.binding.contentLayout.setTag(tagKey, position)

        // The position is read from the view's tag at click time instead of being captured. It
        // always reflects the item most recently bound to this recycled card. A new listener
        // object is installed on every bind.
        viewHolder.binding.contentLayout.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(v: View) {
                // The tag is written on every bind before this listener exists, so the cast to Int
                // expects an Int to be stored there.
                val index = v.getTag(tagKey) as Int

                listener.onVideoClick(videoList[index])
            }
        })

    }

    /**
     * LayoutInflater comes from the adapter's context rather than the parent's. attachToRoot is
     * false so that RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemBinding = DataBindingUtil
            .inflate<ViewDataBinding>(inflater, AppResources.layout.thumbnail_card, parent, false)


        // The generic binding is cast to ThumbnailCardBinding, which ties this adapter to the
        // thumbnail_card layout.
        return VideoViewHolder(itemBinding as ThumbnailCardBinding)
    }

    /**
     * This is the shared key for the setTag and getTag pair on contentLayout. Both calls must use
     * the same value, or the click handler will not find the stored position.
     */
    private val tagKey = -1
}
