package app.dialog

import android.view.View

/** Called when the chat view shows or hides. */
interface VisibilityListener {
    fun onVisibilityChanged(view: View)
}
