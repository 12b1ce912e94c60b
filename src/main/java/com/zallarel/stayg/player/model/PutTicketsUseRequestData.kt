package com.zallarel.stayg.player.model

import androidx.annotation.Keep
import com.zallarel.stayg.api.request.RequestData

/**
 * Kept from shrinking; channelId is zero when it is not set.
 */
@Keep
class PutTicketsUseRequestData(
    var channelId : Long = 0,
    // the ticket (commerce item) to use, sent by RemoteApiRepository.useTicket
    var commerceId : Long = 0,
) : RequestData()
