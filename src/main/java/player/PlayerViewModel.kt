package player

import api.RemoteApiRepository
import app.ui.Event
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.api.response.ResponseChannelInfo
import com.zallarel.stayg.chat.ChatDataModel
import com.zallarel.stayg.chat.ChatReceiveDataModel
import com.zallarel.stayg.common.objects.BestInfo
import com.zallarel.stayg.common.objects.ChatInfo
import com.zallarel.stayg.common.objects.ProfileInfo
import com.zallarel.stayg.util.LogUtil
import com.zallarel.stayg.util.Util
import stomp.StompClient
import stomp.StompFrame

class PlayerViewModel {
    /**
     * Only 200 and 406 change state; any other response code is logged and ignored.
     */
    private suspend fun checkNicknameCoroutine(nickname: String, info: ProfileInfo) {
            val dataResponse = RemoteApiRepository.checkForbidden(nickname)
            LogUtil.print("PlayerViewModel", "checkNickname response.code() : ${dataResponse.code()}")
            if (dataResponse.code() == 200) {
                // On 200 the profile is stored only for a guest in a free channel; logged-in users
                // or other channels get no change.
                if (!StayGApplication.session().isLoggedIn() && isFreeChannel()) {
                    // 등록
                    StayGApplication.session().saveProfile(channelId, info)
                    // The count is reset and the profile saved before reconnect() is called.
                    totalCounts.value = Event(0)
                    reconnect()
                }
            } else if (dataResponse.code() == 406) {
                // On 406 the stored profile for this channel is dropped, and the rejection is sent
                // through commentCountEvent.
                StayGApplication.session().removeProfile(channelId)
                commentCountEvent.value = Event(AppResources.StringRes.nickname_not_allowed)
            }
    }
    private fun initWebSocketCoroutine(client: StompClient) {
        LogUtil.log("PlayerViewModel", "subscribe", "state ${client.state}")

        // ready becomes false on OPENED and true on ERROR, and is left as is otherwise. Polling is
        // cancelled only on CLOSED and ERROR.
        when (client.state) {
            StompClient.ConnectionState.OPENED -> {
                chatChannel.value = "OPEN"
                ready.value = false
            }

            StompClient.ConnectionState.CLOSED -> {
                chatChannel.value = "CLOSED"
                cancelPolling()
            }

            StompClient.ConnectionState.ERROR -> {
                chatChannel.value = "ERROR"
                ready.value = true
                cancelPolling()
            }

            else -> {
                chatChannel.value = "IDLE"
            }
        }
    }
    private fun setSubscribesLikeCountCoroutine(stompMessage: ChatReceiveDataModel.Payload) {
        likeCountText.value = Util.format(stompMessage.likeCount)
    }
    private fun setSubscribesChatInfoCoroutine(stompMessage: ChatInfo) {
        chatInfo.value = stompMessage
    }
    private fun setSubscribesChatDataCoroutine(stompMessage: ChatDataModel) {
        chatLatest.value = stompMessage
    }
    private fun setSubscribesChannelInfoCoroutine(stompMessage: ResponseChannelInfo) {
        channelInfo.value = stompMessage
    }
    private fun setSubscribesViewCountCoroutine(stompMessage: ChatReceiveDataModel.Payload) {
        title.value = Util.format(stompMessage.viewCount)
    }
    /**
     * This writes the same channelInfo as the other channel-info setters, so the last message
     * received wins.
     */
    private fun setSubscribesChannelInfo4Coroutine(stompMessage: ResponseChannelInfo) {
        channelInfo.value = stompMessage
    }
    private fun setSubscribesChannelInfo5Coroutine(stompMessage: ResponseChannelInfo) {
        channelInfo.value = stompMessage
    }
    private fun setSubscribesChatData6Coroutine(stompMessage: ChatDataModel) {
        chatMessages.value = stompMessage
    }
    private fun setSubscribesChatData7Coroutine(stompMessage: ChatDataModel) {
        chatMessages.value = stompMessage
    }
    private fun setSubscribesBestInfoCoroutine(stompMessage: BestInfo) {
        bestInfo.value = stompMessage
    }
    object LinkConnectLogger {
        fun logConnect(frame: StompFrame) {
            LogUtil.log("PlayerViewModel", "subscribe", "links/connect ${frame.destination()}")
        }
    }
}
