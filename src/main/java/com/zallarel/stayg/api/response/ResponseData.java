/*
 * Base class holding a code and a message string, shared by the response classes that extend it.
 */
package com.zallarel.stayg.api.response;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public class ResponseData {
    private @Nullable String code;
    private @Nullable String message;

    public final @Nullable String getCode() {
        return code;
    }

    public final @Nullable String getMessage() {
        return message;
    }

    /**
     * No subclass constructor sets these, so code and message stay null until the setters run.
     */
    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }
}
