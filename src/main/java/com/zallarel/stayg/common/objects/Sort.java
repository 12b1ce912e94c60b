/*
 * Lists four sort choices. Each pairs a code string, made of a field name and a direction joined
 * by a comma, with a string resource from AppResources.StringRes. getEntries returns a read-only
 * list of the constants in declaration order, built once from values().
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import com.zallarel.stayg.AppResources;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum Sort {
    CreatedAtDesc("createdAt,desc", AppResources.StringRes.sortCreatedAtDesc),
    LikeCountDesc("likeCount,desc", AppResources.StringRes.sortLikeCountDesc),
    StartDateDesc("startDate,desc", AppResources.StringRes.sortStartDateDesc),
    StartDateAsc("startDate,asc", AppResources.StringRes.sortStartDateAsc);

    @NotNull
    private final String code;
    /**
     * id holds the string resource passed as strRes. It is not a position or an ordinal.
     */
    private final int id;

    private static final EnumEntries<Sort> $ENTRIES = EnumEntriesKt.enumEntries(values());

    Sort(String code, int strRes) {
        this.code = code;
        this.id = strRes;
    }

    @NotNull
    public static EnumEntries<Sort> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getCode() {
        return code;
    }

    public final int getId() {
        return id;
    }
}
