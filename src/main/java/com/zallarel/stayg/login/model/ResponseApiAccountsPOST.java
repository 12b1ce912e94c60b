/*
 * Account response that holds user details in its own fields rather than extending UserInfo. It
 * stores identity strings, a ProfileInfo and a RolesInfo list, all nullable and set or read
 * without checks. It extends ResponseData instead, unlike the PATCH and PUT responses, which add
 * only roles on top of UserInfo.
 */
package com.zallarel.stayg.login.model;

import androidx.annotation.Keep;

import com.zallarel.stayg.api.response.ResponseData;
import com.zallarel.stayg.common.objects.ProfileInfo;
import com.zallarel.stayg.common.objects.RolesInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ResponseApiAccountsPOST extends ResponseData {
    /**
     * The birth date stays a raw string, and no format is enforced.
     */
    @Nullable
    private String birthDate;
    @Nullable
    private String countryType;
    @Nullable
    private String email;
    /**
     * The id is a nullable String here, unlike the primitive long id in VideoInfo, so compare it
     * as text.
     */
    @Nullable
    private String id;
    @Nullable
    private String loginType;
    @Nullable
    private String name;
    /**
     * The profile is a separate nested object and may be null even when the other fields are set.
     */
    @Nullable
    private ProfileInfo profile;
    /**
     * Roles are RolesInfo objects here, whereas ResponseApiMe holds roles as plain strings.
     */
    @Nullable
    private ArrayList<RolesInfo> roles;

    @Nullable
    public final String getBirthDate() {
        return this.birthDate;
    }

    @Nullable
    public final String getCountryType() {
        return this.countryType;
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
    public final String getLoginType() {
        return this.loginType;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final ProfileInfo getProfile() {
        return this.profile;
    }

    @Nullable
    public final ArrayList<RolesInfo> getRoles() {
        return this.roles;
    }

    public final void setBirthDate(@Nullable String birthDate) {
        this.birthDate = birthDate;
    }

    public final void setCountryType(@Nullable String countryType) {
        this.countryType = countryType;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setLoginType(@Nullable String loginType) {
        this.loginType = loginType;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setProfile(@Nullable ProfileInfo profile) {
        this.profile = profile;
    }

    public final void setRoles(@Nullable ArrayList<RolesInfo> roles) {
        this.roles = roles;
    }
}
