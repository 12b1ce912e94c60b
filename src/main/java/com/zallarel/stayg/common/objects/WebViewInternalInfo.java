/*
 * Holds the same nullable id and URL pair as the external variant, plus a closeYn flag, all stored
 * without checks.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class WebViewInternalInfo {
    /**
     * A primitive boolean, so it is false until set, and getCloseYn returns that default.
     */
    private boolean closeYn;
    @Nullable
    private Long id;
    @Nullable
    private String url;

    public final boolean getCloseYn() {
        return this.closeYn;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setCloseYn(boolean closeYn) {
        this.closeYn = closeYn;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
