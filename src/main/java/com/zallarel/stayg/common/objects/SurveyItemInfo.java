/*
 * Holds one survey option: an id, a sort value, a result count, LanguageInfo contents, a percent
 * and a selected flag. The constructor sets the first four, and setters change any field
 * afterwards.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class SurveyItemInfo {
    @Nullable
    private ArrayList<LanguageInfo> contents;
    @Nullable
    private String id;
    private boolean isSelected;
    /**
     * percent and isSelected are not constructor arguments, so each new item starts with percent 0
     * and isSelected false until setPercent or setSelected runs. Nothing here derives percent from
     * resultCount; with resultCount 7, percent stays 0 until it is set.
     */
    private int percent;
    private int resultCount;
    /**
     * sort is only stored as an int; this class never orders items by it.
     */
    private int sort;

    public SurveyItemInfo(@Nullable String id, int sort, int resultCount,
                          @Nullable ArrayList<LanguageInfo> contents) {
        this.id = id;
        this.sort = sort;
        this.resultCount = resultCount;
        this.contents = contents;
    }

    @Nullable
    public final ArrayList<LanguageInfo> getContents() {
        return this.contents;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final int getPercent() {
        return this.percent;
    }

    public final int getResultCount() {
        return this.resultCount;
    }

    public final int getSort() {
        return this.sort;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setContents(@Nullable ArrayList<LanguageInfo> contents) {
        this.contents = contents;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setPercent(int percent) {
        this.percent = percent;
    }

    public final void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }
}
