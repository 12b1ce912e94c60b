/*
 * Holds one mutable teaser record: authorize, content, resource and teaser type strings,
 * LanguageInfo contents, a display flag, an int id, and two nullable ImageInfo values, pcImage and
 * wlImage. The nine-argument constructor sets every field, and each can then be read or replaced
 * alone. RollInfo carries the same id and two images, but this class does not implement
 * Parcelable.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class TeaserInfo {

    @Nullable
    private String authorizeType;
    @Nullable
    private String contentType;
    /**
     * contents is stored and returned as the same ArrayList reference, so edits made through
     * getContents change this object.
     */
    @Nullable
    private ArrayList<LanguageInfo> contents;
    /**
     * displayYn is a primitive boolean and so has no null state. Its getter is getDisplayYn, not
     * isDisplayYn.
     */
    private boolean displayYn;
    /**
     * The id here is an int, while PoliciesInfo and TicketAvailableInfo use long ids.
     */
    private int id;
    @Nullable
    private ImageInfo pcImage;
    @Nullable
    private String resourceType;
    @Nullable
    private String teaserType;
    @Nullable
    private ImageInfo wlImage;

    @Nullable
    public final String getAuthorizeType() {
        return this.authorizeType;
    }

    @Nullable
    public final String getContentType() {
        return this.contentType;
    }

    @Nullable
    public final ArrayList<LanguageInfo> getContents() {
        return this.contents;
    }

    public final boolean getDisplayYn() {
        return this.displayYn;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final ImageInfo getPcImage() {
        return this.pcImage;
    }

    @Nullable
    public final String getResourceType() {
        return this.resourceType;
    }

    @Nullable
    public final String getTeaserType() {
        return this.teaserType;
    }

    @Nullable
    public final ImageInfo getWlImage() {
        return this.wlImage;
    }

    public final void setAuthorizeType(@Nullable String authorizeType) {
        this.authorizeType = authorizeType;
    }

    public final void setContentType(@Nullable String contentType) {
        this.contentType = contentType;
    }

    public final void setContents(@Nullable ArrayList<LanguageInfo> contents) {
        this.contents = contents;
    }

    public final void setDisplayYn(boolean displayYn) {
        this.displayYn = displayYn;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPcImage(@Nullable ImageInfo imageInfo) {
        this.pcImage = imageInfo;
    }

    public final void setResourceType(@Nullable String resourceType) {
        this.resourceType = resourceType;
    }

    public final void setTeaserType(@Nullable String teaserType) {
        this.teaserType = teaserType;
    }

    public final void setWlImage(@Nullable ImageInfo imageInfo) {
        this.wlImage = imageInfo;
    }

    /**
     * Parameters follow field declaration order. The four type strings are stored as free text
     * with no check against any set of values.
     */
    public TeaserInfo(@Nullable String authorizeType, @Nullable String contentType, @Nullable ArrayList<LanguageInfo> contents,
                      boolean displayYn, int id, @Nullable ImageInfo pcImage, @Nullable String resourceType,
                      @Nullable String teaserType, @Nullable ImageInfo wlImage) {
        this.authorizeType = authorizeType;
        this.contentType = contentType;
        this.contents = contents;
        this.displayYn = displayYn;
        this.id = id;
        this.pcImage = pcImage;
        this.resourceType = resourceType;
        this.teaserType = teaserType;
        this.wlImage = wlImage;
    }

}
