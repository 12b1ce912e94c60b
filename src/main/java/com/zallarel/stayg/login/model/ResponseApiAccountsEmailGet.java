/*
 * Response holder for an email lookup: the email, a nullable duplicateYn flag and a list of
 * consent items. Each is stored and returned by reference.
 */
package com.zallarel.stayg.login.model;

import androidx.annotation.Keep;

import com.zallarel.stayg.common.objects.AgreementInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ResponseApiAccountsEmailGet {
    @Nullable
    private ArrayList<AgreementInfo> consentMaterials;
    /**
     * A boxed Boolean with three states: true, false, or null when unset. Unboxing null throws
     * NullPointerException.
     */
    @Nullable
    private Boolean duplicateYn;
    @Nullable
    private String email;

    @Nullable
    public final ArrayList<AgreementInfo> getConsentMaterials() {
        return this.consentMaterials;
    }

    @Nullable
    public final Boolean getDuplicateYn() {
        return this.duplicateYn;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    public final void setConsentMaterials(@Nullable ArrayList<AgreementInfo> consentMaterials) {
        this.consentMaterials = consentMaterials;
    }

    public final void setDuplicateYn(@Nullable Boolean duplicateYn) {
        this.duplicateYn = duplicateYn;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }
}
