package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import vw.m_2;

/**
 * id is a primitive long that starts at 0, so a missing id cannot be told apart from 0; closeYn
 * may be null as well as true or false.
 */
@Keep
public final class LandingParamInfo {
    @m_2
    private Type.ChannelType channelType;

    @m_2
    private Boolean closeYn;
    private long id;

    @m_2
    private LoginInfo loginInfo;

    @m_2
    private String url;

    @m_2
    public final Type.ChannelType getChannelType() {
        return this.channelType;
    }

    public final void setChannelType(@m_2 Type.ChannelType channelType) {
        this.channelType = channelType;
    }

    @m_2
    public final Boolean getCloseYn() {
        return this.closeYn;
    }

    public final void setCloseYn(@m_2 Boolean closeYn) {
        this.closeYn = closeYn;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    @m_2
    public final LoginInfo getLoginInfo() {
        return this.loginInfo;
    }

    public final void setLoginInfo(@m_2 LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    @m_2
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@m_2 String url) {
        this.url = url;
    }

    /**
     * Keeps the token fields under their snake_case names in plain fields that are returned as is.
     */
    @Keep
    public static final class LoginInfo {
        @m_2
        private String access_token;

        /**
         * expires_in is a String, so it must be parsed before any arithmetic is done with it.
         */
        @m_2
        private String expires_in;

        @m_2
        private String refresh_token;

        @m_2
        private String scope;

        @m_2
        private String token_type;

        @m_2
        public final String getAccess_token() {
            return this.access_token;
        }

        public final void setAccess_token(@m_2 String access_token) {
            this.access_token = access_token;
        }

        @m_2
        public final String getExpires_in() {
            return this.expires_in;
        }

        public final void setExpires_in(@m_2 String expires_in) {
            this.expires_in = expires_in;
        }

        @m_2
        public final String getRefresh_token() {
            return this.refresh_token;
        }

        public final void setRefresh_token(@m_2 String refresh_token) {
            this.refresh_token = refresh_token;
        }

        @m_2
        public final String getScope() {
            return this.scope;
        }

        public final void setScope(@m_2 String scope) {
            this.scope = scope;
        }

        @m_2
        public final String getToken_type() {
            return this.token_type;
        }

        public final void setToken_type(@m_2 String token_type) {
            this.token_type = token_type;
        }
    }
}
