/*
 * Request body for registering a push token. The constructor fills userNo from the application's
 * current user info. Callers then set tokenID and marketingYN, while osType and appVersion are
 * fixed values.
 */
package com.zallarel.stayg.fcm.model;

import androidx.annotation.Keep;

import com.zallarel.stayg.StayGApplication;
import com.zallarel.stayg.api.request.RequestData;
import com.zallarel.stayg.common.objects.UserInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class RequestApiPushRegisterPOST extends RequestData {
    @Nullable
    private String marketingYN;
    /**
     * Final with no setter, so every instance carries 1.
     */
    private final int osType = 1;
    /**
     * A literal version string with no setter, so it changes only by editing this line.
     */
    @NotNull
    private final String appVersion = "1.2.1";
    @Nullable
    private String tokenID;
    @Nullable
    private String userNo;

    /**
     * Reads the user info once, at construction. If no user is set, userNo stays null, and a later
     * login does not update it unless setUserNo is called.
     */
    public RequestApiPushRegisterPOST() {
        UserInfo info = StayGApplication.Companion.getInstance().getUserInfo();
        this.userNo = info != null ? info.getId() : null;
    }

    @NotNull
    public final String getAppVersion() {
        return this.appVersion;
    }

    @Nullable
    public final String getMarketingYN() {
        return this.marketingYN;
    }

    public final int getOsType() {
        return this.osType;
    }

    @Nullable
    public final String getTokenID() {
        return this.tokenID;
    }

    @Nullable
    public final String getUserNo() {
        return this.userNo;
    }

    public final void setMarketingYN(@Nullable String marketingYN) {
        this.marketingYN = marketingYN;
    }

    public final void setTokenID(@Nullable String tokenID) {
        this.tokenID = tokenID;
    }

    public final void setUserNo(@Nullable String userNo) {
        this.userNo = userNo;
    }
}
