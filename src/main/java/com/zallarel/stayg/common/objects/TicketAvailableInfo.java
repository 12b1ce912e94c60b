/*
 * Holds one mutable record of ticket availability. It has a long id, separate live and video
 * TicketItemStatus values with matching use-date strings, a purchase type, an AccountInfo, a
 * TicketInfo, a list of PoliciesInfo, and expiry date and status strings. The nested
 * TicketItemStatus enum declares thirteen constants and exposes them through getEntries. The
 * constructor sets all eleven fields, and each can then be read or replaced alone; no method
 * derives one status from another.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class TicketAvailableInfo {

    @Nullable
    private AccountInfo account;
    @Nullable
    private String expiredDate;
    @Nullable
    private String expiredStatus;
    private long id;
    /**
     * The live and video statuses are held separately and may differ. Either can also be null,
     * which matches no TicketItemStatus constant, and a Java switch on a null enum throws a
     * NullPointerException.
     */
    @Nullable
    private TicketItemStatus liveTicketItemStatus;
    @Nullable
    private String liveUseDate;
    /**
     * Each PoliciesInfo entry carries its own expiry date and status apart from this record's
     * expiredDate and expiredStatus. Nothing here reconciles the two.
     */
    @Nullable
    private ArrayList<PoliciesInfo> policies;
    @Nullable
    private String purchaseType;
    @Nullable
    private TicketInfo ticket;
    @Nullable
    private TicketItemStatus videoTicketItemStatus;
    @Nullable
    private String videoUseDate;

    /**
     * The constants are plain values with no fields. Nothing here ranks them or maps one to
     * another. Inserting a constant shifts the ordinal of every later one and its place in
     * getEntries.
     */
    @Keep
    public enum TicketItemStatus {
        ERROR,
        PLAYABLE,
        UNUSED,
        CANNOT_USE,
        EXPIRED,
        USED,
        TO_BE_RELEASED,
        TICKET_AVAILABLE,
        PLAY_AVAILABLE,
        UNLIMITED,
        UNTIL_SERVICE_PROVIDED,
        NEED_BUY,
        FREE_LOGIND;

        /**
         * Built once from values() when the enum class initializes, so getEntries returns the same
         * read-only list on every call, in declaration order with ERROR first.
         */
        private static final EnumEntries<TicketItemStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<TicketItemStatus> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Parameter order differs from field declaration order: id, live and video statuses, live and
     * video use dates, purchase type, account, ticket, policies, then expiry date and status.
     * Arguments are stored without checks.
     */
    public TicketAvailableInfo(long id, @Nullable TicketItemStatus liveTicketItemStatus, @Nullable TicketItemStatus videoTicketItemStatus,
                               @Nullable String liveUseDate, @Nullable String videoUseDate, @Nullable String purchaseType,
                               @Nullable AccountInfo account, @Nullable TicketInfo ticket,
                               @Nullable ArrayList<PoliciesInfo> policies, @Nullable String expiredDate,
                               @Nullable String expiredStatus) {
        this.id = id;
        this.liveTicketItemStatus = liveTicketItemStatus;
        this.videoTicketItemStatus = videoTicketItemStatus;
        this.liveUseDate = liveUseDate;
        this.videoUseDate = videoUseDate;
        this.purchaseType = purchaseType;
        this.account = account;
        this.ticket = ticket;
        this.policies = policies;
        this.expiredDate = expiredDate;
        this.expiredStatus = expiredStatus;
    }

    @Nullable
    public final AccountInfo getAccount() {
        return this.account;
    }

    @Nullable
    public final String getExpiredDate() {
        return this.expiredDate;
    }

    @Nullable
    public final String getExpiredStatus() {
        return this.expiredStatus;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final TicketItemStatus getLiveTicketItemStatus() {
        return this.liveTicketItemStatus;
    }

    @Nullable
    public final String getLiveUseDate() {
        return this.liveUseDate;
    }

    @Nullable
    public final ArrayList<PoliciesInfo> getPolicies() {
        return this.policies;
    }

    @Nullable
    public final String getPurchaseType() {
        return this.purchaseType;
    }

    @Nullable
    public final TicketInfo getTicket() {
        return this.ticket;
    }

    @Nullable
    public final TicketItemStatus getVideoTicketItemStatus() {
        return this.videoTicketItemStatus;
    }

    @Nullable
    public final String getVideoUseDate() {
        return this.videoUseDate;
    }

    public final void setAccount(@Nullable AccountInfo account) {
        this.account = account;
    }

    public final void setExpiredDate(@Nullable String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public final void setExpiredStatus(@Nullable String expiredStatus) {
        this.expiredStatus = expiredStatus;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLiveTicketItemStatus(@Nullable TicketItemStatus ticketItemStatus) {
        this.liveTicketItemStatus = ticketItemStatus;
    }

    public final void setLiveUseDate(@Nullable String liveUseDate) {
        this.liveUseDate = liveUseDate;
    }

    public final void setPolicies(@Nullable ArrayList<PoliciesInfo> policies) {
        this.policies = policies;
    }

    public final void setPurchaseType(@Nullable String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public final void setTicket(@Nullable TicketInfo ticketInfo) {
        this.ticket = ticketInfo;
    }

    public final void setVideoTicketItemStatus(@Nullable TicketItemStatus ticketItemStatus) {
        this.videoTicketItemStatus = ticketItemStatus;
    }

    public final void setVideoUseDate(@Nullable String videoUseDate) {
        this.videoUseDate = videoUseDate;
    }



}
