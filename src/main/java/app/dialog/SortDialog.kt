/*
 * Shows the sort options of a SortViewModel in a dialog list and closes once a selection arrives.
 * onCreate builds the layout and a SortAdapter over the view model. onStart subscribes to the list
 * and to the selection through the host's lifecycle owner, and onStop unsubscribes. A list update
 * redraws every row, and a selection update dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.databinding.DialogBinding
import app.ui2.BaseDialog
import app.ui2.SortViewModel
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.util.Util

class SortDialog internal constructor(
    context: Context,
    sortViewModel: SortViewModel,
    lifecycleOwner: LifecycleOwner
) : BaseDialog(context) {
    lateinit var binding: DialogBinding

    private val sortViewModel: SortViewModel
    private val lifecycleOwner: LifecycleOwner

    /**
     * Any value delivered here rebinds the rows, so the selected state and fonts follow the view
     * model.
     */
    private val sortListObserver = Observer<Any?> {
        refreshList()
    }

    /**
     * Each value the selection LiveData hands to this observer dismisses the dialog.
     */
    private val selectedSortObserver = Observer<Any?> {
        dismiss()
    }

    companion object Factory {
        fun create(
            context: Context?,
            sortViewModel: SortViewModel,
            lifecycleOwner: LifecycleOwner
        ): SortDialog {
            return SortDialog(
                context!!,
                sortViewModel,
                lifecycleOwner
            )
        }
    }

    init {
        this.sortViewModel = sortViewModel
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * Errors are swallowed. This covers a call before onCreate, when the lateinit binding throws,
     * and a null list, where !! throws. The range spans the current list, so every row rebinds.
     */
    fun refreshList() {
        try {
            if (binding.list.adapter != null) {
                binding.list.adapter!!.notifyItemRangeChanged(
                    0,
                    sortViewModel.sortList.value!!.size
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Setting the lifecycleOwner lets LiveData expressions in the layout update themselves.
        binding.lifecycleOwner = lifecycleOwner
        binding.dialog = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, AppResources.LayoutIds.dialog, null, false)
        setContentView(binding.root)
        if (Util.isTablet()) {
            binding.footer.layoutParams.width = Util.dpToPxInt(360F)
        }

        binding.list.setAdapter(SortAdapter(binding.list.context, sortViewModel))
        binding.list.overScrollMode = View.OVER_SCROLL_NEVER
    }

    // Both observers are registered while this dialog is shown and removed when it stops.
    override fun onStart() {
        super.onStart()
        sortViewModel.sortList.observe(lifecycleOwner, sortListObserver)
        sortViewModel.selectedSort.observe(lifecycleOwner, selectedSortObserver)
    }

    override fun onStop() {
        super.onStop()
        // Removal is explicit because the owner belongs to the host, not to this dialog, so its
        // lifecycle does not end when the dialog stops.
        sortViewModel.sortList.removeObserver(sortListObserver)
        sortViewModel.selectedSort.removeObserver(selectedSortObserver)
    }
}
