/*
 * Holds one mutable record of paging state: a start offset, a page number and size, two paged and
 * unpaged flags, and an optional SortInfo. The constructor sets every field, and each can then be
 * read or replaced alone through getters and setters that do no checks.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class PageableInfo {

    /**
     * Offset is stored as given and is not derived from pageNumber and pageSize, so a caller that
     * changes one must set the others itself.
     */
    private int offset;
    private int pageNumber;
    private int pageSize;
    /**
     * The class does not keep paged and unpaged opposite, so both may be true or both false.
     */
    private boolean paged;
    @Nullable
    private SortInfo sort;
    private boolean unpaged;

    public PageableInfo(int offset, int pageNumber, int pageSize, boolean paged, @Nullable SortInfo sort,
                        boolean unpaged) {
        this.offset = offset;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.paged = paged;
        this.sort = sort;
        this.unpaged = unpaged;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final boolean getPaged() {
        return this.paged;
    }

    @Nullable
    public final SortInfo getSort() {
        return this.sort;
    }

    public final boolean getUnpaged() {
        return this.unpaged;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPaged(boolean paged) {
        this.paged = paged;
    }

    public final void setSort(@Nullable SortInfo sortInfo) {
        this.sort = sortInfo;
    }

    public final void setUnpaged(boolean unpaged) {
        this.unpaged = unpaged;
    }

}
