/*
 * A mutable pair of a nullable numeric id and a URL string, with direct getters and setters and no
 * check on the URL.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class WebViewExternalInfo {
    @Nullable
    private Long id;
    @Nullable
    private String url;

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
