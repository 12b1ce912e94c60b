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

/**
 * Full-screen DialogFragment base that uses the full-screen dialog theme with no title.
 */
open class BaseFullScreenDialog : DialogFragment() {

    override fun onAttach(context: Context) {
        LocaleManager().wrapContext(context)?.let {
            super.onAttach(it)
        }
    }

    override fun N0(savedInstanceState: Bundle?) {
        super.N0(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.FullScreenDialogTheme)
    }

    override fun k1() {
        super.k1()

        // The window gets a transparent background, no dim behind and a full-screen layout;
        // window!! throws if the dialog or its window is null.
        Util.setSystemBarsHidden(N2()?.window!!, false)
        N2()?.window!!.statusBarColor = Color.TRANSPARENT
        N2()?.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        N2()?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        N2()?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
