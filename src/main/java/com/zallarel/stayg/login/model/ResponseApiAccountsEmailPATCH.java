/*
 * Extends UserInfo with only a nullable list of RolesInfo, held by reference. Every other field
 * comes from the base class.
 */
package com.zallarel.stayg.login.model;

import androidx.annotation.Keep;

import com.zallarel.stayg.common.objects.RolesInfo;
import com.zallarel.stayg.common.objects.UserInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ResponseApiAccountsEmailPATCH extends UserInfo {
    @Nullable
    private ArrayList<RolesInfo> roles;

    @Nullable
    public final ArrayList<RolesInfo> getRoles() {
        return this.roles;
    }

    public final void setRoles(@Nullable ArrayList<RolesInfo> roles) {
        this.roles = roles;
    }
}
