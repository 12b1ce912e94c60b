/*
 * RequestData payload carrying channel id and type, user agent, device and OS fields, plus
 * termInMinute and secTimes; every field defaults to zero or empty.
 */
package com.zallarel.stayg.player.model

import androidx.annotation.Keep
import com.zallarel.stayg.api.request.RequestData

@Keep
class ContinuouslyRequestData(
    var channelId : Long = 0,
    var channelType : String = "",
    var userAgent : String = "",
    var termInMinute : Long = 0L,
    // sent by RemoteApiRepository.reportContinuousPlay
    var deviceId : String = "",
    var osType : String = "",
    var secTimes : Long = 0L,
) : RequestData()
