package com.zallarel.stayg.player

import android.view.View
import app.player.ui.ChatActionListener
import app.player.ui.PopupCallback

/** The player screen's chat gate callback; serves both ChatView and ChatInputView. */
interface ItemClickListener : ChatActionListener, PopupCallback {
    fun onItemClick(view: View, position: Int)

    override fun onChatAction(view: View, accessLevel: Int) = onItemClick(view, accessLevel)

    override fun show(view: View, type: Int) = onItemClick(view, type)
}
