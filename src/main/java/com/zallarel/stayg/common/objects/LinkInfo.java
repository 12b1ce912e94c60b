package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import vw.m_2;

/**
 * Both id and url are nullable and start null, and the url is stored without any check.
 */
@Keep
public final class LinkInfo {
    @m_2
    private Long id;

    @m_2
    private String url;

    @m_2
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@m_2 String url) {
        this.url = url;
    }

    @m_2
    public final Long getId() {
        return id;
    }

    public final void setId(@m_2 Long id) {
        this.id = id;
    }
}
