/*
 * Pairs one image with the Type.LanguageType it belongs to, and BannerInfo keeps a list of these
 * pairs. Either field may be null, so a caller choosing an image by language must skip entries
 * that have none.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class LocalImageInfo {
    @Nullable
    private Type.LanguageType languageType;

    @Nullable
    private ImageInfo image;

    @Nullable
    public final Type.LanguageType getLanguageType() {
        return languageType;
    }

    public final void setLanguageType(@Nullable Type.LanguageType languageType) {
        this.languageType = languageType;
    }

    @Nullable
    public final ImageInfo getImage() {
        return image;
    }

    public final void setImage(@Nullable ImageInfo image) {
        this.image = image;
    }
}
