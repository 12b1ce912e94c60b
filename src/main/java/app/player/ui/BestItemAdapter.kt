/*
 * Binds a list of BestItemInfo entries into text-card rows, each with a round profile image, a
 * name and a message. setItems copies the given list and sends range notifications, so
 * RecyclerView then calls onCreateViewHolder and onBindViewHolder. At bind time the large flag
 * picks one of two fixed sets of margins, view sizes and text sizes. In large mode the constructor
 * width also sets the card width. Rows are recycled, so each bind rewrites every size it touches.
 */
package app.player.ui

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.DomainConfig
import app.databinding.TextCardBinding
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.BestItemInfo
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util

/**
 * width is the pixel width used to size cards in large mode, at 27 percent of it, so 1000 gives a
 * 270 px card.
 */
class BestItemAdapter(var context: Context, private val width: Int, var itemGap: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the adapter's own copy of the shown entries, and setItems replaces it with a new
     * list, so later changes to the caller's list do not reach the adapter.
     */
    private var items: ArrayList<BestItemInfo> = arrayListOf()
    /**
     * It is read only in onBindViewHolder and changing it sends no notification, so rows already
     * bound keep their sizes until they are bound again.
     */
    var large: Boolean = false

    /**
     * A null argument clears the list. From 5 items to 3, positions 0 to 2 change and 2 rows are
     * removed from position 3. From 2 to 6, positions 0 and 1 change and 4 rows are inserted at 2.
     * Equal sizes insert zero rows.
     */
    fun setItems(items: ArrayList<BestItemInfo>?) {
        val count = this.items.size
        this.items = arrayListOf()
        items?.forEach { item ->
            this.items.add(item)
        }
        // Positions both lists share are changed; the rest are removed or inserted.
        notifyItemRangeChanged(0, minOf(count, this.items.size))
        if (count > this.items.size) notifyItemRangeRemoved(this.items.size, count - this.items.size)
        else notifyItemRangeInserted(count, this.items.size - count)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only BestItemViewHolder.
        val viewHolder = holder as BestItemViewHolder
        val binding = viewHolder.binding
        val item = items[position]

        // The image URL is DomainConfig.imageDomain followed by the item's profile, and the image
        // is cropped round with a placeholder shown until it loads.
        val builder = ImageLoader.initialize(context)
            .loadUri(DomainConfig.imageDomain + item.profile)
            .placeholder(AppResources.DrawableRes.PLACEHOLDER_PROFILE)
            .circleCrop()
            .centerCrop()

        builder.applyTo(binding.imageView)

        binding.titleText.text = item.name
        binding.subtitleText.text = item.message

        // Both branches write the same properties, so a recycled row never keeps values from the
        // other mode: title and subtitle margins, title height, text sizes, frame and image size,
        // card top margin and card width.
        if(large) {
            // Each cast requires the view's parent to give MarginLayoutParams, and assigning
            // layoutParams back after editing them makes the view lay out again with the new
            // values.
            var layoutParams =
                binding.titleText.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = Util.dpToPxInt(12f)
            layoutParams.marginEnd = Util.dpToPxInt(12f)
            layoutParams.height = Util.dpToPxInt(15f)
            layoutParams.topMargin = Util.dpToPxInt(22f)
            binding.titleText.layoutParams = layoutParams
            binding.titleText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                10f
            )

            layoutParams =
                binding.subtitleText.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = Util.dpToPxInt(12f)
            layoutParams.marginEnd = Util.dpToPxInt(12f)
            layoutParams.bottomMargin = Util.dpToPxInt(12f)
            layoutParams.topMargin = Util.dpToPxInt(2f)
            binding.subtitleText.layoutParams = layoutParams
            binding.subtitleText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                10f
            )

            layoutParams =
                binding.frameLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = Util.dpToPxInt(32f)
            layoutParams.height = Util.dpToPxInt(32f)
            binding.frameLayout.layoutParams = layoutParams

            layoutParams =
                binding.imageView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = Util.dpToPxInt(28f)
            layoutParams.height = Util.dpToPxInt(28f)
            binding.imageView.layoutParams = layoutParams


            layoutParams =
                binding.cardLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = Util.dpToPxInt(18f)
            binding.cardLayout.layoutParams = layoutParams

            // clone copies the current constraints of contentLayout, constrainWidth overrides only
            // the card's width, and applyTo writes them back, so cardLayout must be a child of
            // contentLayout with an id.
            val set = ConstraintSet()
            set.clone(binding.contentLayout)
            val cardWidth = (width * 0.27f).toInt()
            set.constrainWidth(binding.cardLayout.id, cardWidth)
            set.applyTo(binding.contentLayout)
        } else {
            // Small mode uses tighter spacing than large mode: 10 dp side margins, 8 dp text, and
            // a 20 dp frame around a 16 dp image.
            var layoutParams =
                binding.titleText.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = Util.dpToPxInt(10f)
            layoutParams.marginEnd = Util.dpToPxInt(10f)
            layoutParams.height = Util.dpToPxInt(12f)
            layoutParams.topMargin = Util.dpToPxInt(12f)
            binding.titleText.layoutParams = layoutParams
            binding.titleText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                8f
            )

            layoutParams =
                binding.subtitleText.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = Util.dpToPxInt(10f)
            layoutParams.marginEnd = Util.dpToPxInt(10f)
            layoutParams.bottomMargin = Util.dpToPxInt(6f)
            layoutParams.topMargin = Util.dpToPxInt(0f)
            binding.subtitleText.layoutParams = layoutParams
            binding.subtitleText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                8f
            )

            layoutParams =
                binding.frameLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = Util.dpToPxInt(20f)
            layoutParams.height = Util.dpToPxInt(20f)
            binding.frameLayout.layoutParams = layoutParams

            layoutParams =
                binding.imageView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = Util.dpToPxInt(16f)
            layoutParams.height = Util.dpToPxInt(16f)
            binding.imageView.layoutParams = layoutParams

            layoutParams =
                binding.cardLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = Util.dpToPxInt(12f)
            binding.cardLayout.layoutParams = layoutParams

            val set = ConstraintSet()
            set.clone(binding.contentLayout)
            val cardWidth = (width * 0 * 0.27f).toInt()
            set.constrainWidth(binding.cardLayout.id, cardWidth)
            set.applyTo(binding.contentLayout)
        }
    }

    /**
     * The row is inflated with the adapter's context and not attached to parent, because
     * RecyclerView attaches it itself, and the cast requires BEST_ITEM to generate
     * TextCardBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, AppResources.LayoutIds.BEST_ITEM, parent, false)
        return BestItemViewHolder(
            binding as TextCardBinding
        )
    }

    class BestItemViewHolder(var binding: TextCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
