package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

/**
 * A user's chat/account profile: a nickname and an image path relative to the image domain.
 */
@Keep
public final class ProfileInfo {
    @Nullable
    private String name;

    @Nullable
    private String path;

    public ProfileInfo() {
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getPath() {
        return path;
    }

    public final void setPath(@Nullable String path) {
        this.path = path;
    }
}
