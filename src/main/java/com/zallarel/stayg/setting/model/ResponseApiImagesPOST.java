package com.zallarel.stayg.setting.model;

import androidx.annotation.Keep;

import com.zallarel.stayg.api.response.ResponseData;

import org.jetbrains.annotations.Nullable;

/**
 * An uploaded image (POST api/images); path is relative to the image domain, as in ImageInfo.
 */
@Keep
public final class ResponseApiImagesPOST extends ResponseData {
    @Nullable
    private String id;
    @Nullable
    private String path;

    @Nullable
    public final String getId() {
        return id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getPath() {
        return path;
    }

    public final void setPath(@Nullable String path) {
        this.path = path;
    }
}
