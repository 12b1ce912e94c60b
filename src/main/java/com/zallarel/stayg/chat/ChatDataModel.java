/*
 * Wraps one received chat message with a date label and a flag saying whether that label is shown.
 * Nothing here computes either value, so whoever builds the object must set date and showDate
 * together.
 */
package com.zallarel.stayg.chat;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ChatDataModel {
    @Nullable
    private String date = "";
    private boolean showDate;
    @Nullable
    private ChatReceiveDataModel chat;

    @Nullable
    public final String getDate() {
        return date;
    }

    public final void setDate(@Nullable String date) {
        this.date = date;
    }

    public final boolean getShowDate() {
        return showDate;
    }

    public final void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    @Nullable
    public final ChatReceiveDataModel getChat() {
        return chat;
    }

    public final void setChat(@Nullable ChatReceiveDataModel chat) {
        this.chat = chat;
    }
}
