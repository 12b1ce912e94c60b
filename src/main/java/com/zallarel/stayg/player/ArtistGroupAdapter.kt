/*
 * Shows a list of ArtistGroupsInfo names as a single-selection RecyclerView list and reports each
 * tap to the listener. onBindViewHolder stores the row position in the container's tag and draws
 * the selected row with a visible icon and the selected font. onItemClick reads that tag back,
 * records the new selection and asks for the old and new rows to be rebound, so only one row looks
 * selected.
 */
package com.zallarel.stayg.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.ArtistGroupsInfo
import app.databinding.AbstractIconTextBinding

class ArtistGroupAdapter(
    var context: Context,
    private var list: ArrayList<ArtistGroupsInfo>,
    private val callBackListener: ArtistMessageView.OnPositionClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row last drawn as selected, or -1 before any tap; after every tap it equals
     * selectedPosition.
     */
    private var previousPosition = -1
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AbstractIconTextBinding>(
            LayoutInflater.from(context),
            AppResources.LayoutIds.itemArtistGroup,
            parent,
            false
        )
        return ArtistGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ArtistGroupViewHolder).binding.titleText.text = list[position].name
        holder.binding.container.tag = position
        holder.binding.container.setOnClickListener(::onItemClick)

        // A row counts as selected only when its position equals selectedPosition, so while that
        // is -1 no row is highlighted.
        holder.binding.container.isSelected = (position == selectedPosition)
        if (position == selectedPosition) {
            holder.binding.iconImage.visibility = View.VISIBLE
            holder.binding.titleText.setTypeface(context.resources?.getFont(AppResources.FontResources.fontSelected))
        } else {
            holder.binding.iconImage.visibility = View.GONE
            holder.binding.titleText.setTypeface(context.resources?.getFont(AppResources.FontResources.fontNormal))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun onItemClick(view: View) {
        selectedPosition = view.tag as Int
        // Tapping row 3 then row 5: the first tap refreshes only row 3. The second refreshes row
        // 3, now unselected, inside the else branch, then refreshes row 5 below.
        previousPosition = if (previousPosition == -1) {
            selectedPosition
        } else {
            notifyItemChanged(previousPosition)
            selectedPosition
        }
        notifyItemChanged(previousPosition)

        callBackListener.onPositionSelected(selectedPosition)
    }

    class ArtistGroupViewHolder(var binding: AbstractIconTextBinding) : RecyclerView.ViewHolder(binding.root)
}
