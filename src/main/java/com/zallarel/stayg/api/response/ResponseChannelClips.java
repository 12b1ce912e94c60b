/*
 * Holds one channel record with its clips, rolls, social entries, LanguageInfo names and
 * descriptions, three images and a related ChannelInfo, plus the code and message inherited from
 * ResponseData. The 21-argument constructor fills every field in one step, and the getter and
 * setter pairs then read or replace single fields. Nothing is validated, copied or derived: each
 * list and object reference passed in is stored and handed back as the same reference, so changing
 * a returned list changes this object's state too.
 */
package com.zallarel.stayg.api.response;

import androidx.annotation.Keep;

import com.zallarel.stayg.common.objects.ChannelInfo;
import com.zallarel.stayg.common.objects.ClipInfo;
import com.zallarel.stayg.common.objects.ImageInfo;
import com.zallarel.stayg.common.objects.LanguageInfo;
import com.zallarel.stayg.common.objects.RollInfo;
import com.zallarel.stayg.common.objects.SocialInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ResponseChannelClips extends ResponseData {
    /**
     * id is a primitive int and can never be null, unlike the nullable Long id in
     * ResponseCollectsBannersPlatformTypesAP; an unknown id can only appear as some int value.
     */
    private int id;
    /**
     * The type, status and key fields are free-form Strings; no enum or check limits their values,
     * so code comparing them must match exact text and handle null.
     */
    private @Nullable String displayStatus;
    private @Nullable String channelType;
    private @Nullable String authenticateType;
    private @Nullable String contentType;
    private @Nullable String descriptionType;
    private @Nullable String initializeKey;
    /**
     * names and descriptions are separate lists; nothing links their sizes or order.
     */
    private @Nullable ArrayList<LanguageInfo> names;
    private @Nullable ArrayList<LanguageInfo> descriptions;
    /**
     * The three counts are plain ints with no range check, so negative values are stored as given.
     */
    private int viewCount;
    private int likeCount;
    private int limitCount;
    /**
     * Dates stay raw Strings; nothing parses them here, so their format is whatever was passed in.
     */
    private @Nullable String openDate;
    private @Nullable String createdAt;
    private @Nullable ImageInfo pcStarImage;
    private @Nullable ImageInfo pcDescriptionImage;
    private @Nullable ImageInfo wlDescriptionImage;
    private @Nullable ArrayList<SocialInfo> socials;
    private @Nullable ArrayList<ClipInfo> clips;
    private @Nullable ArrayList<RollInfo> rolls;
    /**
     * relate is a single nullable ChannelInfo, not a list.
     */
    private @Nullable ChannelInfo relate;

    /**
     * Declaring this constructor means Java supplies no no-argument one, so Java callers pass all
     * 21 values in this order; neighbouring parameters of one type, such as the three ints
     * viewCount, likeCount and limitCount, still compile if swapped. code and message are not
     * parameters and stay null until set.
     */
    public ResponseChannelClips(int id, @Nullable String displayStatus, @Nullable String channelType, @Nullable String authenticateType, @Nullable String contentType, @Nullable String descriptionType, @Nullable String initializeKey, @Nullable ArrayList<LanguageInfo> names, @Nullable ArrayList<LanguageInfo> descriptions, int viewCount, int likeCount, int limitCount, @Nullable String openDate, @Nullable String createdAt, @Nullable ImageInfo pcStarImage, @Nullable ImageInfo pcDescriptionImage, @Nullable ImageInfo wlDescriptionImage, @Nullable ArrayList<SocialInfo> socials, @Nullable ArrayList<ClipInfo> clips, @Nullable ArrayList<RollInfo> rolls, @Nullable ChannelInfo relate) {
        this.id = id;
        this.displayStatus = displayStatus;
        this.channelType = channelType;
        this.authenticateType = authenticateType;
        this.contentType = contentType;
        this.descriptionType = descriptionType;
        this.initializeKey = initializeKey;
        this.names = names;
        this.descriptions = descriptions;
        this.viewCount = viewCount;
        this.likeCount = likeCount;
        this.limitCount = limitCount;
        this.openDate = openDate;
        this.createdAt = createdAt;
        this.pcStarImage = pcStarImage;
        this.pcDescriptionImage = pcDescriptionImage;
        this.wlDescriptionImage = wlDescriptionImage;
        // Lists are assigned by reference, not copied, so later edits the caller makes to them
        // show up here.
        this.socials = socials;
        this.clips = clips;
        this.rolls = rolls;
        this.relate = relate;
    }

    public final @Nullable String getAuthenticateType() {
        return authenticateType;
    }

    public final @Nullable String getChannelType() {
        return channelType;
    }

    /**
     * Returns the stored list itself or null, so callers must check for null before iterating.
     */
    public final @Nullable ArrayList<ClipInfo> getClips() {
        return clips;
    }

    public final @Nullable String getContentType() {
        return contentType;
    }

    public final @Nullable String getCreatedAt() {
        return createdAt;
    }

    public final @Nullable String getDescriptionType() {
        return descriptionType;
    }

    public final @Nullable ArrayList<LanguageInfo> getDescriptions() {
        return descriptions;
    }

    public final @Nullable String getDisplayStatus() {
        return displayStatus;
    }

    public final int getId() {
        return id;
    }

    public final @Nullable String getInitializeKey() {
        return initializeKey;
    }

    public final int getLikeCount() {
        return likeCount;
    }

    public final int getLimitCount() {
        return limitCount;
    }

    public final @Nullable ArrayList<LanguageInfo> getNames() {
        return names;
    }

    public final @Nullable String getOpenDate() {
        return openDate;
    }

    public final @Nullable ImageInfo getPcDescriptionImage() {
        return pcDescriptionImage;
    }

    public final @Nullable ImageInfo getPcStarImage() {
        return pcStarImage;
    }

    public final @Nullable ChannelInfo getRelate() {
        return relate;
    }

    public final @Nullable ArrayList<RollInfo> getRolls() {
        return rolls;
    }

    public final @Nullable ArrayList<SocialInfo> getSocials() {
        return socials;
    }

    public final int getViewCount() {
        return viewCount;
    }

    public final @Nullable ImageInfo getWlDescriptionImage() {
        return wlDescriptionImage;
    }

    /**
     * Each setter overwrites one field with no validation and no effect on any other field;
     * passing null clears it.
     */
    public final void setAuthenticateType(@Nullable String authenticateType) {
        this.authenticateType = authenticateType;
    }

    public final void setChannelType(@Nullable String channelType) {
        this.channelType = channelType;
    }

    public final void setClips(@Nullable ArrayList<ClipInfo> clips) {
        this.clips = clips;
    }

    public final void setContentType(@Nullable String contentType) {
        this.contentType = contentType;
    }

    public final void setCreatedAt(@Nullable String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDescriptionType(@Nullable String descriptionType) {
        this.descriptionType = descriptionType;
    }

    public final void setDescriptions(@Nullable ArrayList<LanguageInfo> descriptions) {
        this.descriptions = descriptions;
    }

    public final void setDisplayStatus(@Nullable String displayStatus) {
        this.displayStatus = displayStatus;
    }

    /**
     * Changing the id after construction leaves the clips, rolls and other fields exactly as they
     * were.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final void setInitializeKey(@Nullable String initializeKey) {
        this.initializeKey = initializeKey;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public final void setNames(@Nullable ArrayList<LanguageInfo> names) {
        this.names = names;
    }

    public final void setOpenDate(@Nullable String openDate) {
        this.openDate = openDate;
    }

    public final void setPcDescriptionImage(@Nullable ImageInfo pcDescriptionImage) {
        this.pcDescriptionImage = pcDescriptionImage;
    }

    public final void setPcStarImage(@Nullable ImageInfo pcStarImage) {
        this.pcStarImage = pcStarImage;
    }

    public final void setRelate(@Nullable ChannelInfo relate) {
        this.relate = relate;
    }

    public final void setRolls(@Nullable ArrayList<RollInfo> rolls) {
        this.rolls = rolls;
    }

    public final void setSocials(@Nullable ArrayList<SocialInfo> socials) {
        this.socials = socials;
    }

    public final void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public final void setWlDescriptionImage(@Nullable ImageInfo wlDescriptionImage) {
        this.wlDescriptionImage = wlDescriptionImage;
    }
}
