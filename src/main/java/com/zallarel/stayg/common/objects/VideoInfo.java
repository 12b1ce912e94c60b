/*
 * Holds one video's data as a mutable bean with plain getters and setters over nullable fields,
 * plus a nested ViewPolicy that holds an expiration date and a view status. Nothing is validated
 * or derived. Each setter stores its argument as given, and each getter returns the stored
 * reference, so the names list and the image objects are shared with whoever set them. Dates and
 * status values stay strings, and callers must parse or compare them.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class VideoInfo {
    @Nullable
    private ImageInfo apThumbnailImage;
    @Nullable
    private Type.ChannelType channelType;
    @Nullable
    private String chargeType;
    /**
     * Date fields are raw strings with no parsing or format check, so ordering or comparing them
     * is left to callers.
     */
    @Nullable
    private String createdAt;
    @Nullable
    private String descriptionType;
    @Nullable
    private String displayStatus;
    @Nullable
    private String endDate;
    /**
     * The id is the only primitive here, so an unset id reads as 0 rather than null, and callers
     * cannot tell a missing id from zero.
     */
    private long id;
    /**
     * Counts are boxed Long, so null means no value was set, which differs from a count of 0.
     * Unboxing a null count throws NullPointerException.
     */
    @Nullable
    private Long likeCount;
    /**
     * The list is stored and returned by reference, not copied, so changes made through getNames()
     * show up in this object.
     */
    @Nullable
    private ArrayList<NameInfo> names;
    @Nullable
    private String openDate;
    @Nullable
    private ImageInfo pcThumbnailImage;
    @Nullable
    private ChannelInfo relate;
    @Nullable
    private String startDate;
    @Nullable
    private Long viewCount;
    @Nullable
    private ViewPolicy viewPolicy;

    /**
     * Static nested holder, so it can be created without a VideoInfo and is attached through
     * setViewPolicy. A null policy means none was set.
     */
    @Keep
    public static final class ViewPolicy {
        @Nullable
        private String expirationDate;
        @Nullable
        private String viewStatus;

        @Nullable
        public final String getExpirationDate() {
            return this.expirationDate;
        }

        @Nullable
        public final String getViewStatus() {
            return this.viewStatus;
        }

        public final void setExpirationDate(@Nullable String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public final void setViewStatus(@Nullable String viewStatus) {
            this.viewStatus = viewStatus;
        }
    }

    @Nullable
    public final ImageInfo getApThumbnailImage() {
        return this.apThumbnailImage;
    }

    @Nullable
    public final Type.ChannelType getChannelType() {
        return this.channelType;
    }

    @Nullable
    public final String getChargeType() {
        return this.chargeType;
    }

    @Nullable
    public final String getCreatedAt() {
        return this.createdAt;
    }

    @Nullable
    public final String getDescriptionType() {
        return this.descriptionType;
    }

    @Nullable
    public final String getDisplayStatus() {
        return this.displayStatus;
    }

    @Nullable
    public final String getEndDate() {
        return this.endDate;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final Long getLikeCount() {
        return this.likeCount;
    }

    @Nullable
    public final ArrayList<NameInfo> getNames() {
        return this.names;
    }

    @Nullable
    public final String getOpenDate() {
        return this.openDate;
    }

    @Nullable
    public final ImageInfo getPcThumbnailImage() {
        return this.pcThumbnailImage;
    }

    @Nullable
    public final ChannelInfo getRelate() {
        return this.relate;
    }

    @Nullable
    public final String getStartDate() {
        return this.startDate;
    }

    @Nullable
    public final Long getViewCount() {
        return this.viewCount;
    }

    @Nullable
    public final ViewPolicy getViewPolicy() {
        return this.viewPolicy;
    }

    public final void setApThumbnailImage(@Nullable ImageInfo apThumbnailImage) {
        this.apThumbnailImage = apThumbnailImage;
    }

    public final void setChannelType(@Nullable Type.ChannelType channelType) {
        this.channelType = channelType;
    }

    public final void setChargeType(@Nullable String chargeType) {
        this.chargeType = chargeType;
    }

    public final void setCreatedAt(@Nullable String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDescriptionType(@Nullable String descriptionType) {
        this.descriptionType = descriptionType;
    }

    public final void setDisplayStatus(@Nullable String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public final void setEndDate(@Nullable String endDate) {
        this.endDate = endDate;
    }

    /**
     * Takes a primitive, so the id can never be cleared back to an unset state other than 0.
     */
    public final void setId(long id) {
        this.id = id;
    }

    public final void setLikeCount(@Nullable Long likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Keeps the given list itself rather than a copy. Passing null clears it.
     */
    public final void setNames(@Nullable ArrayList<NameInfo> names) {
        this.names = names;
    }

    public final void setOpenDate(@Nullable String openDate) {
        this.openDate = openDate;
    }

    public final void setPcThumbnailImage(@Nullable ImageInfo pcThumbnailImage) {
        this.pcThumbnailImage = pcThumbnailImage;
    }

    public final void setRelate(@Nullable ChannelInfo relate) {
        this.relate = relate;
    }

    public final void setStartDate(@Nullable String startDate) {
        this.startDate = startDate;
    }

    public final void setViewCount(@Nullable Long viewCount) {
        this.viewCount = viewCount;
    }

    public final void setViewPolicy(@Nullable ViewPolicy viewPolicy) {
        this.viewPolicy = viewPolicy;
    }
}
