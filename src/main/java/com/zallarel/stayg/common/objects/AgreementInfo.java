package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import vw.m_2;

/**
 * agreeYn is a primitive that starts true, so an agreement that is never set explicitly still
 * reads as agreed; id is a nullable Long.
 */
@Keep
public final class AgreementInfo {
    @m_2
    private String agreeAt;
    private boolean agreeYn = true;

    @m_2
    private Long id;
    @m_2
    private String materialType;

    @m_2
    public final String getAgreeAt() {
        return this.agreeAt;
    }

    public final void setAgreeAt(@m_2 String agreeAt) {
        this.agreeAt = agreeAt;
    }

    public final boolean getAgreeYn() {
        return this.agreeYn;
    }

    public final void setAgreeYn(boolean agreeYn) {
        this.agreeYn = agreeYn;
    }

    @m_2
    public final Long getId() {
        return this.id;
    }

    public final void setId(@m_2 Long id) {
        this.id = id;
    }

    @m_2
    public final String getMaterialType() {
        return this.materialType;
    }

    public final void setMaterialType(@m_2 String materialType) {
        this.materialType = materialType;
    }
}
