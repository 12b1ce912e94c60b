/*
 * Shows a full-screen opt-in dialog with one checkbox row. Ticking the row enables the top layout,
 * and tapping that layout opens a second confirmation dialog. The constructor listener is the only
 * way a result leaves this class, so onViewCreated closes the dialog at once when there is none.
 * The checked flag is the only state: each toggle flips it, and updateState repaints the row to
 * match. Pressing the confirmation's right button closes this dialog and then calls onResult.
 */
package login

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.ScrollContentBinding
import app.dialog.CustomDialog
import app.ui2.BaseFullScreenDialog
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.DialogInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.Util

// The listener can't travel in the arguments: a dialog the system recreates has none and closes, back to
// the settings, where the box can be ticked again
class OptInFragment(
    private val callBackListener: OptInResultListener? = null,
) : BaseFullScreenDialog() {

    interface OptInResultListener {
        fun onResult()
    }

    /**
     * Starts false, so the updateState call at the end of onViewCreated leaves the top layout
     * disabled until the first toggle.
     */
    private var checked = false

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScrollContentBinding

    fun onCloseClick(view: View) {
        dismiss()
    }

    fun onCheckToggle(view: View) {
        checked = !checked
        updateState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ScrollContentBinding.inflate(LayoutInflater.from(context), container, true)
        return binding.root
    }

    fun updateState() {
        // The enabled state follows checked even when no context is attached, so the guard below
        // skips only the colours and icon.
        binding.layoutTop.isEnabled = checked

        // Without a context the requireContext calls below would throw, so the repaint stops here.
        val context = this.context ?: return

        binding.imageBottom.setImageResource(
            if (checked) AppResources.DrawableRes.checkedIcon else AppResources.DrawableRes.uncheckedIcon
        )
        binding.imageBottom.imageTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (checked) AppResources.ColorIds.colorChecked else AppResources.ColorIds.colorUnchecked
        )
        binding.titleText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (checked) AppResources.ColorIds.colorChecked else AppResources.ColorIds.colorUncheckedText
            )
        )
        binding.subtitleText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (checked) AppResources.ColorIds.colorCheckedText else AppResources.ColorIds.colorUncheckedLabel
            )
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning dismiss() ends setup here, so on this path no click listeners are wired and no
        // HTML is parsed.
        if (callBackListener == null) return dismiss()

        val layoutMain = binding.rootLayout
        Util.setFullWidth(layoutMain)

        // The text already in the layout is read back and parsed as HTML, so any markup in it
        // renders as styled text; FROM_HTML_MODE_COMPACT needs API 24.
        val htmlText = binding.dateText.text
        binding.dateText.setText(
            Html.fromHtml(
                htmlText.toString(),
                Html.FROM_HTML_MODE_COMPACT
            )
        )

        binding.imageTop.setOnClickListener {
            onCloseClick(it)
        }
        binding.layoutBottom.setOnClickListener {
            onCheckToggle(it)
        }

        binding.layoutTop.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(v: View) {
                // This check is a second gate beside the disabled layout, so no confirmation opens
                // while the box is unticked.
                if (!checked) return
                val context = this@OptInFragment.context ?: return

                val listener = object : DialogInfo.DialogListener {
                    override fun onDismiss() {}
                    override fun onLeftButtonClick() {}

                    // The dialog is dismissed before onResult runs, so the caller's handler runs
                    // while this dialog is already closing.
                    override fun onRightButtonClick() {
                        dismiss()
                        callBackListener?.onResult()
                    }

                    override fun onCancel() {}
                }

                CustomDialog.Companion.create(
                    DialogInfo(
                        context,
                        getString(AppResources.StringRes.optInDialogTitle),
                        getString(AppResources.StringRes.optInDialogMessage),
                        getString(AppResources.StringRes.optInDialogLeftButton),
                        getString(AppResources.StringRes.optInDialogRightButton),
                        false,
                        listener,
                        0
                    )
                ).show()
            }
        })
        // Paints the starting unticked state once the listeners are in place.
        updateState()
    }
}
