/*
 * Represents one page of TicketInfo items with the same ten paging values as the comment and
 * teaser pages, plus the inherited code and message. The constructor takes those values in its own
 * order (content, pageable, totals, flags, sort, then counts), and the accessors read or replace
 * single fields without any checks.
 */
package com.zallarel.stayg.api.response;

import androidx.annotation.Keep;

import com.zallarel.stayg.common.objects.PageableInfo;
import com.zallarel.stayg.common.objects.SortInfo;
import com.zallarel.stayg.common.objects.TicketInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ResponseChannelsTicketsPages extends ResponseData {
    /**
     * content may be null and is held by reference, not copied.
     */
    private @Nullable ArrayList<TicketInfo> content;
    private @Nullable PageableInfo pageable;
    private int totalPages;
    private int totalElements;
    /**
     * last and first are primitive booleans, never null, and are never recalculated from number or
     * totalPages.
     */
    private boolean last;
    private boolean first;
    private @Nullable SortInfo sort;
    private int numberOfElements;
    private int size;
    private int number;

    /**
     * Unlike the comment and teaser page classes, last comes before first here and totalPages
     * before totalElements; each pair shares a type, so arguments written in the other classes'
     * order still compile but land in the wrong fields.
     */
    public ResponseChannelsTicketsPages(@Nullable ArrayList<TicketInfo> content, @Nullable PageableInfo pageable, int totalPages, int totalElements, boolean last, boolean first, @Nullable SortInfo sort, int numberOfElements, int size, int number) {
        this.content = content;
        this.pageable = pageable;
        this.totalPages = totalPages;
        this.totalElements = totalElements;
        this.last = last;
        this.first = first;
        this.sort = sort;
        this.numberOfElements = numberOfElements;
        this.size = size;
        this.number = number;
    }

    public final @Nullable ArrayList<TicketInfo> getContent() {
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

    public final void setContent(@Nullable ArrayList<TicketInfo> content) {
        this.content = content;
    }

    /**
     * Setting first does not touch last, so a page can hold both flags true or both false whatever
     * its number.
     */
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
