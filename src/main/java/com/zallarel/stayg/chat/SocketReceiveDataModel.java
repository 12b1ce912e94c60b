/*
 * Holds the fields common to socket messages: an optional creator, an optional error made of a
 * code and a message, an id, a language and a time. Subclasses such as ChatReceiveDataModel
 * inherit these fields and add their own payload. The nested Creator, Exception and Account types
 * have only all-arguments constructors, so code that creates them must pass every field, possibly
 * as null.
 */
package com.zallarel.stayg.chat;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public class SocketReceiveDataModel {
    @Nullable
    private Creator creator;

    /**
     * Inside this class and its subclasses the simple name Exception means the nested class below,
     * not java.lang.Exception, which must be written fully qualified here.
     */
    @Nullable
    private Exception exception;

    @Nullable
    private String id;

    /**
     * language and time start as empty strings while id starts as null, so an unset id and an
     * unset time look different to callers.
     */
    @Nullable
    private String language = "";

    @Nullable
    private String time = "";

    @Nullable
    public final String getTime() {
        return time;
    }

    public final void setTime(@Nullable String time) {
        this.time = time;
    }

    @Nullable
    public final Creator getCreator() {
        return creator;
    }

    public final void setCreator(@Nullable Creator creator) {
        this.creator = creator;
    }

    @Nullable
    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(@Nullable String language) {
        this.language = language;
    }

    @Nullable
    public final Exception getException() {
        return exception;
    }

    public final void setException(@Nullable Exception exception) {
        this.exception = exception;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Keep
    public static final class Creator {
        @Nullable
        private String id;

        @Nullable
        private String name;

        @Nullable
        private String email;

        @Nullable
        private String profile;

        @Nullable
        public final String getEmail() {
            return email;
        }

        public final void setEmail(@Nullable String email) {
            this.email = email;
        }

        @Nullable
        public final String getId() {
            return id;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        @Nullable
        public final String getName() {
            return name;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        @Nullable
        public final String getProfile() {
            return profile;
        }

        public final void setProfile(@Nullable String profile) {
            this.profile = profile;
        }

        public Creator(@Nullable String id, @Nullable String name, @Nullable String email,
                @Nullable String profile) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.profile = profile;
        }
    }

    @Keep
    public static final class Exception {
        @Nullable
        private String code;

        @Nullable
        private String message;

        @Nullable
        public final String getCode() {
            return code;
        }

        public final void setCode(@Nullable String code) {
            this.code = code;
        }

        @Nullable
        public final String getMessage() {
            return message;
        }

        public final void setMessage(@Nullable String message) {
            this.message = message;
        }

        public Exception(@Nullable String code, @Nullable String message) {
            this.code = code;
            this.message = message;
        }
    }

    @Keep
    public static final class Account {
        @Nullable
        private String id;

        @Nullable
        public final String getId() {
            return id;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        public Account(@Nullable String id) {
            this.id = id;
        }
    }
}
