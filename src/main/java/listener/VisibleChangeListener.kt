package listener

import android.view.View

/** The player controller's form of the chat input's visibility callback. */
interface VisibleChangeListener : app.dialog.VisibleChangeListener {
    fun onVisibleChange(view: View)

    override fun onVisibleChanged(view: View) = onVisibleChange(view)
}
