/*
 * Holds the latest version string, its update type, and per-language content as LanguageInfo
 * entries. Nothing here compares this version with the installed one, so that comparison, and
 * handling a null version or update type, is left to the caller.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 최신버전정보
 */

@Keep
public final class NewestVersionInfo {

    @Nullable
    private String version;
    @Nullable
    private Type.UpdateType updateType;

    @Nullable
    private ArrayList<LanguageInfo> content;

    @Nullable
    public final String getVersion() {
        return version;
    }

    public final void setVersion(@Nullable String version) {
        this.version = version;
    }

    @Nullable
    public final Type.UpdateType getUpdateType() {
        return updateType;
    }

    public final void setUpdateType(@Nullable Type.UpdateType updateType) {
        this.updateType = updateType;
    }

    @Nullable
    public final ArrayList<LanguageInfo> getContent() {
        return content;
    }

    public final void setContent(@Nullable ArrayList<LanguageInfo> content) {
        this.content = content;
    }
}
