package com.zallarel.stayg.chat;

import androidx.annotation.Keep;

import vw.m_2;

/**
 * date starts as an empty string rather than null, and showDate starts false until a setter
 * changes them.
 */
@Keep
public final class ChatDataModel {
    @m_2
    private String date = "";
    private boolean showDate;
    @m_2
    private ChatReceiveDataModel chat;

    @m_2
    public final String getDate() {
        return date;
    }

    public final void setDate(@m_2 String date) {
        this.date = date;
    }

    public final boolean getShowDate() {
        return showDate;
    }

    public final void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    @m_2
    public final ChatReceiveDataModel getChat() {
        return chat;
    }

    public final void setChat(@m_2 ChatReceiveDataModel chat) {
        this.chat = chat;
    }
}
