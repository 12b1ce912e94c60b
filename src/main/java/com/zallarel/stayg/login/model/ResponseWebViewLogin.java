/*
 * Wraps a login payload from a web view: a mode string and a WebViewLoginInfo content object,
 * either of which may be null.
 */
package com.zallarel.stayg.login.model;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ResponseWebViewLogin {
    /**
     * Null content means there are no token fields, so check it before reading them.
     */
    @Nullable
    private WebViewLoginInfo content;
    @Nullable
    private String mode;

    @Nullable
    public final WebViewLoginInfo getContent() {
        return this.content;
    }

    @Nullable
    public final String getMode() {
        return this.mode;
    }

    public final void setContent(@Nullable WebViewLoginInfo content) {
        this.content = content;
    }

    public final void setMode(@Nullable String mode) {
        this.mode = mode;
    }
}
