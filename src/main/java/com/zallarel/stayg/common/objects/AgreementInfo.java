/*
 * Records one agreement entry: when it was agreed, whether it was agreed, its id and a material
 * type. All of these are set through setters without checks.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class AgreementInfo {
    @Nullable
    private String agreeAt;
    /**
     * Defaults to true, so a new instance reads as agreed until setAgreeYn(false) is called.
     */
    private boolean agreeYn = true;

    /**
     * A boxed Long, so an absent id stays null instead of becoming 0.
     */
    @Nullable
    private Long id;
    @Nullable
    private String materialType;

    @Nullable
    public final String getAgreeAt() {
        return this.agreeAt;
    }

    public final void setAgreeAt(@Nullable String agreeAt) {
        this.agreeAt = agreeAt;
    }

    public final boolean getAgreeYn() {
        return this.agreeYn;
    }

    public final void setAgreeYn(boolean agreeYn) {
        this.agreeYn = agreeYn;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    @Nullable
    public final String getMaterialType() {
        return this.materialType;
    }

    public final void setMaterialType(@Nullable String materialType) {
        this.materialType = materialType;
    }
}
