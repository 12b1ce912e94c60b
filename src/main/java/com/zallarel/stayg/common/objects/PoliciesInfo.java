/*
 * Holds one mutable policy record: a numeric id, publish and policy type strings, lists of
 * LanguageInfo names and descriptions, an attribute string, and expiry date and status strings.
 * The eight-argument constructor fills every field, and each field can then be read or replaced
 * alone. No method checks, parses or converts any value.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class PoliciesInfo {

    /**
     * Unlike every other field in this class, the id is a primitive long and so can never be null.
     */
    private long id;
    @Nullable
    private String publishType;
    @Nullable
    private String policyType;
    /**
     * The lists are held by reference: getNames and getDescriptions return the same ArrayList that
     * was passed in, so a change made through either getter shows in this object.
     */
    @Nullable
    private ArrayList<LanguageInfo> names;
    @Nullable
    private ArrayList<LanguageInfo> descriptions;
    @Nullable
    private String attribute;
    /**
     * Expiry date and status are separate plain strings; nothing here parses the date or checks
     * that the status agrees with it.
     */
    @Nullable
    private String expiredDate;
    @Nullable
    private String expiredStatus;

    @Nullable
    public final String getAttribute() {
        return this.attribute;
    }

    @Nullable
    public final ArrayList<LanguageInfo> getDescriptions() {
        return this.descriptions;
    }

    @Nullable
    public final String getExpiredDate() {
        return this.expiredDate;
    }

    @Nullable
    public final String getExpiredStatus() {
        return this.expiredStatus;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final ArrayList<LanguageInfo> getNames() {
        return this.names;
    }

    @Nullable
    public final String getPolicyType() {
        return this.policyType;
    }

    @Nullable
    public final String getPublishType() {
        return this.publishType;
    }

    public final void setAttribute(@Nullable String attribute) {
        this.attribute = attribute;
    }

    public final void setDescriptions(@Nullable ArrayList<LanguageInfo> descriptions) {
        this.descriptions = descriptions;
    }

    public final void setExpiredDate(@Nullable String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public final void setExpiredStatus(@Nullable String expiredStatus) {
        this.expiredStatus = expiredStatus;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setNames(@Nullable ArrayList<LanguageInfo> names) {
        this.names = names;
    }

    public final void setPolicyType(@Nullable String policyType) {
        this.policyType = policyType;
    }

    public final void setPublishType(@Nullable String publishType) {
        this.publishType = publishType;
    }

    /**
     * Arguments are assigned to the fields of the same names with no null checks, so any reference
     * field may start as null.
     */
    public PoliciesInfo(long id, @Nullable String publishType, @Nullable String policyType, @Nullable ArrayList<LanguageInfo> names,
                        @Nullable ArrayList<LanguageInfo> descriptions, @Nullable String attribute,
                        @Nullable String expiredDate, @Nullable String expiredStatus) {
        this.id = id;
        this.publishType = publishType;
        this.policyType = policyType;
        this.names = names;
        this.descriptions = descriptions;
        this.attribute = attribute;
        this.expiredDate = expiredDate;
        this.expiredStatus = expiredStatus;
    }


}
