/*
 * Holds a code and message pair with the same accessors as ResponseData but does not extend it, so
 * the two types are not interchangeable.
 */
package com.zallarel.stayg.api.response;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public class ResponseErrorBody {
    private @Nullable String code;
    private @Nullable String message;


    public final @Nullable String getCode() {
        return code;
    }

    public final @Nullable String getMessage() {
        return message;
    }

    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }
}
