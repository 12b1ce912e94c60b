/*
 * Holds a single command string, which is empty by default.
 */
package com.zallarel.stayg.chat

import androidx.annotation.Keep

@Keep
class ChatPingDataModel {

    var command: String = ""
}
