package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import vw.m_2;

/**
 * Every field is nullable and starts null, including id and the enum types, so callers must check
 * each one before use.
 */
@Keep
public final class BannerInfo {
    @m_2
    private Long id;

    @m_2
    private String name;

    @m_2
    private AttributeInfo attribute;

    /**
     * Each image carries its own language type; the list is stored and returned as the same
     * instance, not copied.
     */
    @m_2
    private ArrayList<LocalImageInfo> images;

    @m_2
    private Type.LandingType landingType;

    @m_2
    private Type.OsType osType;

    @m_2
    private Type.PlatformType platformType;

    /**
     * Kept as an unparsed string; this class does not check its format.
     */
    @m_2
    private String backgroundColor;

    /**
     * titles and subTitles are separate lists of TitleInfo, and each is held by reference.
     */
    @m_2
    private ArrayList<TitleInfo> subTitles;

    @m_2
    private ArrayList<TitleInfo> titles;

    @m_2
    public final Long getId() {
        return id;
    }

    public final void setId(@m_2 Long id) {
        this.id = id;
    }

    @m_2
    public final String getName() {
        return name;
    }

    public final void setName(@m_2 String name) {
        this.name = name;
    }

    @m_2
    public final AttributeInfo getAttribute() {
        return attribute;
    }

    public final void setAttribute(@m_2 AttributeInfo attribute) {
        this.attribute = attribute;
    }

    @m_2
    public final ArrayList<LocalImageInfo> getImages() {
        return images;
    }

    public final void setImages(@m_2 ArrayList<LocalImageInfo> images) {
        this.images = images;
    }

    @m_2
    public final Type.LandingType getLandingType() {
        return landingType;
    }

    public final void setLandingType(@m_2 Type.LandingType landingType) {
        this.landingType = landingType;
    }

    @m_2
    public final Type.OsType getOsType() {
        return osType;
    }

    public final void setOsType(@m_2 Type.OsType osType) {
        this.osType = osType;
    }

    @m_2
    public final Type.PlatformType getPlatformType() {
        return platformType;
    }

    public final void setPlatformType(@m_2 Type.PlatformType platformType) {
        this.platformType = platformType;
    }

    @m_2
    public final String getBackgroundColor() {
        return backgroundColor;
    }

    public final void setBackgroundColor(@m_2 String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @m_2
    public final ArrayList<TitleInfo> getSubTitles() {
        return subTitles;
    }

    public final void setSubTitles(@m_2 ArrayList<TitleInfo> subTitles) {
        this.subTitles = subTitles;
    }

    @m_2
    public final ArrayList<TitleInfo> getTitles() {
        return titles;
    }

    public final void setTitles(@m_2 ArrayList<TitleInfo> titles) {
        this.titles = titles;
    }
}
