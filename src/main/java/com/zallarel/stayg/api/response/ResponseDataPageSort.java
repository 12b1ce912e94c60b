/*
 * Extends ResponseData with paging values kept in boxed, nullable types and a ResType tag. It
 * declares no constructor, so the implicit no-argument one creates it and each value is then set
 * through its setter; getters return what was set or the initial value.
 */
package com.zallarel.stayg.api.response;

import androidx.annotation.Keep;

import com.zallarel.stayg.common.objects.PageableInfo;
import com.zallarel.stayg.common.objects.SortInfo;

import org.jetbrains.annotations.Nullable;

@Keep
public class ResponseDataPageSort extends ResponseData{
    /**
     * ResType has three constants; this class only stores the chosen one and attaches no behaviour
     * to any of them.
     */
    public enum ResType {
        NORMAL,
        REFRESH,
        ADD
    }

    /**
     * The counts are nullable Long objects, so a missing value stays null rather than 0; unboxing
     * one, as in long n = getNumber(), throws NullPointerException when it is null.
     */
    private @Nullable Long number;
    private @Nullable Long numberOfElements;
    private @Nullable PageableInfo pageable;
    /**
     * resType starts as null; no default constant is assigned.
     */
    private @Nullable ResType resType;
    private @Nullable Long size;
    private @Nullable SortInfo sort;
    private @Nullable Long totalElements;
    private @Nullable Long totalPages;
    /**
     * first and last start as Boolean.FALSE and read false until set, yet setFirst and setLast
     * accept null, after which unboxing them throws.
     */
    private @Nullable Boolean first = Boolean.FALSE;
    private @Nullable Boolean last = Boolean.FALSE;

    public final @Nullable Boolean getFirst() {
        return first;
    }

    public final @Nullable Boolean getLast() {
        return last;
    }

    public final @Nullable Long getNumber() {
        return number;
    }

    public final @Nullable Long getNumberOfElements() {
        return numberOfElements;
    }

    public final @Nullable PageableInfo getPageable() {
        return pageable;
    }

    public final @Nullable ResType getResType() {
        return resType;
    }

    public final @Nullable Long getSize() {
        return size;
    }

    public final @Nullable SortInfo getSort() {
        return sort;
    }

    public final @Nullable Long getTotalElements() {
        return totalElements;
    }

    public final @Nullable Long getTotalPages() {
        return totalPages;
    }

    public final void setFirst(@Nullable Boolean first) {
        this.first = first;
    }

    public final void setLast(@Nullable Boolean last) {
        this.last = last;
    }

    public final void setNumber(@Nullable Long number) {
        this.number = number;
    }

    public final void setNumberOfElements(@Nullable Long numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public final void setPageable(@Nullable PageableInfo pageable) {
        this.pageable = pageable;
    }

    public final void setResType(@Nullable ResType resType) {
        this.resType = resType;
    }

    public final void setSize(@Nullable Long size) {
        this.size = size;
    }

    public final void setSort(@Nullable SortInfo sort) {
        this.sort = sort;
    }

    public final void setTotalElements(@Nullable Long totalElements) {
        this.totalElements = totalElements;
    }

    public final void setTotalPages(@Nullable Long totalPages) {
        this.totalPages = totalPages;
    }
}
