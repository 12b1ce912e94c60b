package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import vw.m_2;

/**
 * Groups the optional channel, login, link and webview details; all start null, and nothing here
 * requires that only one of them is set.
 */
@Keep
public final class AttributeInfo {
    @m_2
    private ChannelInfo channel;
    /**
     * Reuses the LoginInfo nested in LandingParamInfo, so changing that class's fields changes
     * this shape as well.
     */
    @m_2
    private LandingParamInfo.LoginInfo loginInfo;

    @m_2
    private WebViewExternalInfo webviewExternal;

    @m_2
    private LinkInfo link;

    @m_2
    private WebViewInternalInfo webviewInternal;

    @m_2
    public final ChannelInfo getChannel() {
        return channel;
    }

    public final void setChannel(@m_2 ChannelInfo channel) {
        this.channel = channel;
    }

    @m_2
    public final LandingParamInfo.LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public final void setLoginInfo(@m_2 LandingParamInfo.LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    @m_2
    public final WebViewExternalInfo getWebviewExternal() {
        return webviewExternal;
    }

    public final void setWebviewExternal(@m_2 WebViewExternalInfo webviewExternal) {
        this.webviewExternal = webviewExternal;
    }

    @m_2
    public final LinkInfo getLink() {
        return link;
    }

    public final void setLink(@m_2 LinkInfo link) {
        this.link = link;
    }

    @m_2
    public final WebViewInternalInfo getWebviewInternal() {
        return webviewInternal;
    }

    public final void setWebviewInternal(@m_2 WebViewInternalInfo webviewInternal) {
        this.webviewInternal = webviewInternal;
    }
}
