/*
 * Holds one mutable survey record: id, status, open and close date strings, LanguageInfo names, a
 * list of SurveyItemInfo items, and a nested Account with an id and a vote flag. The constructor
 * takes these seven values in its own order, and each can then be read or replaced alone. Nothing
 * here counts votes, compares dates, or links the account to any item.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class SurveyInfo {

    /**
     * Account pairs an id with a nullable isVote flag. Its getter is named isVote but its setter
     * is setVote. A null flag is distinct from false, so callers must check for null before
     * unboxing.
     */
    @Keep
    public static final class Account {
        @Nullable
        private String id;
        @Nullable
        private Boolean isVote;

        public Account(@Nullable String id, @Nullable Boolean isVote) {
            this.id = id;
            this.isVote = isVote;
        }

        @Nullable
        public final String getId() {
            return this.id;
        }

        @Nullable
        public final Boolean isVote() {
            return this.isVote;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        public final void setVote(@Nullable Boolean isVote) {
            this.isVote = isVote;
        }
    }

    @Nullable
    private Account account;
    @Nullable
    private String closeDate;
    @Nullable
    private String id;
    /**
     * Items are stored and returned as the same ArrayList reference, in whatever order the caller
     * passed. Nothing here sorts them by SurveyItemInfo.getSort.
     */
    @Nullable
    private ArrayList<SurveyItemInfo> items;
    @Nullable
    private ArrayList<LanguageInfo> names;
    @Nullable
    private String openDate;
    @Nullable
    private String surveyStatus;

    /**
     * Parameter order (id, status, close date, open date, names, items, account) differs from
     * field declaration order, so positional calls must follow this signature rather than the
     * field list.
     */
    public SurveyInfo(@Nullable String id, @Nullable String surveyStatus, @Nullable String closeDate, @Nullable String openDate,
                      @Nullable ArrayList<LanguageInfo> names, @Nullable ArrayList<SurveyItemInfo> items,
                      @Nullable Account account) {
        this.id = id;
        this.surveyStatus = surveyStatus;
        this.closeDate = closeDate;
        this.openDate = openDate;
        this.names = names;
        this.items = items;
        this.account = account;
    }

    @Nullable
    public final Account getAccount() {
        return this.account;
    }

    @Nullable
    public final String getCloseDate() {
        return this.closeDate;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final ArrayList<SurveyItemInfo> getItems() {
        return this.items;
    }

    @Nullable
    public final ArrayList<LanguageInfo> getNames() {
        return this.names;
    }

    @Nullable
    public final String getOpenDate() {
        return this.openDate;
    }

    @Nullable
    public final String getSurveyStatus() {
        return this.surveyStatus;
    }

    public final void setAccount(@Nullable Account account) {
        this.account = account;
    }

    public final void setCloseDate(@Nullable String closeDate) {
        this.closeDate = closeDate;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setItems(@Nullable ArrayList<SurveyItemInfo> items) {
        this.items = items;
    }

    public final void setNames(@Nullable ArrayList<LanguageInfo> names) {
        this.names = names;
    }

    public final void setOpenDate(@Nullable String openDate) {
        this.openDate = openDate;
    }

    public final void setSurveyStatus(@Nullable String surveyStatus) {
        this.surveyStatus = surveyStatus;
    }
}
