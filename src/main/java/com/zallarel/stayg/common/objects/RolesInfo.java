/*
 * Holds one mutable role record made of a nullable Long id, a Type.RoleType and a description. The
 * constructor sets all three, and getters and setters read or replace them.
 */
package com.zallarel.stayg.common.objects;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class RolesInfo {

    /**
     * The id is a boxed Long, so it may be null, and unboxing a null result of getId into a long
     * throws a NullPointerException.
     */
    @Nullable
    private Long id;
    @Nullable
    private Type.RoleType roleType;
    @Nullable
    private String description;

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final Type.RoleType getRoleType() {
        return this.roleType;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setRoleType(@Nullable Type.RoleType roleType) {
        this.roleType = roleType;
    }

    public RolesInfo(@Nullable Long id, @Nullable Type.RoleType roleType, @Nullable String description) {
        this.id = id;
        this.roleType = roleType;
        this.description = description;
    }

}
