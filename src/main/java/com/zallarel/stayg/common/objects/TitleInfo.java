/*
 * Holds a content string with its Type.LanguageType. No constructor is declared, so the implicit
 * no-argument one leaves both fields null until the setters run.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class TitleInfo {

    @Nullable
    private String content;
    @Nullable
    private Type.LanguageType languageType;

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final Type.LanguageType getLanguageType() {
        return this.languageType;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setLanguageType(@Nullable Type.LanguageType languageType) {
        this.languageType = languageType;
    }
}
