/*
 * Token response holding access and refresh tokens, scope, token type and expiry, all as nullable
 * strings stored without checks.
 */
package com.zallarel.stayg.login.model;

import androidx.annotation.Keep;

import com.zallarel.stayg.api.response.ResponseData;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ResponseOAuth extends ResponseData {
    /**
     * Getter and setter names follow the snake_case field names, so renaming a field changes its
     * accessors too and may break mapping that goes by name.
     */
    @Nullable
    private String access_token;
    /**
     * expires_in is a String here, while WebViewLoginInfo holds it as a Long. Convert it before
     * doing time arithmetic, since Long.parseLong throws NumberFormatException on non-numeric
     * text.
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

    @Nullable
    public final String getExpires_in() {
        return this.expires_in;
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
    public final String getToken_type() {
        return this.token_type;
    }

    public final void setAccess_token(@Nullable String access_token) {
        this.access_token = access_token;
    }

    public final void setExpires_in(@Nullable String expires_in) {
        this.expires_in = expires_in;
    }

    public final void setRefresh_token(@Nullable String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public final void setScope(@Nullable String scope) {
        this.scope = scope;
    }

    public final void setToken_type(@Nullable String token_type) {
        this.token_type = token_type;
    }
}
