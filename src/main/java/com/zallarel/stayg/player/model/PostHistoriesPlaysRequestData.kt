/*
 * RequestData payload with channel id and type, user agent, device id and OS type, each defaulting
 * to zero or empty.
 */
package com.zallarel.stayg.player.model

import androidx.annotation.Keep
import com.zallarel.stayg.api.request.RequestData

@Keep
class PostHistoriesPlaysRequestData(
    var channelId : Long = 0,
    var channelType : String = "",
    var userAgent : String = "",
    // sent by RemoteApiRepository.postPlayHistory
    var deviceId : String = "",
    var osType : String = "",
) : RequestData()
