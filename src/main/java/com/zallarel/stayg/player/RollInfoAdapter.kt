/*
 * Adapter for the player's roll list, built on HeaderRecyclerViewAdapter, which gets the
 * showHeader and showFooter flags and the content count from getContentCount. Each content row
 * loads the roll's image into its thumbnail and reports taps by position through
 * OnRollInfoClickListener. showLoading sets the flag returned by isReloadShown. setItems clears
 * that flag and replaces the whole list.
 */
package com.zallarel.stayg.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.RollInfo
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util
import databinding.ItemPlayerDetailInformationBinding
import app.ui2.BaseViewModel
import app.ui2.EmptyTextViewModel
import app.ui2.HeaderRecyclerViewAdapter

class RollInfoAdapter(context: Context?, emptyTextViewModel: EmptyTextViewModel? = null, baseViewModel: BaseViewModel? = null, callBackListener: OnRollInfoClickListener,
                      showHeader: Boolean = false, showFooter: Boolean = false)
    : HeaderRecyclerViewAdapter(context, emptyTextViewModel, baseViewModel, showHeader, showFooter) {
    var loading = false
    val clickListener = callBackListener

    private var items = ArrayList<RollInfo>()
    override fun getContentCount(): Int = items.size
    /**
     * Every content row uses the same view type, whatever its position.
     */
    override fun getContentType(pos: Int) = Integer.MAX_VALUE - 2
    override fun bindContent(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val binding = holder.binding as ItemPlayerDetailInformationBinding
        val item = items[position]

        // When the adapter has no context the image load is skipped, but the click wiring below
        // still runs.
        context?.let {
            ImageLoader.initialize(it).loadUri(Util.getImageUrl(item.wlImage, item.pcImage))
                    .centerCrop().applyTo(binding.imgThumb)
        }
        // The position goes into the tag at bind time, so the click reports the row's index in
        // items.
        binding.itemContainer.tag = position
        binding.itemContainer.setOnClickListener { view -> clickListener.onClick(view.tag as Int) }
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.LayoutIds.item_player_detail_information, parent, false))

    override fun isReloadShown(): Boolean {
        return loading
    }

    fun showLoading() {
        loading = true
        // Rebinds only the current content rows, positions 0 until items.size; with an empty list
        // the range is empty and nothing is notified.
        notifyItemRangeChanged(0, items.size)
    }

    fun setItems(items: ArrayList<RollInfo>) {
        // The given elements are copied into the adapter's own list, so later changes to the
        // caller's list don't show until setItems is called again.
        loading = false
        this.items.clear()
        this.items.addAll(items)
        // the empty row gives way to the rolls: a whole change, so the player's list (fixed size, wrap_content) measures them
        notifyDataSetChanged()
    }

    interface OnRollInfoClickListener {
        public fun onClick(position: Int)
    }
}
