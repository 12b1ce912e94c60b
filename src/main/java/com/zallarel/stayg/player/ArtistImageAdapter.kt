/*
 * Shows a row of artist images in a RecyclerView and reports taps to the listener by adapter
 * position. Each image loads from the configured image domain plus the item's path.
 * onCreateViewHolder and onBindViewHolder pick the layout from the same two facts: whether the
 * device is a tablet, and whether the list holds more than one artist. Because of this, the holder
 * cast in bind matches the holder built in create. On a phone with a single artist, a wider
 * single-image card is used; otherwise the grid-style card is used, and on a phone the last card
 * can carry a "+N" count for artists beyond the ones in the list.
 */
package com.zallarel.stayg.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.ArtistImagesInfo
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util
import app.config.DomainConfig
import app.databinding.CardImageBinding
import app.databinding.CardImageBinding2

/**
 * totalCount is the full number of artists, which may exceed the list given here; it only feeds
 * the "+N" label. The list is kept as passed, not copied.
 */
class ArtistImageAdapter(
    var context: Context,
    private var artists: ArrayList<ArtistImagesInfo>,
    private var totalCount: Int,
    private val callBackListener: ArtistMessageView.OnPositionClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return this.artists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        try {
            // This width drives all card sizing below: screen width minus 185dp. On a 1080px
            // screen at density 3, 185dp is 555px, so layoutWidth is 525px.
            val layoutWidth = Util.getScreenWidth(this.context) - Util.dpToPxInt(185f)

            val image = this.artists.get(position)

            if (Util.isTablet()) {
                val binder = (holder as ImageViewHolder)

                // The position is stored on the view and read back on click, so the listener
                // receives the position this holder was last bound to, not one captured when the
                // holder was created.
                binder.binding.rootLayout.tag = position
                binder.binding.rootLayout.setOnClickListener { v: View ->
                    val positionTag = v.tag as Int
                    this.callBackListener.onPositionSelected(positionTag)
                }

                ImageLoader.initialize(context)
                    .loadUri(DomainConfig.imageDomain + image.starImage.path)
                    .placeholder(AppResources.DrawableRes.artistPlaceholder)
                    .centerCrop()
                    .applyTo(binder.binding.thumbnailView)

                if (Util.isTablet()) {
                    binder.binding.titleText.visibility = View.GONE
                } else {
                    if (this.artists.size - 1 == position && totalCount > 2) {
                        val countText = String.format("+%d", totalCount - 2)
                        binder.binding.iconView.visibility = View.VISIBLE
                        binder.binding.titleText.visibility = View.VISIBLE
                        binder.binding.titleText.setText(countText)
                    } else {
                        binder.binding.titleText.visibility = View.GONE
                    }
                }
            } else if (this.artists.size > 1) {
                val binder = (holder as ImageViewHolder)

                binder.binding.rootLayout.tag = position
                binder.binding.rootLayout.setOnClickListener { v: View ->
                    val positionTag = v.tag as Int
                    this.callBackListener.onPositionSelected(positionTag)
                }

                // Two cards fit side by side with a 7dp gap. With layoutWidth 525px and 7dp =
                // 21px, the height is (525 - 21) / 2 = 252px.
                binder.binding.cardView.layoutParams.height =
                    (layoutWidth - Util.dpToPxInt(7f)) / 2

                ImageLoader.initialize(context)
                    .loadUri(DomainConfig.imageDomain + image.starImage.path)
                    .placeholder(AppResources.DrawableRes.artistPlaceholder)
                    .centerCrop()
                    .applyTo(binder.binding.thumbnailView)

                if (Util.isTablet()) {
                    binder.binding.titleText.visibility = View.GONE
                } else {
                    // The last card gets a "+N" badge when more than two artists exist in total;
                    // totalCount 5 gives "+3". Other cards hide both the icon and the text,
                    // because recycled holders may still show them from an earlier bind.
                    if (this.artists.size - 1 == position && totalCount > 2) {
                        val countText = String.format("+%d", totalCount - 2)
                        binder.binding.iconView.visibility = View.VISIBLE
                        binder.binding.titleText.visibility = View.VISIBLE
                        binder.binding.titleText.text = countText
                    } else {
                        binder.binding.iconView.visibility = View.GONE
                        binder.binding.titleText.visibility = View.GONE
                    }
                }
            } else {
                // 모바일 버전에서는 하나가 등록된 경우 전체폭으로 보여준다.
                val binder = (holder as SingleImageViewHolder)
                binder.binding.rootLayout.tag = position
                binder.binding.rootLayout.setOnClickListener { v: View ->
                    val positionTag = v.tag as Int
                    this.callBackListener.onPositionSelected(positionTag)
                }
                // The single card spans layoutWidth and is 48% of it tall: 525px wide gives 252px
                // tall, the same height as the two-card layout from the same width.
                binder.binding.cardView.layoutParams.width = layoutWidth
                binder.binding.cardView.layoutParams.height = (layoutWidth * 0.48f).toInt()

                ImageLoader.initialize(context)
                    .loadUri(DomainConfig.imageDomain + image.starImage.path)
                    .placeholder(AppResources.DrawableRes.artistPlaceholder)
                    .centerCrop()
                    .applyTo(binder.binding.thumbnailView)
            }

        } catch (e: Exception) {
            // Any failure while binding, such as a holder of the other type reaching this method,
            // is printed, and the row keeps whatever it showed before.
            e.printStackTrace()
        }
    }

    /**
     * The second parameter is RecyclerView's view type. No getItemViewType override is shown, so
     * the layout choice depends only on isTablet and the list size. It must stay in step with the
     * branches in onBindViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // layout inflater, binding 을 생성한다.
        var binding: ViewDataBinding

        if (Util.isTablet()) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                AppResources.LayoutIds.imageItem,  // 리스트에 들어 있는 레이아웃
                viewGroup,  // recyclerView 가 들어 있는 상위 컨테이너
                false // true: 붙이면서 inflate, false: inflate 후 나중에 붙임
            )

            return ImageViewHolder(binding as CardImageBinding)
        } else {
            if (this.artists.size > 1) {
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(this.context),
                    AppResources.LayoutIds.imageItem,  // 리스트에 들어 있는 레이아웃
                    viewGroup,  // recyclerView 가 들어 있는 상위 컨테이너
                    false // true: 붙이면서 inflate, false: inflate 후 나중에 붙임
                )

                return ImageViewHolder(binding as CardImageBinding)
            } else {
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(this.context),
                    AppResources.LayoutIds.singleImageItem,  // 리스트에 들어 있는 레이아웃
                    viewGroup,  // recyclerView 가 들어 있는 상위 컨테이너
                    false // true: 붙이면서 inflate, false: inflate 후 나중에 붙임
                )

                // The full-width single card is built only when a phone shows one artist or none.
                return SingleImageViewHolder(binding as CardImageBinding2)
            }


        }
    }

    // databinding 을 잡아놓기 위한 holder 객체 생성
    class ImageViewHolder(var binding: CardImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This holder serves the full-width single-artist card; its binding is a different generated
     * class from ImageViewHolder's, so the two holders are not interchangeable.
     */
    class SingleImageViewHolder(var binding: CardImageBinding2) :
        RecyclerView.ViewHolder(binding.root)

}
