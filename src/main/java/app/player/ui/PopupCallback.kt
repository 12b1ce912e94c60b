package app.player.ui

import android.view.View

/** The chat input's form of the chat gate callback. */
interface PopupCallback {
    fun show(view: View, type: Int)
}
