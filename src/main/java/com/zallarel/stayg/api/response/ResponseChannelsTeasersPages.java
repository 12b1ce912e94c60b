/*
 * Holds one page of TeaserInfo items along with paging numbers, first and last flags, PageableInfo
 * and SortInfo, and inherits code and message from ResponseData. Values enter through the
 * ten-argument constructor or single setters and come back unchanged from the getters, with
 * nothing derived or validated.
 */
package com.zallarel.stayg.api.response;

import androidx.annotation.Keep;

import com.zallarel.stayg.common.objects.PageableInfo;
import com.zallarel.stayg.common.objects.SortInfo;
import com.zallarel.stayg.common.objects.TeaserInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ResponseChannelsTeasersPages extends ResponseData {
    /**
     * The teaser list is the same ArrayList instance that was passed in, so a caller that keeps
     * and edits its list alters this page.
     */
    private @Nullable ArrayList<TeaserInfo> content;
    private boolean first;
    private boolean last;
    /**
     * These counts are primitive ints and cannot hold null, unlike the Long fields of
     * ResponseDataPageSort, so an unknown value and a real zero look the same.
     */
    private int number;
    private int numberOfElements;
    private @Nullable PageableInfo pageable;
    private int size;
    private @Nullable SortInfo sort;
    private int totalElements;
    private int totalPages;

    /**
     * Parameter order matches ResponseChannelsCommentsPages; the inherited code and message are
     * not set here and stay null.
     */
    public ResponseChannelsTeasersPages(@Nullable ArrayList<TeaserInfo> content, boolean first, boolean last, int number, int numberOfElements, @Nullable PageableInfo pageable, int size, @Nullable SortInfo sort, int totalElements, int totalPages) {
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

    public final @Nullable ArrayList<TeaserInfo> getContent() {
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

    public final void setContent(@Nullable ArrayList<TeaserInfo> content) {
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

    /**
     * No setter updates a related field, so changing totalPages leaves last and number as they
     * were.
     */
    public final void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
