package com.zallarel.stayg.chat

import androidx.annotation.Keep

@Keep
class ChatSendDataModel {

    /**
     * 전송할 채팅 메세지
     */
    var message: String = ""
}
