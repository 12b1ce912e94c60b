package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import vw.m_2;

/**
 * Pairs one image with a language type; either may be null, so a lookup by language must handle a
 * null languageType.
 */
@Keep
public final class LocalImageInfo {
    @m_2
    private Type.LanguageType languageType;

    @m_2
    private ImageInfo image;

    @m_2
    public final Type.LanguageType getLanguageType() {
        return languageType;
    }

    public final void setLanguageType(@m_2 Type.LanguageType languageType) {
        this.languageType = languageType;
    }

    @m_2
    public final ImageInfo getImage() {
        return image;
    }

    public final void setImage(@m_2 ImageInfo image) {
        this.image = image;
    }
}
