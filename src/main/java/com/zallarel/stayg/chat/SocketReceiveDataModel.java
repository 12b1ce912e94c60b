package com.zallarel.stayg.chat;

import androidx.annotation.Keep;

import vw.m_2;

/**
 * This is the only non-final socket model, so ChatReceiveDataModel can extend it; its accessors
 * are final and cannot be overridden.
 */
@Keep
public class SocketReceiveDataModel {
    @m_2
    private Creator creator;

    /**
     * Exception is the nested SocketReceiveDataModel.Exception, not java.lang.Exception, and the
     * simple name resolves to it here and in subclasses.
     */
    @m_2
    private Exception exception;

    @m_2
    private String id;

    /**
     * language and time start as empty strings; only a setter can make them null.
     */
    @m_2
    private String language = "";

    @m_2
    private String time = "";

    @m_2
    public final String getTime() {
        return time;
    }

    public final void setTime(@m_2 String time) {
        this.time = time;
    }

    @m_2
    public final Creator getCreator() {
        return creator;
    }

    public final void setCreator(@m_2 Creator creator) {
        this.creator = creator;
    }

    @m_2
    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(@m_2 String language) {
        this.language = language;
    }

    @m_2
    public final Exception getException() {
        return exception;
    }

    public final void setException(@m_2 Exception exception) {
        this.exception = exception;
    }

    @m_2
    public final String getId() {
        return id;
    }

    public final void setId(@m_2 String id) {
        this.id = id;
    }

    @Keep
    public static final class Creator {
        @m_2
        private String id;

        @m_2
        private String name;

        @m_2
        private String email;

        @m_2
        private String profile;

        @m_2
        public final String getEmail() {
            return email;
        }

        public final void setEmail(@m_2 String email) {
            this.email = email;
        }

        @m_2
        public final String getId() {
            return id;
        }

        public final void setId(@m_2 String id) {
            this.id = id;
        }

        @m_2
        public final String getName() {
            return name;
        }

        public final void setName(@m_2 String name) {
            this.name = name;
        }

        @m_2
        public final String getProfile() {
            return profile;
        }

        public final void setProfile(@m_2 String profile) {
            this.profile = profile;
        }

        /**
         * There is no no-arg constructor, so code creating a Creator must pass all four values,
         * and any of them may be null.
         */
        public Creator(@m_2 String id, @m_2 String name, @m_2 String email,
                @m_2 String profile) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.profile = profile;
        }
    }

    /**
     * Holds an error code and message; it does not extend Throwable, so it cannot be thrown or
     * caught.
     */
    @Keep
    public static final class Exception {
        @m_2
        private String code;

        @m_2
        private String message;

        @m_2
        public final String getCode() {
            return code;
        }

        public final void setCode(@m_2 String code) {
            this.code = code;
        }

        @m_2
        public final String getMessage() {
            return message;
        }

        public final void setMessage(@m_2 String message) {
            this.message = message;
        }

        public Exception(@m_2 String code, @m_2 String message) {
            this.code = code;
            this.message = message;
        }
    }

    /**
     * ChatReceiveDataModel.Payload uses this class through inheritance, so changing it changes the
     * payload's account as well.
     */
    @Keep
    public static final class Account {
        @m_2
        private String id;

        @m_2
        public final String getId() {
            return id;
        }

        public final void setId(@m_2 String id) {
            this.id = id;
        }

        public Account(@m_2 String id) {
            this.id = id;
        }
    }
}
