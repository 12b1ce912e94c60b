/*
 * Carries the parameters for a landing: a channel type, a close flag, a numeric id, a url, and
 * optional login tokens held in the nested LoginInfo. AttributeInfo reuses LoginInfo for its own
 * login field. The fields are independent of each other and none of them is checked.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class LandingParamInfo {
    @Nullable
    private Type.ChannelType channelType;

    /**
     * A boxed Boolean, so it has three states: null when never set, true and false.
     */
    @Nullable
    private Boolean closeYn;
    /**
     * A primitive long defaulting to 0, so a missing id reads as 0 rather than null, unlike the
     * Long ids in LinkInfo and BannerInfo.
     */
    private long id;

    @Nullable
    private LoginInfo loginInfo;

    @Nullable
    private String url;

    @Nullable
    public final Type.ChannelType getChannelType() {
        return this.channelType;
    }

    public final void setChannelType(@Nullable Type.ChannelType channelType) {
        this.channelType = channelType;
    }

    @Nullable
    public final Boolean getCloseYn() {
        return this.closeYn;
    }

    public final void setCloseYn(@Nullable Boolean closeYn) {
        this.closeYn = closeYn;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    @Nullable
    public final LoginInfo getLoginInfo() {
        return this.loginInfo;
    }

    public final void setLoginInfo(@Nullable LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Keep
    public static final class LoginInfo {
        @Nullable
        private String access_token;

        /**
         * Kept as a String, not a number, so any expiry arithmetic must first parse it and handle
         * null or non-numeric text.
         */
        @Nullable
        private String expires_in;

        @Nullable
        private String refresh_token;

        @Nullable
        private String scope;

        @Nullable
        private String token_type;

        @Nullable
        public final String getAccess_token() {
            return this.access_token;
        }

        public final void setAccess_token(@Nullable String access_token) {
            this.access_token = access_token;
        }

        @Nullable
        public final String getExpires_in() {
            return this.expires_in;
        }

        public final void setExpires_in(@Nullable String expires_in) {
            this.expires_in = expires_in;
        }

        @Nullable
        public final String getRefresh_token() {
            return this.refresh_token;
        }

        public final void setRefresh_token(@Nullable String refresh_token) {
            this.refresh_token = refresh_token;
        }

        @Nullable
        public final String getScope() {
            return this.scope;
        }

        public final void setScope(@Nullable String scope) {
            this.scope = scope;
        }

        @Nullable
        public final String getToken_type() {
            return this.token_type;
        }

        public final void setToken_type(@Nullable String token_type) {
            this.token_type = token_type;
        }
    }
}
