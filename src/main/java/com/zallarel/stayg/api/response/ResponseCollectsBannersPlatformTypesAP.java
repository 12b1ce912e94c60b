/*
 * Stores one group of CollectInfo items with its id, three type strings, a name, a display count
 * and a display flag, on top of the code and message from ResponseData. Fields are set together
 * through the constructor or one at a time through setters and read back unchanged.
 */
package com.zallarel.stayg.api.response;

import androidx.annotation.Keep;

import com.zallarel.stayg.common.objects.CollectInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ResponseCollectsBannersPlatformTypesAP extends ResponseData {
    /**
     * id is a nullable Long, so an absent id can be null; unboxing it to a long without a null
     * check throws NullPointerException.
     */
    private @Nullable Long id;
    /**
     * collectType, platformType and sortType are free-form Strings; nothing restricts them to a
     * fixed set.
     */
    private @Nullable String collectType;
    private @Nullable String platformType;
    private @Nullable String sortType;
    private @Nullable String name;
    /**
     * displayCount is independent of items: nothing trims items to it or checks the size, so
     * displayCount 4 with 10 items keeps all 10.
     */
    private int displayCount;
    /**
     * displayYn is a primitive boolean, so it can be true or false but never null.
     */
    private boolean displayYn;
    private @Nullable ArrayList<CollectInfo> items;

    public ResponseCollectsBannersPlatformTypesAP(@Nullable Long id, @Nullable String collectType, @Nullable String platformType, @Nullable String sortType, @Nullable String name, int displayCount, boolean displayYn, @Nullable ArrayList<CollectInfo> items) {
        this.id = id;
        this.collectType = collectType;
        this.platformType = platformType;
        this.sortType = sortType;
        this.name = name;
        this.displayCount = displayCount;
        this.displayYn = displayYn;
        this.items = items;
    }

    public final @Nullable String getCollectType() {
        return collectType;
    }

    public final int getDisplayCount() {
        return displayCount;
    }

    public final boolean getDisplayYn() {
        return displayYn;
    }

    public final @Nullable Long getId() {
        return id;
    }

    public final @Nullable ArrayList<CollectInfo> getItems() {
        return items;
    }

    public final @Nullable String getName() {
        return name;
    }

    public final @Nullable String getPlatformType() {
        return platformType;
    }

    public final @Nullable String getSortType() {
        return sortType;
    }

    public final void setCollectType(@Nullable String collectType) {
        this.collectType = collectType;
    }

    public final void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public final void setDisplayYn(boolean displayYn) {
        this.displayYn = displayYn;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    /**
     * items is replaced by reference; the previous list is neither copied nor cleared.
     */
    public final void setItems(@Nullable ArrayList<CollectInfo> items) {
        this.items = items;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPlatformType(@Nullable String platformType) {
        this.platformType = platformType;
    }

    public final void setSortType(@Nullable String sortType) {
        this.sortType = sortType;
    }
}
