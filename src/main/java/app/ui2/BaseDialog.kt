/*
 * Base dialog themed through its constructor. When attached to a window it applies its window
 * animation, and on creation it fills the whole screen with the system bars showing.
 */
package app.ui2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.zallarel.stayg.AppResources.StyleRes
import com.zallarel.stayg.util.Util

abstract class BaseDialog(context: Context) : Dialog(context, StyleRes.DialogTheme) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.attributes?.windowAnimations = StyleRes.DialogAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Util.setSystemBarsHidden(window!!, false)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
