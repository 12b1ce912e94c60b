/*
 * Login token payload with email, login type, tokens, scope and expiry. The string fields start as
 * empty strings rather than null, while expires_in starts as null.
 */
package com.zallarel.stayg.login.model;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class WebViewLoginInfo {
    /**
     * A fresh instance reads as empty text, but every setter accepts null, so a getter can still
     * return null. Callers should check for both.
     */
    @Nullable
    private String access_token = "";
    @Nullable
    private String email = "";
    /**
     * Expiry is a boxed Long with no default, unlike the string fields here and unlike
     * ResponseOAuth's string expires_in. Unboxing it while null throws NullPointerException.
     */
    @Nullable
    private Long expires_in;
    @Nullable
    private String login_type = "";
    @Nullable
    private String refresh_token = "";
    @Nullable
    private String scope = "";
    /**
     * token is a separate field from access_token, and nothing here links or copies one to the
     * other.
     */
    @Nullable
    private String token = "";
    @Nullable
    private String token_type = "";

    @Nullable
    public final String getAccess_token() {
        return this.access_token;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final Long getExpires_in() {
        return this.expires_in;
    }

    @Nullable
    public final String getLogin_type() {
        return this.login_type;
    }

    @Nullable
    public final String getRefresh_token() {
        return this.refresh_token;
    }

    @Nullable
    public final String getScope() {
        return this.scope;
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    @Nullable
    public final String getToken_type() {
        return this.token_type;
    }

    public final void setAccess_token(@Nullable String access_token) {
        this.access_token = access_token;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    public final void setExpires_in(@Nullable Long expires_in) {
        this.expires_in = expires_in;
    }

    public final void setLogin_type(@Nullable String login_type) {
        this.login_type = login_type;
    }

    public final void setRefresh_token(@Nullable String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public final void setScope(@Nullable String scope) {
        this.scope = scope;
    }

    public final void setToken(@Nullable String token) {
        this.token = token;
    }

    public final void setToken_type(@Nullable String token_type) {
        this.token_type = token_type;
    }
}
