/*
 * Lists the sort options from a SortViewModel as text rows, and gives the row equal to the current
 * selection the selected state and font. Each row's tag holds its Sort, so a click can pass that
 * Sort back to onSortSelected. The view model, not the adapter, decides what happens next.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextOnlyBinding
import app.ui2.SortViewModel
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.Sort
import com.zallarel.stayg.util.DebouncedClickListener

class SortAdapter(context: Context?, sortViewModel: SortViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null
    private var sortViewModel: SortViewModel
    private var sorts: ArrayList<Sort>

    init {
        this.sortViewModel = sortViewModel
        // The list is read once here. sortList must hold a value at construction or !! throws. A
        // different list assigned to sortList later is not seen here, though changes inside this
        // same list are.
        this.sorts = sortViewModel.sortList.value!!
        this.context = context
    }

    override fun getItemCount(): Int {
        return this.sorts.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as SortViewHolder).binding.textView.isSelected =
            (sorts.get(position)
                .equals(sortViewModel.selectedSort.value))
        // Each Sort's id is used as a string resource id and resolved through context.
        holder.binding.textView.text = context?.getString(sorts.get(position).id)
        holder.binding.textView.tag = sorts.get(position)
        if (holder.binding.textView.isSelected) {
            holder.binding.textView.typeface =
                context?.resources?.getFont(AppResources.FontResources.font_selected)
        } else {
            holder.binding.textView.typeface =
                context?.resources?.getFont(AppResources.FontResources.font_default)
        }
        // Each bind sets a new listener that replaces the old one, so a recycled row reports,
        // through its tag, the Sort it currently shows.
        holder.binding.textView.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(view: View) {
                sortViewModel.onSortSelected((view.tag as Sort))
            }
        })
    }

    fun getContext(): Context? {
        return context
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: TextOnlyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.LayoutIds.text_only, parent, false
        )
        return SortViewHolder(binding)
    }

    class SortViewHolder(var binding: TextOnlyBinding) :
        RecyclerView.ViewHolder(binding.root)
}
