package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import vw.m_2;

/**
 * 최신버전정보
 */

@Keep
public final class NewestVersionInfo {

    /**
     * version is a plain string; this class neither parses it nor compares it with any other
     * version.
     */
    @m_2
    private String version;
    @m_2
    private Type.UpdateType updateType;

    /**
     * content is a list of LanguageInfo entries, stored and returned by reference.
     */
    @m_2
    private ArrayList<LanguageInfo> content;

    @m_2
    public final String getVersion() {
        return version;
    }

    public final void setVersion(@m_2 String version) {
        this.version = version;
    }

    @m_2
    public final Type.UpdateType getUpdateType() {
        return updateType;
    }

    public final void setUpdateType(@m_2 Type.UpdateType updateType) {
        this.updateType = updateType;
    }

    @m_2
    public final ArrayList<LanguageInfo> getContent() {
        return content;
    }

    public final void setContent(@m_2 ArrayList<LanguageInfo> content) {
        this.content = content;
    }
}
