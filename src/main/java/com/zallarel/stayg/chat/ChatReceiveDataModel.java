package com.zallarel.stayg.chat;

import androidx.annotation.Keep;

import com.zallarel.stayg.common.objects.BestItemInfo;

import java.util.ArrayList;

import vw.m_2;

/**
 * Adds a payload to the fields inherited from SocketReceiveDataModel; the payload has its own id,
 * separate from the inherited one.
 */
@Keep
public final class ChatReceiveDataModel extends SocketReceiveDataModel {
    @m_2
    private Payload payload;

    @m_2
    public final Payload getPayload() {
        return payload;
    }

    public final void setPayload(@m_2 Payload payload) {
        this.payload = payload;
    }

    /**
     * Every field starts null except displayYn, so readers must handle a payload with only some
     * fields set.
     */
    @Keep
    public static final class Payload {
        @m_2
        private ArrayList<BestItemInfo> items;

        @m_2
        private String displayStatus;

        @m_2
        private String meetStatus;

        @m_2
        private String chatConnectorStatus;

        @m_2
        private String handStatus;

        @m_2
        private String id;

        @m_2
        private String content;

        /**
         * Account resolves to SocketReceiveDataModel.Account, which is inherited as a member type
         * of the superclass.
         */
        @m_2
        private Account account;

        @m_2
        public final Account getAccount() {
            return account;
        }

        public final void setAccount(@m_2 Account account) {
            this.account = account;
        }

        @m_2
        private String concertStatus;

        @m_2
        private String message;
        /**
         * The counts are primitive ints, so an absent value reads as 0 rather than null, unlike
         * the Long counts in LiveInfo.
         */
        private int likeCount;
        private int viewCount;

        /**
         * Starts as TRUE, but the setter accepts null, so getDisplayYn can still return null.
         */
        @m_2
        private Boolean displayYn = Boolean.valueOf(true);

        @m_2
        public final String getDisplayStatus() {
            return displayStatus;
        }

        public final void setDisplayStatus(@m_2 String displayStatus) {
            this.displayStatus = displayStatus;
        }

        @m_2
        public final String getMeetStatus() {
            return meetStatus;
        }

        public final void setMeetStatus(@m_2 String meetStatus) {
            this.meetStatus = meetStatus;
        }

        @m_2
        public final String getChatConnectorStatus() {
            return chatConnectorStatus;
        }

        public final void setChatConnectorStatus(@m_2 String chatConnectorStatus) {
            this.chatConnectorStatus = chatConnectorStatus;
        }

        @m_2
        public final String getHandStatus() {
            return handStatus;
        }

        public final void setHandStatus(@m_2 String handStatus) {
            this.handStatus = handStatus;
        }

        @m_2
        public final String getId() {
            return id;
        }

        public final void setId(@m_2 String id) {
            this.id = id;
        }

        @m_2
        public final String getContent() {
            return content;
        }

        public final void setContent(@m_2 String content) {
            this.content = content;
        }

        @m_2
        public final String getConcertStatus() {
            return concertStatus;
        }

        public final void setConcertStatus(@m_2 String concertStatus) {
            this.concertStatus = concertStatus;
        }

        @m_2
        public final String getMessage() {
            return message;
        }

        public final void setMessage(@m_2 String message) {
            this.message = message;
        }

        public final int getLikeCount() {
            return likeCount;
        }

        public final void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public final int getViewCount() {
            return viewCount;
        }

        public final void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        @m_2
        public final Boolean getDisplayYn() {
            return displayYn;
        }

        public final void setDisplayYn(@m_2 Boolean displayYn) {
            this.displayYn = displayYn;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes are seen by this
         * payload.
         */
        @m_2
        public final ArrayList<BestItemInfo> getItems() {
            return items;
        }

        public final void setItems(@m_2 ArrayList<BestItemInfo> items) {
            this.items = items;
        }
    }
}
