/*
 * Holds one clip: an Integer id, status and media type strings, per-language names, a url and two
 * images. The only constructor takes all seven values, so each instance starts with every field
 * assigned, though any may be null. Setters can replace the values later.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ClipInfo {
    /**
     * An Integer rather than the Long used for the BannerInfo and CollectInfo ids, so ids above
     * 2147483647 do not fit here.
     */
    @Nullable
    private Integer id;

    @Nullable
    private String clipStatus;

    @Nullable
    private String mediaType;

    /**
     * One LanguageInfo entry per language; picking the right entry is left to the caller.
     */
    @Nullable
    private ArrayList<LanguageInfo> names;

    @Nullable
    private String url;

    @Nullable
    private ImageInfo pcImage;

    @Nullable
    private ImageInfo wlImage;

    @Nullable
    public final Integer getId() {
        return id;
    }

    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    @Nullable
    public final String getClipStatus() {
        return clipStatus;
    }

    public final void setClipStatus(@Nullable String clipStatus) {
        this.clipStatus = clipStatus;
    }

    @Nullable
    public final String getMediaType() {
        return mediaType;
    }

    public final void setMediaType(@Nullable String mediaType) {
        this.mediaType = mediaType;
    }

    @Nullable
    public final ArrayList<LanguageInfo> getNames() {
        return names;
    }

    public final void setNames(@Nullable ArrayList<LanguageInfo> names) {
        this.names = names;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public final ImageInfo getPcImage() {
        return pcImage;
    }

    public final void setPcImage(@Nullable ImageInfo pcImage) {
        this.pcImage = pcImage;
    }

    @Nullable
    public final ImageInfo getWlImage() {
        return wlImage;
    }

    public final void setWlImage(@Nullable ImageInfo wlImage) {
        this.wlImage = wlImage;
    }

    /**
     * Assigns the arguments in order with no null checks, and stores the names list by reference,
     * so the caller's list is shared.
     */
    public ClipInfo(@Nullable Integer id, @Nullable String clipStatus, @Nullable String mediaType,
            @Nullable ArrayList<LanguageInfo> names, @Nullable String url,
            @Nullable ImageInfo pcImage, @Nullable ImageInfo wlImage) {
        this.id = id;
        this.clipStatus = clipStatus;
        this.mediaType = mediaType;
        this.names = names;
        this.url = url;
        this.pcImage = pcImage;
        this.wlImage = wlImage;
    }
}
