package app.player.ui

import android.view.View

/** Chat gate: hands a chat action (the access level or action number) to the screen. */
interface ChatActionListener {
    fun onChatAction(view: View, accessLevel: Int)
}
