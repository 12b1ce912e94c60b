/*
 * Shows a full-screen, transparent dialog with an optional title, an optional message and buttons
 * chosen by dialogInfo.type. Button clicks, back presses and dismissal are all routed to
 * dialogInfo's listener. onCreate inflates the profile layout, sets up the window, then calls
 * adjustWidth and bindContent. The setup methods write into the lateinit binding, so they only
 * work after onCreate. Each button click calls the listener and then dismisses the dialog, and the
 * dismissal reaches the listener again as onDismiss.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileBinding
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.DialogInfo
import com.zallarel.stayg.util.Util

class CustomDialog (val dialogInfo: DialogInfo) : Dialog(dialogInfo.context) {

    lateinit var binding : ProfileBinding

    /**
     * Registered as the dismiss listener in onCreate, so onDismiss reaches the listener on each
     * dismissal, including the one that follows a button click.
     */
    private fun handleDismiss(dialog: DialogInterface?) {
        dialogInfo.dialogListener?.onDismiss()
    }

    companion object Companion {
        fun create(dialogInfo: DialogInfo): CustomDialog {
            return CustomDialog(dialogInfo)
        }

        fun createDefault(): CustomDialog {
            // Builds its DialogInfo from the application's context. The confirm string serves as
            // both the message and the right button text, and type 1 selects the single
            // right-button layout.
            val context = StayGApplication.Companion.getInstance().getContext()
            val dialogInfo = DialogInfo(context)
            dialogInfo.message = context.getString(AppResources.StringIds.confirm)
            dialogInfo.rightBtnText = context.getString(AppResources.StringIds.confirm)
            dialogInfo.type = 1

            return CustomDialog(dialogInfo)
        }
    }

    fun getMessage(): String {
        return dialogInfo.message
    }

    fun setupLeftButton(show: Boolean) {
        // When shown, the left button takes its text, font and click handler from dialogInfo. When
        // hidden, it is set to gone and its click listener is removed too.
        if(show){
            with(binding){
                titleText.text = dialogInfo.leftBtnText
                titleText.visibility = View.VISIBLE
                // isFontPoppins chooses between two font resources, and setupRightButton makes the
                // same choice for the right button.
                titleText.typeface = context.resources.getFont(
                    if(dialogInfo.isFontPoppins) AppResources.FontResources.fontPoppins else AppResources.FontResources.fontRegular)
                titleText.setOnClickListener(this@CustomDialog::handleLeftClick)
            }
        }else{
            binding.titleText.let {
                it.visibility = View.GONE
                it.setOnClickListener(null)
            }
        }
    }

    fun setupRightButton(show: Boolean) {
        // The right button is made visible whether or not show is true. show only sets its minimum
        // width: 116 dp when true (type 1, where it is the only button) and 100 dp when false
        // (type 0, beside the left button).
        binding.subtitleText.let {
            it.text = dialogInfo.rightBtnText
            it.visibility = View.VISIBLE
            it.minWidth = Util.dpToPx(if (show) 116f else 100f).toInt()
            it.typeface = context.resources.getFont(if(dialogInfo.isFontPoppins) AppResources.FontResources.fontPoppins else AppResources.FontResources.fontRegular)
            it.setOnClickListener(this@CustomDialog::handleRightClick)
        }
    }

    /**
     * The listener runs before dismiss, so the click is reported before onDismiss arrives.
     */
    private fun handleLeftClick(v: View?) {
        dialogInfo.dialogListener?.onLeftButtonClick()
        this.dismiss()
    }

    private fun handleRightClick(v: View?) {
        dialogInfo.dialogListener?.onRightButtonClick()
        this.dismiss()
    }

    fun adjustWidth() {
        if (Util.isTablet()) {
            // On tablets only, the container width becomes 312 dp in pixels. Elsewhere it keeps
            // the layout's width.
            binding.contentContainer.layoutParams.width = Util.dpToPxInt(312f)
        }
    }

    fun bindContent() {
        // An empty title or message hides its view instead of showing blank text.
        if(dialogInfo.title.isNotEmpty()){
            binding.actionText.text = dialogInfo.title
            binding.actionText.visibility = View.VISIBLE
        }else{
            binding.actionText.visibility = View.GONE
        }
        if(dialogInfo.message.isNotEmpty()){
            binding.footerText.text = dialogInfo.message
            binding.footerText.visibility = View.VISIBLE
        }else{
            binding.footerText.visibility = View.GONE
        }
        // Type 0 shows both buttons, with the right one at a 100 dp minimum width. Type 1 hides
        // the left button and widens the right one to 116 dp. Any other type skips both setup
        // calls, so the buttons stay as the layout inflated them.
        when (dialogInfo.type) {
            0 -> {
                setupLeftButton(true)
                setupRightButton(false)
            }
            1 -> {
                setupLeftButton(false)
                setupRightButton(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 데이터 바인딩 설정
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.profile,
            null,
            false
        )
        Util.setSystemBarsHidden(window!!, false)
        Util.setTopPaddingEnabled(binding.root)
        window!!.run {
            // The window takes key input focus, so back presses reach the dialog.
            setFlags(0,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            statusBarColor = Color.TRANSPARENT
            // With the dim cleared, the background transparent and the layout set to match parent,
            // the dialog covers the screen without darkening what is behind it. Only the layout's
            // own views are drawn.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setContentView(binding.root)
        setOnDismissListener(::handleDismiss)

        // Both calls come after binding is assigned, since each of them reads the binding's views.
        adjustWidth()
        bindContent()
    }

    override fun onBackPressed() {
        // super.onBackPressed cancels the dialog when it is cancelable, which also dismisses it. A
        // single back press can therefore reach the listener as both onCancel and onDismiss.
        super.onBackPressed()
        dialogInfo.dialogListener?.onCancel()
    }

    // the player's form of the listener: confirm, tab and dismiss, on top of the dialog's buttons
    interface DialogClickListener : DialogInfo.DialogListener {
        fun onDialogConfirm(view: android.view.ViewGroup)
        fun onDialogTab(position: Int)
        fun onDialogDismiss()
        /**
         * The button and cancel callbacks default to no-ops, so implementers only supply the three
         * dialog methods. Dismissal is forwarded to onDialogDismiss.
         */
        override fun onRightButtonClick() {}
        override fun onLeftButtonClick() {}
        override fun onCancel() {}
        override fun onDismiss() = onDialogDismiss()
    }
}
