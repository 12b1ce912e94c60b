/*
 * Places one banner in a collection together with a display flag, a start and end date, and a sort
 * position.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class CollectInfo {
    @Nullable
    private Long id;

    @Nullable
    private BannerInfo banner;

    /**
     * A primitive boolean, so it reads as false until it is set to true.
     */
    private boolean displayYn;

    /**
     * startDate and endDate are strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    @Nullable
    private String endDate;

    @Nullable
    private String startDate;

    /**
     * Defaults to 0; no ordering is applied in this class, so duplicate sort values are allowed.
     */
    private int sort;

    @Nullable
    public final Long getId() {
        return id;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    @Nullable
    public final BannerInfo getBanner() {
        return banner;
    }

    public final void setBanner(@Nullable BannerInfo banner) {
        this.banner = banner;
    }

    public final boolean getDisplayYn() {
        return displayYn;
    }

    public final void setDisplayYn(boolean displayYn) {
        this.displayYn = displayYn;
    }

    @Nullable
    public final String getEndDate() {
        return endDate;
    }

    public final void setEndDate(@Nullable String endDate) {
        this.endDate = endDate;
    }

    @Nullable
    public final String getStartDate() {
        return startDate;
    }

    public final void setStartDate(@Nullable String startDate) {
        this.startDate = startDate;
    }

    public final int getSort() {
        return sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }
}
