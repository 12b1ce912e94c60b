/*
 * Adds a chat payload to the socket message fields inherited from SocketReceiveDataModel: creator,
 * exception, id, language and time. The payload holds the message text, several status strings,
 * like and view counters, an optional item list and the sender account. Every member is a plain
 * field with a getter and setter, and nothing here validates or derives values. @Keep stops code
 * shrinking from removing or renaming the class and its members, so anything that reads them by
 * reflection sees the names as written.
 */
package com.zallarel.stayg.chat;

import androidx.annotation.Keep;

import com.zallarel.stayg.common.objects.BestItemInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ChatReceiveDataModel extends SocketReceiveDataModel {
    @Nullable
    private Payload payload;

    @Nullable
    public final Payload getPayload() {
        return payload;
    }

    public final void setPayload(@Nullable Payload payload) {
        this.payload = payload;
    }

    @Keep
    public static final class Payload {
        @Nullable
        private ArrayList<BestItemInfo> items;

        @Nullable
        private String displayStatus;

        @Nullable
        private String meetStatus;

        @Nullable
        private String chatConnectorStatus;

        @Nullable
        private String handStatus;

        /**
         * This id belongs to the payload and is separate from the id inherited from
         * SocketReceiveDataModel; both can be set and they may differ.
         */
        @Nullable
        private String id;

        @Nullable
        private String content;

        /**
         * Account resolves to SocketReceiveDataModel.Account, a member type the enclosing class
         * inherits, which carries only an id.
         */
        @Nullable
        private Account account;

        @Nullable
        public final Account getAccount() {
            return account;
        }

        public final void setAccount(@Nullable Account account) {
            this.account = account;
        }

        @Nullable
        private String concertStatus;

        @Nullable
        private String message;
        /**
         * Primitive int counters default to 0, so a missing count cannot be told apart from a real
         * zero, unlike the nullable Long counts in LiveInfo.
         */
        private int likeCount;
        private int viewCount;

        @Nullable
        private Boolean displayYn = Boolean.valueOf(true);

        @Nullable
        public final String getDisplayStatus() {
            return displayStatus;
        }

        public final void setDisplayStatus(@Nullable String displayStatus) {
            this.displayStatus = displayStatus;
        }

        @Nullable
        public final String getMeetStatus() {
            return meetStatus;
        }

        public final void setMeetStatus(@Nullable String meetStatus) {
            this.meetStatus = meetStatus;
        }

        @Nullable
        public final String getChatConnectorStatus() {
            return chatConnectorStatus;
        }

        public final void setChatConnectorStatus(@Nullable String chatConnectorStatus) {
            this.chatConnectorStatus = chatConnectorStatus;
        }

        @Nullable
        public final String getHandStatus() {
            return handStatus;
        }

        public final void setHandStatus(@Nullable String handStatus) {
            this.handStatus = handStatus;
        }

        @Nullable
        public final String getId() {
            return id;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        @Nullable
        public final String getContent() {
            return content;
        }

        public final void setContent(@Nullable String content) {
            this.content = content;
        }

        @Nullable
        public final String getConcertStatus() {
            return concertStatus;
        }

        public final void setConcertStatus(@Nullable String concertStatus) {
            this.concertStatus = concertStatus;
        }

        @Nullable
        public final String getMessage() {
            return message;
        }

        public final void setMessage(@Nullable String message) {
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

        @Nullable
        public final Boolean getDisplayYn() {
            return displayYn;
        }

        public final void setDisplayYn(@Nullable Boolean displayYn) {
            this.displayYn = displayYn;
        }

        @Nullable
        public final ArrayList<BestItemInfo> getItems() {
            return items;
        }

        /**
         * The list is stored by reference, so later changes to the caller's list show through
         * getItems.
         */
        public final void setItems(@Nullable ArrayList<BestItemInfo> items) {
            this.items = items;
        }
    }
}
