/*
 * Fetches the clips for the set channelId and publishes the body through clipsLiveData when the
 * reply is 200 with a body. refresh and reload both lead to this same single request, with no
 * paging.
 */
package app.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.RemoteApiRepository
import app.ui2.BaseViewModel
import com.zallarel.stayg.api.response.ResponseChannelClips
import kotlinx.coroutines.launch

class ClipViewModel : BaseViewModel() {
    var channelId: Long = 0
    var clipsLiveData = MutableLiveData<ResponseChannelClips>()

    override fun refresh() {
        reload()
    }

    fun reqChannelConcerts() {
        viewModelScope.launch {
            val response = RemoteApiRepository.fetchChannelClips(channelId)
            if (response.code() == 200 && response.body() != null) {
                clipsLiveData.value = response.body()
            }
        }
    }

    override fun reload() {
        reqChannelConcerts()
    }

}
