/*
 * Dialog fragment base that attaches with a locale-wrapped context and picks a titleless
 * full-screen theme on creation. On start it makes its window transparent, undimmed and sized to
 * the whole screen.
 */
package app.ui2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.manager.LocaleManager
import com.zallarel.stayg.AppResources.StyleRes
import com.zallarel.stayg.util.Util

open class BaseFullScreenDialog : DialogFragment() {

    override fun onAttach(context: Context) {
        LocaleManager().wrapContext(context)?.let {
            super.onAttach(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.FullScreenDialogTheme)
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart, so the window changes are made here rather than in
        // onCreate.
        Util.setSystemBarsHidden(dialog?.window!!, false)
        dialog?.window!!.statusBarColor = Color.TRANSPARENT
        dialog?.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
