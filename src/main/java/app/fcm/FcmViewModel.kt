package app.fcm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.RemoteApiRepository
import com.zallarel.stayg.fcm.model.RequestApiPushRegisterPOST
import com.zallarel.stayg.util.LogUtil
import kotlinx.coroutines.launch

/** Sends a new push token to the server (api/push/register), as the login path does with the stored one. */
class FcmViewModel(application: Application) : AndroidViewModel(application) {

    fun updateToken(token: String) {
        if (token.isEmpty()) return
        viewModelScope.launch {
            try {
                val request = RequestApiPushRegisterPOST().apply { setTokenID(token) }
                RemoteApiRepository.registerPushToken(request)
            } catch (e: Exception) {
                // a failed registration is retried with the next token or login
                LogUtil.log("FcmViewModel", "push register failed: ${e.message}")
            }
        }
    }
}
