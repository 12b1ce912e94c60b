/*
 * Extends UserInfo with a login type string and roles held as plain strings rather than RolesInfo
 * objects, so role checks compare text.
 */
package com.zallarel.stayg.login.model;

import androidx.annotation.Keep;

import com.zallarel.stayg.common.objects.UserInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ResponseApiMe extends UserInfo {
    @Nullable
    private String loginType;
    /**
     * Null when no roles were set, which differs from an empty list.
     */
    @Nullable
    private ArrayList<String> roles;

    @Nullable
    public final String getLoginType() {
        return this.loginType;
    }

    @Nullable
    public final ArrayList<String> getRoles() {
        return this.roles;
    }

    public final void setLoginType(@Nullable String loginType) {
        this.loginType = loginType;
    }

    public final void setRoles(@Nullable ArrayList<String> roles) {
        this.roles = roles;
    }
}
