/*
 * Renders a list of ConcertInfo as badge rows and reports taps on concerts that are not already
 * selected to the OnConcertClickListener passed in. onCreateViewHolder inflates the badge layout
 * into a ConcertViewHolder and onBindViewHolder fills it from concerts. The row's position is
 * stored in the root view's tag, so the click handler reads the index back from the tapped view.
 */
package com.zallarel.stayg.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.ConcertInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.Util
import app.databinding.BadgeBinding

class ConcertListAdapter(val context: Context, var concerts: ArrayList<ConcertInfo>, val onClickListener: ConcertSelectDialog.OnConcertClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectable: Boolean = false
    class ConcertViewHolder(var binding: BadgeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Takes the caller's list as the new backing list and redraws every row, since no per-item
     * change is computed.
     */
    fun updateConcerts(array: ArrayList<ConcertInfo>) {
        this.concerts = array
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = concerts.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a ConcertViewHolder.
        val item = holder as ConcertViewHolder
        val concertInfo = concerts[position]
        item.binding.badgeText.text = Util.joinNames(concertInfo.names)
        val selected = concertInfo.isSelected
        item.binding.badgeText.isSelected = selected
        // Selected concerts show the badge image; others use GONE so the image takes no space.
        item.binding.badgeImage.visibility = if (selected) View.VISIBLE else View.GONE

        item.binding.root.tag = position
        item.binding.root.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(v: View) {
                val index = v.tag as Int
                // Tapping the concert already selected does nothing, so the listener only hears
                // about a different concert.
                if (concerts[index].isSelected) {
                    return
                }
                onClickListener.onConcertClick(index, concerts[index])
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: BadgeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.LayoutIds.badge, parent, false)
        return ConcertListAdapter.ConcertViewHolder(binding)
    }
}
