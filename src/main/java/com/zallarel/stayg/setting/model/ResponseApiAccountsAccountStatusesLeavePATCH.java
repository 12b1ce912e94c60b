/*
 * The account returned after the leave request: UserInfo's fields plus the returned account
 * status.
 */
package com.zallarel.stayg.setting.model;

import androidx.annotation.Keep;

import com.zallarel.stayg.common.objects.UserInfo;

import org.jetbrains.annotations.Nullable;

/**
 * The account after PATCH api/accounts/{id}/account-statuses/leave, with its new status.
 */
@Keep
public final class ResponseApiAccountsAccountStatusesLeavePATCH extends UserInfo {
    @Nullable
    private String accountStatus;

    @Nullable
    public final String getAccountStatus() {
        return accountStatus;
    }

    public final void setAccountStatus(@Nullable String accountStatus) {
        this.accountStatus = accountStatus;
    }
}
