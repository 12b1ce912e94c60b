/*
 * Holds two nullable Boolean flags, sorted and unsorted, each set separately. Nothing keeps them
 * opposite, and either can be null; unboxing a null flag to boolean throws a NullPointerException.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class SortInfo {

    @Nullable
    private Boolean sorted;
    @Nullable
    private Boolean unsorted;

    @Nullable
    public final Boolean getSorted() {
        return this.sorted;
    }

    @Nullable
    public final Boolean getUnsorted() {
        return this.unsorted;
    }

    public final void setSorted(@Nullable Boolean sorted) {
        this.sorted = sorted;
    }

    public final void setUnsorted(@Nullable Boolean unsorted) {
        this.unsorted = unsorted;
    }

    public SortInfo(@Nullable Boolean sorted, @Nullable Boolean unsorted) {
        this.sorted = sorted;
        this.unsorted = unsorted;
    }
}
