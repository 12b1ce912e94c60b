/*
 * Pairs an optional Long id with a url string; AttributeInfo holds one of these as its link
 * target.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class LinkInfo {
    @Nullable
    private Long id;

    @Nullable
    private String url;

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public final Long getId() {
        return id;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }
}
