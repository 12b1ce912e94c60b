/*
 * Describes one banner: an id and name, an attribute holding its landing targets, per-language
 * images, titles and subtitles, a background colour string, and Type values for landing, OS and
 * platform. CollectInfo wraps a BannerInfo, while AttributeInfo, LocalImageInfo and TitleInfo hold
 * its nested parts. Every field is nullable and set only through setters, with no checks between
 * fields.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class BannerInfo {
    @Nullable
    private Long id;

    @Nullable
    private String name;

    @Nullable
    private AttributeInfo attribute;

    /**
     * Stored and returned by reference, so a caller that edits the returned list changes this
     * banner's images.
     */
    @Nullable
    private ArrayList<LocalImageInfo> images;

    /**
     * The landing type is held apart from the attribute, so nothing here ties the chosen type to
     * which target in the attribute is filled.
     */
    @Nullable
    private Type.LandingType landingType;

    @Nullable
    private Type.OsType osType;

    @Nullable
    private Type.PlatformType platformType;

    /**
     * Kept as raw text; nothing here parses it or checks its format, so a bad colour only shows up
     * where it is used.
     */
    @Nullable
    private String backgroundColor;

    @Nullable
    private ArrayList<TitleInfo> subTitles;

    @Nullable
    private ArrayList<TitleInfo> titles;

    @Nullable
    public final Long getId() {
        return id;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final AttributeInfo getAttribute() {
        return attribute;
    }

    public final void setAttribute(@Nullable AttributeInfo attribute) {
        this.attribute = attribute;
    }

    @Nullable
    public final ArrayList<LocalImageInfo> getImages() {
        return images;
    }

    public final void setImages(@Nullable ArrayList<LocalImageInfo> images) {
        this.images = images;
    }

    @Nullable
    public final Type.LandingType getLandingType() {
        return landingType;
    }

    public final void setLandingType(@Nullable Type.LandingType landingType) {
        this.landingType = landingType;
    }

    @Nullable
    public final Type.OsType getOsType() {
        return osType;
    }

    public final void setOsType(@Nullable Type.OsType osType) {
        this.osType = osType;
    }

    @Nullable
    public final Type.PlatformType getPlatformType() {
        return platformType;
    }

    public final void setPlatformType(@Nullable Type.PlatformType platformType) {
        this.platformType = platformType;
    }

    @Nullable
    public final String getBackgroundColor() {
        return backgroundColor;
    }

    public final void setBackgroundColor(@Nullable String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Nullable
    public final ArrayList<TitleInfo> getSubTitles() {
        return subTitles;
    }

    public final void setSubTitles(@Nullable ArrayList<TitleInfo> subTitles) {
        this.subTitles = subTitles;
    }

    @Nullable
    public final ArrayList<TitleInfo> getTitles() {
        return titles;
    }

    public final void setTitles(@Nullable ArrayList<TitleInfo> titles) {
        this.titles = titles;
    }
}
