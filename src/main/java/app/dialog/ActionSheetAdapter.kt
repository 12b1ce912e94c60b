/*
 * Shows a view model's list of action-sheet entries as title rows. The entry equal to the view
 * model's current selection is marked selected and set in the regular font, and the other rows use
 * the light font. Clicking a row writes its entry into the view model's selection and then tells
 * the listener. ActionSheetDialog builds this adapter and later hands it new lists through items.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleTextBinding
import app.ui2.ActionSheetViewModel
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.ActionSheetInfo

class ActionSheetAdapter(
    var context : Context?,
    var viewModel :ActionSheetViewModel,
    val callBackListener: ActionSheetDialog.OnItemSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at construction and again by ActionSheetDialog.refreshList when the list changes; the
     * list value must be non-null and an ArrayList, or construction throws.
     */
    var items: ArrayList<ActionSheetInfo> = viewModel.sheetInfoList.value!!

    class ViewHolder(var binding: TitleTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        /**
         * attachToRoot is false because RecyclerView attaches the row itself. The cast assumes the
         * titleText layout produces a TitleTextBinding.
         */
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.LayoutIds.titleText,
            parent,
            false
        ) as TitleTextBinding

        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).binding.run {
            // Selection is decided by equals against the view model's value, so a null selection
            // leaves every row unselected.
            titleView.isSelected = items[position] == viewModel.sheetInfo.value
            titleView.text = items[position].text
            // The entry is kept as the view's tag, so the click handler reads the entry bound to
            // the row at click time rather than a captured position.
            titleView.tag = items[position]
            if (titleView.isSelected) {
                titleView.typeface = context?.resources?.getFont(AppResources.FontResources.fontRegular)
            } else {
                titleView.typeface = context?.resources?.getFont(AppResources.FontResources.fontLight)
            }
        }

        holder.binding.titleView.setOnClickListener {
            // The selection is set before the callback runs. ActionSheetDialog observes this value
            // and dismisses itself when it changes, so a click both notifies the listener and
            // closes the sheet.
            viewModel.sheetInfo.setValue(it?.tag as ActionSheetInfo)
            callBackListener.onItemSelected(it.tag as ActionSheetInfo)
        }
    }
}
