package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import vw.m_2;

/**
 * displayYn is a primitive that starts false, and sort is an int that starts at 0.
 */
@Keep
public final class CollectInfo {
    @m_2
    private Long id;

    @m_2
    private BannerInfo banner;

    private boolean displayYn;

    /**
     * The dates are kept as strings; this class neither parses them nor checks that startDate
     * comes before endDate.
     */
    @m_2
    private String endDate;

    @m_2
    private String startDate;

    private int sort;

    @m_2
    public final Long getId() {
        return id;
    }

    public final void setId(@m_2 Long id) {
        this.id = id;
    }

    @m_2
    public final BannerInfo getBanner() {
        return banner;
    }

    public final void setBanner(@m_2 BannerInfo banner) {
        this.banner = banner;
    }

    public final boolean getDisplayYn() {
        return displayYn;
    }

    public final void setDisplayYn(boolean displayYn) {
        this.displayYn = displayYn;
    }

    @m_2
    public final String getEndDate() {
        return endDate;
    }

    public final void setEndDate(@m_2 String endDate) {
        this.endDate = endDate;
    }

    @m_2
    public final String getStartDate() {
        return startDate;
    }

    public final void setStartDate(@m_2 String startDate) {
        this.startDate = startDate;
    }

    public final int getSort() {
        return sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }
}
