/*
 * Keeps the login session for the UI: the OAuth refresh response, the user profile and a logged-in
 * flag are held in LiveData, while the tokens are stored through PreferenceManager. Network calls
 * go through RemoteApiRepository in viewModelScope, and failures are only logged. Login saves both
 * tokens, fetches the profile and registers the push token. A refresh reads the stored refresh
 * token: if it is empty the session is cleared, otherwise a refresh_token grant is sent and its
 * response is published to oauthResponse.
 */
package app.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.RemoteApiRepository
import app.manager.PreferenceManager
import app.ui2.BaseActivity
import com.zallarel.stayg.common.objects.AgreementInfo
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.common.objects.UserInfo
import com.zallarel.stayg.fcm.model.RequestApiPushRegisterPOST
import com.zallarel.stayg.login.model.ResponseOAuth
import core.AppContextHolder
import kotlinx.coroutines.launch
import retrofit2.Response
import session.SessionManager

class UserViewModel : ViewModel() {
    var oauthResponse = MutableLiveData<Response<ResponseOAuth>?>()
    var userInfo = MutableLiveData<UserInfo?>()
    var accessToken = ""
    var loginType = "APP_NONE"
    val agreements = arrayListOf<AgreementInfo>()

    var loggedInState = MutableLiveData(false)
    fun isLoggedIn(): Boolean {
        return loggedInState.value == true
    }

    fun setLogout(keepLoggedIn: Boolean = false) {
        // With keepLoggedIn set, the flag stays as it is, but the profile, tokens and session are
        // still cleared.
        if (!keepLoggedIn) loggedInState.value = false
        // The profile becomes an empty UserInfo, not null.
        userInfo.value = UserInfo()
        oauthResponse.value = null

        PreferenceManager().clearTokens()
        SessionManager.getInstance(AppContextHolder.context).clear()
    }

    fun apiMe(token: String) {
        viewModelScope.launch {
            try {
                // body() is null for an unsuccessful response, so userInfo can become null here.
                userInfo.value = RemoteApiRepository.fetchMe(token).body()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun apiPushRegister() {
        val fcmToken = PreferenceManager().getString("FCM_TOKEN", "")
        // Without a stored FCM token, nothing is registered.
        if (fcmToken.isNotEmpty()) {
            viewModelScope.launch {
                val request = RequestApiPushRegisterPOST().apply {
                    setTokenID(fcmToken)
                }
                try {
                    RemoteApiRepository.registerPushToken(request)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    fun changeAgreeInfo(consentMaterials: ArrayList<AgreementInfo>) {
        viewModelScope.launch {
            // Only the first agreement is kept, and an empty list leaves agreements unchanged.
            val agree = consentMaterials.firstOrNull() ?: return@launch
            agreements.clear()
            agreements.add(agree)
        }
    }

    fun changeUserInfo(newUserInfo: UserInfo) {
        viewModelScope.launch { userInfo.value = newUserInfo }
        // Passing true means that a missing refresh token clears the stored session without
        // setting loggedInState to false.
        refreshToken(true)
    }

    fun oauthTokenRefresh(refreshToken: String) {
        // Stored tokens are cleared once the refresh response arrives, so the refresh token must
        // already be read and passed in.
        viewModelScope.launch {
            val map = HashMap<String, Any?>()
            map["grant_type"] = "refresh_token"
            map["refresh_token"] = refreshToken
            map["access_type"] = Type.OsType.ANDROID.toString()
            try {
                val response = RemoteApiRepository.requestOAuthToken(map)
                // Stored tokens are cleared whenever a response arrives, whatever its status code.
                PreferenceManager().clearTokens()
                oauthResponse.value = response
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The callback runs only in the logout branch, not after a refresh.
     */
    fun refreshToken(keepLoggedIn: Boolean = false, callback: BaseActivity.Callback? = null) {
        if (PreferenceManager().getRefreshToken().isEmpty()) {
            setLogout(keepLoggedIn)
            callback?.call()
        } else oauthTokenRefresh(PreferenceManager().getRefreshToken())
    }

    fun setLandingLogin(accessToken: String, refreshToken: String) {
        viewModelScope.launch {
            PreferenceManager().setAccessToken(accessToken)
            PreferenceManager().setRefreshToken(refreshToken)

            try {
                userInfo.value = RemoteApiRepository.fetchMe(accessToken).body()
                // loggedInState becomes true only when a profile body came back.
                if (userInfo.value != null) loggedInState.postValue(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Push registration runs even if the profile fetch failed.
            apiPushRegister()
        }
    }

    fun saveLoginTokens(accessToken: String, refreshToken: String) {
        PreferenceManager().setAccessToken(accessToken)
        PreferenceManager().setRefreshToken(refreshToken)
        apiMe(accessToken)
        apiPushRegister()
        // The flag is set at once, before apiMe has returned a profile.
        loggedInState.value = true
    }

    /** Another device logged in with this account: the server refused the refresh, so this session ends. */
    fun onMultipleLogin() {
        setLogout()
    }
}
