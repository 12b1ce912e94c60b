/*
 * Hosts an action-sheet list inside a dialog, using an ActionSheetAdapter over the view model's
 * entry list. onCreate inflates the screen layout, narrows the width on tablets, and observes two
 * view-model values with the given lifecycle owner. A change to the list rebinds the adapter, and
 * a change to the selection dismisses the dialog. binding is lateinit and set only in onCreate, so
 * the other methods depend on onCreate having run first.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.databinding.ScreenBinding
import app.ui2.ActionSheetViewModel
import app.ui2.BaseDialog
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.ActionSheetInfo
import com.zallarel.stayg.util.Util

class ActionSheetDialog(
    context:Context,
    val viewModel: ActionSheetViewModel,
    val lifecycleOwner: LifecycleOwner,
    val callBackListener: OnItemSelectedListener
    ) : BaseDialog(context) {
        lateinit var binding : ScreenBinding

    fun refreshList() {
        // Any exception is swallowed, leaving the rows as they were. That covers an unset binding,
        // a null list, or an adapter of another type failing the cast.
        try {
            val adapter = binding.recyclerView.adapter as ActionSheetAdapter?
            if (adapter != null) {
                // The adapter takes the current list, whose size may differ from the one it showed.
                adapter.items = viewModel.sheetInfoList.value!!
                adapter.notifyDataSetChanged()
            }
        } catch (_: Exception) {}
    }

    interface OnItemSelectedListener {
        fun onItemSelected(info: ActionSheetInfo)
    }

    companion object Companion {
        fun create(
            context: Context?,
            actionSheetViewModel: ActionSheetViewModel,
            lifecycleOwner: LifecycleOwner,
            callBackListener: OnItemSelectedListener)
            : ActionSheetDialog {
            // context!! throws a NullPointerException when the caller passes a null context.
            return ActionSheetDialog(context!!, actionSheetViewModel, lifecycleOwner, callBackListener)
        }

    }

    fun applyWidth() {
        if (Util.isTablet()) {
            // On tablets only, the root layout's width param becomes 360 dp in pixels. Elsewhere
            // it keeps the layout's width.
            binding.rootLayout.layoutParams.width = Util.dpToPxInt(360f)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.setLifecycleOwner(lifecycleOwner)
        // The layout variable named viewModel receives this dialog, not the ActionSheetViewModel.
        binding.viewModel = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflate = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
                inflate,
                AppResources.LayoutIds.screen,
                null,
                false
                ) as ScreenBinding

        this@ActionSheetDialog.setContentView(binding.root)

        applyWidth()

        val sheetInfoList = viewModel.sheetInfoList
        // Any change to the list rebinds every row.
        sheetInfoList.observe(lifecycleOwner, ObserverWrapper { refreshList() })

        val sheetInfo = viewModel.sheetInfo
        // A row click in the adapter sets this value, so the click reaches this observer and
        // closes the dialog.
        sheetInfo.observe(lifecycleOwner, ObserverWrapper { this@ActionSheetDialog.dismiss() })

        binding.recyclerView.run {
            // If the list observer fires before this line, refreshList finds no adapter and does
            // nothing. The adapter then reads the current list itself when it is constructed.
            adapter = ActionSheetAdapter(context, viewModel, callBackListener)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }
}
