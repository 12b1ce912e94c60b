/*
 * Carries one page of CommentInfo items with page metadata (position, sizes, totals, first and
 * last flags, PageableInfo and SortInfo) and the inherited code and message. The constructor sets
 * all ten fields, and each getter or setter reads or replaces one of them; no field is computed
 * from another.
 */
package com.zallarel.stayg.api.response;

import androidx.annotation.Keep;

import com.zallarel.stayg.common.objects.CommentInfo;
import com.zallarel.stayg.common.objects.PageableInfo;
import com.zallarel.stayg.common.objects.SortInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ResponseChannelsCommentsPages extends ResponseData {
    /**
     * content may be null and is held by reference; nothing ties numberOfElements to
     * content.size(), so a page built with 5 comments and numberOfElements 3 keeps both values as
     * given.
     */
    private @Nullable ArrayList<CommentInfo> content;
    /**
     * first and last are primitive booleans, never null; both may be true at once, and nothing
     * checks them against number or totalPages.
     */
    private boolean first;
    private boolean last;
    private int number;
    private int numberOfElements;
    private @Nullable PageableInfo pageable;
    /**
     * size, totalElements and totalPages are ints with no consistency check; totalElements 45 with
     * size 20 and totalPages 1 is stored unchanged.
     */
    private int size;
    private @Nullable SortInfo sort;
    private int totalElements;
    private int totalPages;

    /**
     * Parameters follow the field order above; ResponseChannelsTicketsPages takes the same ten
     * values in a different order.
     */
    public ResponseChannelsCommentsPages(@Nullable ArrayList<CommentInfo> content, boolean first, boolean last, int number, int numberOfElements, @Nullable PageableInfo pageable, int size, @Nullable SortInfo sort, int totalElements, int totalPages) {
        this.content = content;
        this.first = first;
        this.last = last;
        this.number = number;
        this.numberOfElements = numberOfElements;
        this.pageable = pageable;
        this.size = size;
        this.sort = sort;
        this.totalElements = totalElements;
        this.totalPages = totalPages;
    }

    public final @Nullable ArrayList<CommentInfo> getContent() {
        return content;
    }

    public final boolean getFirst() {
        return first;
    }

    public final boolean getLast() {
        return last;
    }

    public final int getNumber() {
        return number;
    }

    public final int getNumberOfElements() {
        return numberOfElements;
    }

    public final @Nullable PageableInfo getPageable() {
        return pageable;
    }

    public final int getSize() {
        return size;
    }

    public final @Nullable SortInfo getSort() {
        return sort;
    }

    public final int getTotalElements() {
        return totalElements;
    }

    public final int getTotalPages() {
        return totalPages;
    }

    public final void setContent(@Nullable ArrayList<CommentInfo> content) {
        this.content = content;
    }

    public final void setFirst(boolean first) {
        this.first = first;
    }

    public final void setLast(boolean last) {
        this.last = last;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    public final void setNumberOfElements(int numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public final void setPageable(@Nullable PageableInfo pageable) {
        this.pageable = pageable;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setSort(@Nullable SortInfo sort) {
        this.sort = sort;
    }

    public final void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public final void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
