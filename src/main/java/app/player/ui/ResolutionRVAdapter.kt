/*
 * Lists the available video qualities, one VideoBitrateInfo per row, labelled by width and marked
 * when selected. updateItems refills the list: it drops the old rows, then inserts the map's
 * values in descending bitrate order from sortByBitrate. Every row container shares the one
 * onClickListener and carries its width as a tag, so that listener can tell which quality was
 * tapped.
 */
package app.player.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThumbnailBinding
import com.zallarel.stayg.R
import com.zallarel.stayg.player.model.VideoBitrateInfo

class ResolutionRVAdapter(val context: Context, val onClickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<VideoBitrateInfo> = ArrayList()
    var selected = false

    internal class ResolutionViewHolder(var binding: ThumbnailBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh: ResolutionViewHolder = (holder as ResolutionViewHolder)
        val info = items[position]

        /**
         * Width 0 gets the pc string, and any other width becomes its number plus "p", so 720
         * shows as "720p".
         */
        if (info.width == 0) {
            vh.binding.titleView.text = context.getString(R.string.pc)
        } else {
            vh.binding.titleView.text = info.width.toString() + "p"
        }

        vh.binding.titleView.setSelected(info.isSelected)
        vh.binding.imageView.setVisibility(if(info.isSelected) View.VISIBLE else View.GONE)

        /**
         * The tag is the boxed Int width, the only row identity the click listener receives.
         */
        vh.binding.container.setTag(info.width)
        vh.binding.container.setOnClickListener(onClickListener)
    }

    /**
     * Replaces the list with the map's values in descending bitrate order. The old rows are reported
     * removed; a null map leaves the list empty.
     */
    fun updateItems(items: HashMap<Int, VideoBitrateInfo>?) {
        // The old size is taken before the list is replaced, so the removal notice covers exactly
        // the previous rows.
        val count = this.items.size
        this.items = ArrayList()
        notifyItemRangeRemoved(0, count)
        items?.let {
            val sortedMap = sortByBitrate(it)
            sortedMap.keys.forEach {
                // The !! holds because every key comes from the same map.
                this.items.add(sortedMap[it]!!)
            }

            if (this.items.size > 0) notifyItemRangeInserted(0, this.items.size)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.thumbnail, parent, false)
        return ResolutionViewHolder(binding as ThumbnailBinding)
    }

    // Highest bitrate first
    private fun sortByBitrate(map: HashMap<Int, VideoBitrateInfo>): HashMap<Int, VideoBitrateInfo> {
        val list: MutableList<Map.Entry<Int, VideoBitrateInfo>> = java.util.LinkedList(map.entries)
        if (list.size > 1) {
            list.sortWith(compareByDescending { it.value.bitrate })
        }
        // linkedMapOf keeps insertion order, so iterating this map's keys yields the sorted order;
        // bitrates 800, 2500 and 1200 come out as 2500, 1200, 800.
        val sortedMap: HashMap<Int, VideoBitrateInfo> = linkedMapOf()
        list.forEach {
            sortedMap[it.key] = it.value
        }
        return sortedMap
    }
}
