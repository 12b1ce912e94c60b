/*
 * Shows a single artist message in an album_item view, picking it from a list by a position
 * argument. newInstance puts the position into the arguments Bundle but hands over the list and
 * the click listener as plain fields. onViewCreated therefore binds only when msgList was set that
 * way, and with a null msgList the view stays unbound. onCreateView inflates the binding first.
 * onViewCreated then fills the cover image, badge, title, relative date and message text from the
 * chosen entry.
 */
package app.player.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.config.DomainConfig
import app.databinding.AlbumItemBinding
import app.ui2.BaseFragment
import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.ArtistMsgInfo
import com.zallarel.stayg.player.PlayerActivity
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util

class ArtistMsgFragment : BaseFragment() {
    lateinit var binding: AlbumItemBinding
    private var msgList: ArrayList<ArtistMsgInfo>? = null
    private var listener: OnMsgClickListener? = null

    // Shows the button only when the last line of the text is ellipsized
    fun bindEllipsisButton(info: ArtistMsgInfo, textView: TextView, button: TextView) {
        // textView.layout is read directly, so this must run after the text view has been laid
        // out. The button is only ever made visible here. When nothing is ellipsized its
        // visibility stays as it was, and a click passes info to the listener given to
        // newInstance.
        if(textView.layout.lineCount > 0) if ((textView.layout.getEllipsisCount(textView.layout.lineCount - 1) > 0)) {
            button.visibility = View.VISIBLE
            button.setOnClickListener(object : DebouncedClickListener() {
                override fun onEveryClick(v: View) {
                    listener?.onMsgClick(info)
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<AlbumItemBinding>(inflater, R.layout.album_item, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Position falls back to 0 when the key is missing. arguments itself must be non-null, and
        // the position must index msgList or get throws.
        val position: Int = (arguments?.getInt(ARG_POSITION, 0)!!)
        msgList?.let {
            val info = it.get(position)
            val fileName = info.starProfileImage.getPath()

           // The URL is the image domain and the file path joined with no separator added.
           ImageLoader.initialize(activity as PlayerActivity).loadUri(DomainConfig.getImageDomain() + fileName)
                .placeholder(R.drawable.profile_placeholder)
                .circleCrop().centerCrop().applyTo(binding.albumCover)

            var text: String? = null

            // labelDisplayYn is nullable, so null hides the badge just as false does.
            if (info.labelDisplayYn == true) {
                binding.badgeContainer.setVisibility(View.VISIBLE)
            } else {
                binding.badgeContainer.setVisibility(View.GONE)
            }
            binding.titleText.setText(info.name)
            val createdAt = info.createdAt
            // With no createdAt, dateText keeps whatever it showed before.
            if (createdAt != null) {
                binding.dateText.setText(
                    Util.getTimeAgo(
                        context as PlayerActivity,
                        (context as PlayerActivity).getString(R.string.fan_post),
                        createdAt
                    )
                )
            }

            // Escaped line breaks in the content become the platform line separator
            val strSeparator = System.getProperty("line.separator")
            if (strSeparator != null) {
                val content = info.content
                if (content != null) {
                    text = content.replace("\\n", strSeparator)
                }
            }
            // text stays null when the content or the separator is missing, which clears
            // artistText.
            binding.artistText.setText(text)
        }
    }


    companion object {
        const val ARG_POSITION = "position"

        fun newInstance(
            position: Int,
            msgArrayList: ArrayList<ArtistMsgInfo>,
            onClickListener: OnMsgClickListener
        ): ArtistMsgFragment {
            val fragment = ArtistMsgFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            fragment.setArguments(args)
            fragment.msgList = msgArrayList
            fragment.listener = onClickListener
            return fragment
        }
    }

    interface OnMsgClickListener{
        fun onMsgClick(info: ArtistMsgInfo)
    }
}
