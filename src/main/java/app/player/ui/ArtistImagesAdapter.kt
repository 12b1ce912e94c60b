/*
 * Shows artist images as full-size pages in a header-capable recycler adapter. setItems replaces
 * the backing list, getContentCount and bindContent read from it, and each bound item loads its
 * starImage path into the thumbnail with fit-center scaling. Every content row shares one view
 * type and one binding layout.
 */
package app.player.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui2.BaseViewModel
import app.ui2.EmptyTextViewModel
import app.ui2.HeaderRecyclerViewAdapter
import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.ArtistImagesInfo
import com.zallarel.stayg.databinding.ItemPlayerDetailFullViewVpAdapterBinding
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util

class ArtistImagesAdapter(context: Context?,
													emptyTextViewModel: EmptyTextViewModel? = null,
													baseViewModel: BaseViewModel? = null,
													showHeader: Boolean = false, showFooter: Boolean = false):
	HeaderRecyclerViewAdapter(context, emptyTextViewModel, baseViewModel, showHeader, showFooter) {

	private val items = ArrayList<ArtistImagesInfo>()

	override fun getContentCount(): Int {
		return items.size
	}

	override fun getContentType(position: Int): Int {
		// same view type for every content item
		return Int.MAX_VALUE - 2
	}

	override fun bindContent(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
		val binding = holder.binding as ItemPlayerDetailFullViewVpAdapterBinding
		val item = items[position]
		// When context is null the load is skipped and imgThumb is left unchanged.
		context?.run {
			ImageLoader.initialize(this).loadUri(Util.getImagePath(item.starImage, null))
				.fitCenter()
				.applyTo(binding.imgThumb)
		}
	}

	override fun createContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = DataBindingUtil.inflate<ItemPlayerDetailFullViewVpAdapterBinding>(
			LayoutInflater.from(context), R.layout.artist_image_item, parent, false)
		return ViewHolder(binding)
	}

  /**
   * Copies the given entries, then replaces the contents; a null argument throws at items!!.
   * Inside this method items means the parameter, so the notified range covers the new list's
   * size: 5 images notify positions 0 to 4.
   */
  fun setItems(items: ArrayList<ArtistImagesInfo>?) {
    val copied = ArrayList<ArtistImagesInfo>()
    for (item in items!!) {
      copied.add(item)
    }
    this.items.clear()
    this.items.addAll(copied)
    notifyItemRangeChanged(0, items.size)
  }
}
