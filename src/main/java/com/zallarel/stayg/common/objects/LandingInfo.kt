package com.zallarel.stayg.common.objects

import androidx.annotation.Keep

import com.google.gson.GsonBuilder

import java.util.Base64

import kotlin.text.Charsets

@Keep
class LandingInfo {
    var channelType: Type.ChannelType? = null
    var closeYn: Boolean? = null
    var id: Long = 0
    var loginInfo: LandingParamInfo.LoginInfo? = null
    var type: Type.LandingType? = null
    var url: String? = null

    /**
     * A null or empty param leaves every field unchanged. Otherwise param is Base64 text of
     * LandingParamInfo JSON; a malformed one also leaves them unchanged. type is not set here.
     */
    fun parsePram(param: String?) {
        param?.let {
            if (it.isNotEmpty()) {
                val info = try {
                    GsonBuilder().create().fromJson(
                    String(
                        Base64.getDecoder().decode(it),
                        Charsets.UTF_8
                    ), LandingParamInfo::class.java
                    )
                } catch (e: Exception) {
                    null
                } ?: return // a malformed param (bad Base64 or JSON) lands on the type alone
                id = info.id
                channelType = info.channelType
                url = info.url
                closeYn = info.closeYn
                loginInfo = info.loginInfo
            }
        }
    }
}
