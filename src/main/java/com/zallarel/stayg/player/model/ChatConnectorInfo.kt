/*
 * Holds a chat connector's id and status, both nullable strings defaulting to empty.
 */
package com.zallarel.stayg.player.model

import androidx.annotation.Keep

@Keep
class ChatConnectorInfo(
    var id  : String? = "",
    var chatConnectorStatus : String? = "",
)
