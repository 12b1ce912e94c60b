/*
 * Binds each ArtistMsgInfo of list to a card_photo row. onCreateViewHolder inflates one layout for
 * every view type, and onBindViewHolder fills the profile image, badge, name, relative time and
 * message text, then hides rowTwo. getItemCount reads list.size directly and the adapter issues no
 * change notifications of its own, so edits to the public list appear only after the adapter is
 * told to rebind. Any exception while binding is printed and swallowed, leaving that row partly
 * filled.
 */
package app.player.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.DomainConfig
import app.databinding.CardPhotoBinding
import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.ArtistMsgInfo
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util

class ArtistMsgRVAdapter(var context: Context, var list: ArrayList<ArtistMsgInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal class ArtistMsgViewHolder(var binding: CardPhotoBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The cast holds because onCreateViewHolder only builds ArtistMsgViewHolder.
            val vh: ArtistMsgViewHolder = holder as ArtistMsgViewHolder
            val info = list.get(position)


            val fileName = info.starProfileImage.getPath()
            // The URL is the image domain and the file path joined directly, and the image is
            // loaded with the adapter's context.
            ImageLoader.initialize(context).loadUri(DomainConfig.getImageDomain() + fileName)
                .placeholder(R.drawable.profile_placeholder)
                .circleCrop().centerCrop().applyTo(vh.binding.photoOne)

            var text: String? = null

            // A null labelDisplayYn hides text1 just as false does.
            if (info.labelDisplayYn == true) {
                vh.binding.text1.setVisibility(View.VISIBLE)
            } else {
                vh.binding.text1.setVisibility(View.GONE)
            }
            vh.binding.text4.setText(info.name)
            val createdAt = info.createdAt
            // text2 shows the creation time when one exists, and is cleared otherwise.
            if (createdAt != null) {
                vh.binding.text2.setText(
                    Util.getTimeAgo(
                        context,
                        context.getString(R.string.fan_post),
                        createdAt
                    )
                )
            } else {
                vh.binding.text2.setText(null)
            }

            // Escaped line breaks in the content become the platform line separator
            val strSeparator = System.getProperty("line.separator")
            if (strSeparator != null) {
                val content = info.content
                if (content != null) {
                    text = content.replace("\\n", strSeparator)
                }
            }
            // This is set on every bind, so a null text clears content left over from a recycled
            // row.
            vh.binding.text3.setText(text)


            vh.binding.rowTwo.setVisibility(View.GONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * p1, the view type, is ignored, so every row uses card_photo.
     */
    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.card_photo, parent, false)
        return ArtistMsgViewHolder(binding as CardPhotoBinding)
    }


}
