/*
 * Groups the optional targets a banner attribute can carry: a channel, login tokens, an external
 * or internal web view, and a link. Any mix of them may be set or left null. This class does not
 * enforce that exactly one is present, so callers must decide which field to use and handle the
 * case where all are null.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class AttributeInfo {
    @Nullable
    private ChannelInfo channel;
    /**
     * Reuses the token holder nested in LandingParamInfo, so both classes share the same login
     * fields.
     */
    @Nullable
    private LandingParamInfo.LoginInfo loginInfo;

    @Nullable
    private WebViewExternalInfo webviewExternal;

    @Nullable
    private LinkInfo link;

    @Nullable
    private WebViewInternalInfo webviewInternal;

    @Nullable
    public final ChannelInfo getChannel() {
        return channel;
    }

    public final void setChannel(@Nullable ChannelInfo channel) {
        this.channel = channel;
    }

    @Nullable
    public final LandingParamInfo.LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public final void setLoginInfo(@Nullable LandingParamInfo.LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    @Nullable
    public final WebViewExternalInfo getWebviewExternal() {
        return webviewExternal;
    }

    public final void setWebviewExternal(@Nullable WebViewExternalInfo webviewExternal) {
        this.webviewExternal = webviewExternal;
    }

    @Nullable
    public final LinkInfo getLink() {
        return link;
    }

    public final void setLink(@Nullable LinkInfo link) {
        this.link = link;
    }

    @Nullable
    public final WebViewInternalInfo getWebviewInternal() {
        return webviewInternal;
    }

    public final void setWebviewInternal(@Nullable WebViewInternalInfo webviewInternal) {
        this.webviewInternal = webviewInternal;
    }
}
