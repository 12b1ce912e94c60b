/*
 * Holds one mutable user record as a subclass of ResponseData. It carries birth date, country type
 * and email strings, an id and a name, a ProfileInfo, a list of AgreementInfo consent materials,
 * and a duplicateEmailYn flag. It declares no constructor, so every field starts null and is
 * filled only through the setters. Unlike the other classes in this package, the class itself is
 * not final, though each accessor is.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import com.zallarel.stayg.api.response.ResponseData;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public class UserInfo extends ResponseData {

    @Nullable
    private String birthDate;
    /**
     * consentMaterials is held and returned as the same ArrayList reference, so edits made through
     * the getter change this object's list.
     */
    @Nullable
    private ArrayList<AgreementInfo> consentMaterials;
    @Nullable
    private String countryType;
    /**
     * duplicateEmailYn is a boxed Boolean with three states: null, true and false. Unboxing it
     * while null throws a NullPointerException.
     */
    @Nullable
    private Boolean duplicateEmailYn;
    @Nullable
    private String email;
    @Nullable
    private String id;
    @Nullable
    private String name;
    /**
     * profile stays null until setProfile is called, so callers reading nested profile data must
     * check it first.
     */
    @Nullable
    private ProfileInfo profile;

    @Nullable
    public final String getBirthDate() {
        return this.birthDate;
    }

    @Nullable
    public final ArrayList<AgreementInfo> getConsentMaterials() {
        return this.consentMaterials;
    }

    @Nullable
    public final String getCountryType() {
        return this.countryType;
    }

    @Nullable
    public final Boolean getDuplicateEmailYn() {
        return this.duplicateEmailYn;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final ProfileInfo getProfile() {
        return this.profile;
    }

    public final void setBirthDate(@Nullable String birthDate) {
        this.birthDate = birthDate;
    }

    public final void setConsentMaterials(@Nullable ArrayList<AgreementInfo> consentMaterials) {
        this.consentMaterials = consentMaterials;
    }

    public final void setCountryType(@Nullable String countryType) {
        this.countryType = countryType;
    }

    public final void setDuplicateEmailYn(@Nullable Boolean duplicateEmailYn) {
        this.duplicateEmailYn = duplicateEmailYn;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setProfile(@Nullable ProfileInfo profileInfo) {
        this.profile = profileInfo;
    }
}
