/*
 * Lists concert subtitle languages in a RecyclerView, one image_label row per LanguageInfo. The
 * icon and selected state appear on the row whose languageType matches selectedLanguage. Every
 * row's root carries its languageType as tag and shares the caller's click listener; update swaps
 * in a new list and selection and rebinds all rows.
 */
package app.player.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageLabelBinding
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.LanguageInfo
import com.zallarel.stayg.player.model.VideoBitrateInfo
import java.util.LinkedList

class SubtitleConcertAdapter(
    val context: Context,
    private var selectedLanguage: String,
    var arrayList: ArrayList<LanguageInfo>,
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectionChanged = false

    private fun sortByBitrate(bitrateMap: HashMap<Int, VideoBitrateInfo>): HashMap<Int, VideoBitrateInfo> {
        val list = LinkedList(bitrateMap.entries)

        if (list.size > 1) {
            list.sortWith(ConcertBitrateComparator())
        }

        val temp = LinkedHashMap<Int, VideoBitrateInfo>()

        for (entry in list) {
            temp[entry.key] = entry.value
        }

        return temp
    }

    /**
     * The new list is kept by reference, so later changes to it show on the next bind.
     */
    fun update(array: ArrayList<LanguageInfo>, selectedLanguage: String) {
        this.selectedLanguage = selectedLanguage
        this.arrayList = array
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds ConcertViewHolder.
        val viewHolder = holder as ConcertViewHolder
        val language = arrayList[position]

        // Falls back to languageType when languageName is null or empty, e.g. a blank name with
        // type "JA" shows "JA".
        viewHolder.binding.labelText.text = if (language.languageName.isNullOrEmpty()) language.languageType else language.languageName

        // A single entry is always shown as selected
        val selected = if (arrayList.size == 1) {
            true
        } else {
            // Case-insensitive, unlike SubtitleAdapter: a selectedLanguage of "ko" selects a row
            // of type "KO". A lone entry is marked even when selectedLanguage matches nothing.
            selectedLanguage.equals(language.languageType, ignoreCase = true)
        }

        viewHolder.binding.labelText.isSelected = selected
        viewHolder.binding.iconView.visibility = if (selected) View.VISIBLE else View.GONE
        // The tag holds languageType, not the shown name, so the click listener gets the same code
        // that selection compares against.
        viewHolder.binding.rootLayout.tag = language.languageType
        viewHolder.binding.rootLayout.setOnClickListener(onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ImageLabelBinding>(
                LayoutInflater.from(context),
                AppResources.LayoutIds.image_label,
                parent,
                false
            )
        return ConcertViewHolder(binding)
    }

    class ConcertViewHolder(var binding: ImageLabelBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Sorts entries from highest to lowest bitrate.
     */
    class ConcertBitrateComparator : Comparator<Map.Entry<Int, VideoBitrateInfo>> {
        override fun compare(lhs: Map.Entry<Int, VideoBitrateInfo>, rhs: Map.Entry<Int, VideoBitrateInfo>): Int {
            return compareValues(rhs.value.bitrate, lhs.value.bitrate)
        }
    }
}
