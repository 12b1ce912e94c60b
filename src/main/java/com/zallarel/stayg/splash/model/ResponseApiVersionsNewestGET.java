package com.zallarel.stayg.splash.model;

import androidx.annotation.Keep;

import com.zallarel.stayg.api.response.ResponseData;
import com.zallarel.stayg.common.objects.LanguageInfo;
import com.zallarel.stayg.common.objects.Type;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * GET api/versions/newest: the newest version, its update type and notes per language.
 */
@Keep
public final class ResponseApiVersionsNewestGET extends ResponseData {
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
