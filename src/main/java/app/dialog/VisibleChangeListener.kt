package app.dialog

import android.view.View

/** Called when a view (the chat input) shows or hides. */
interface VisibleChangeListener {
    fun onVisibleChanged(view: View)
}
