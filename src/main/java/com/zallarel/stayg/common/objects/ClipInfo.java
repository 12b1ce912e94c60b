package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import vw.m_2;

/**
 * The only constructor takes all seven fields, so every creator must supply each value; null is
 * allowed for all of them.
 */
@Keep
public final class ClipInfo {
    /**
     * id is an Integer here, unlike the Long ids in the other models, so values above
     * Integer.MAX_VALUE do not fit.
     */
    @m_2
    private Integer id;

    @m_2
    private String clipStatus;

    @m_2
    private String mediaType;

    @m_2
    private ArrayList<LanguageInfo> names;

    @m_2
    private String url;

    /**
     * pcImage and wlImage are independent, and either one may be null.
     */
    @m_2
    private ImageInfo pcImage;

    @m_2
    private ImageInfo wlImage;

    @m_2
    public final Integer getId() {
        return id;
    }

    public final void setId(@m_2 Integer id) {
        this.id = id;
    }

    @m_2
    public final String getClipStatus() {
        return clipStatus;
    }

    public final void setClipStatus(@m_2 String clipStatus) {
        this.clipStatus = clipStatus;
    }

    @m_2
    public final String getMediaType() {
        return mediaType;
    }

    public final void setMediaType(@m_2 String mediaType) {
        this.mediaType = mediaType;
    }

    @m_2
    public final ArrayList<LanguageInfo> getNames() {
        return names;
    }

    public final void setNames(@m_2 ArrayList<LanguageInfo> names) {
        this.names = names;
    }

    @m_2
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@m_2 String url) {
        this.url = url;
    }

    @m_2
    public final ImageInfo getPcImage() {
        return pcImage;
    }

    public final void setPcImage(@m_2 ImageInfo pcImage) {
        this.pcImage = pcImage;
    }

    @m_2
    public final ImageInfo getWlImage() {
        return wlImage;
    }

    public final void setWlImage(@m_2 ImageInfo wlImage) {
        this.wlImage = wlImage;
    }

    public ClipInfo(@m_2 Integer id, @m_2 String clipStatus, @m_2 String mediaType,
            @m_2 ArrayList<LanguageInfo> names, @m_2 String url,
            @m_2 ImageInfo pcImage, @m_2 ImageInfo wlImage) {
        this.id = id;
        this.clipStatus = clipStatus;
        this.mediaType = mediaType;
        this.names = names;
        this.url = url;
        this.pcImage = pcImage;
        this.wlImage = wlImage;
    }
}
