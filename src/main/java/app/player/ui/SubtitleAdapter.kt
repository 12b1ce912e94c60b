/*
 * Lists subtitle choices in a RecyclerView, one image_label row per VodSubtitlesInfo. The icon and
 * selected state appear only on the row whose lyricsName equals selectedLanguage. Each row's root
 * carries its lyricsName as tag and shares the caller's click listener, and update swaps in a new
 * list and selection and rebinds every row.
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
import com.zallarel.stayg.common.objects.VodSubtitlesInfo
import com.zallarel.stayg.player.model.VideoBitrateInfo
import java.util.LinkedList

class SubtitleAdapter(
    val context: Context,
    private var selectedLanguage: String,
    var arrayList: ArrayList<VodSubtitlesInfo>,
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SubtitleViewHolder(var binding: ImageLabelBinding) : RecyclerView.ViewHolder(binding.root)

    var selectionChanged = false

    private fun sortByBitrate(bitrateMap: HashMap<Int, VideoBitrateInfo>): HashMap<Int, VideoBitrateInfo> {
        val list = LinkedList(bitrateMap.entries)

        if (list.size > 1) {
            list.sortWith(SubtitleBitrateComparator())
        }

        val temp = LinkedHashMap<Int, VideoBitrateInfo>()

        for (entry in list) {
            temp[entry.key] = entry.value
        }

        return temp
    }

    /**
     * Orders entries by bitrate from highest to lowest, since rhs is compared before lhs.
     */
    class SubtitleBitrateComparator : Comparator<Map.Entry<Int, VideoBitrateInfo>> {
        override fun compare(lhs: Map.Entry<Int, VideoBitrateInfo>, rhs: Map.Entry<Int, VideoBitrateInfo>): Int {
            return compareValues(rhs.value.bitrate, lhs.value.bitrate)
        }
    }

    /**
     * The new list is held as given, not copied.
     */
    fun update(array: ArrayList<VodSubtitlesInfo>, selectedLanguage: String) {
        this.selectedLanguage = selectedLanguage
        this.arrayList = array
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SubtitleViewHolder.
        val viewHolder = holder as SubtitleViewHolder
        val subtitle = arrayList[position]

        // Only the exact codes EN, KO and OFF get localized strings; any other lyricsName is shown
        // as is.
        viewHolder.binding.labelText.text = when (subtitle.lyricsName) {
            "EN" -> context.getString(AppResources.StringRes.language_english)
            "KO" -> context.getString(AppResources.StringRes.language_korean)
            "OFF" -> context.getString(AppResources.StringRes.subtitle_off)
            else -> subtitle.lyricsName
        }

        // Matching is exact and case-sensitive, so a selectedLanguage of "en" marks no row whose
        // lyricsName is "EN".
        val selected = selectedLanguage == subtitle.lyricsName
        viewHolder.binding.labelText.isSelected = selected
        viewHolder.binding.iconView.visibility = if (selected) View.VISIBLE else View.GONE
        // The raw lyricsName, not the shown label, is what the click listener can read back from
        // the tag.
        viewHolder.binding.rootLayout.tag = subtitle.lyricsName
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
        return SubtitleViewHolder(binding)
    }
}
