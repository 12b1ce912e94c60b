/*
 * Backs a login screen. The view sets password and loginType, then calls oauthToken or
 * verifyToken, whose coroutines post the Retrofit responses into LiveData. oauthToken sends a
 * password grant that carries the current credentials and the Android OS type.
 */
package app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.RemoteApiRepository
import com.zallarel.stayg.api.response.ResponseData
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.login.model.ResponseOAuth
import com.zallarel.stayg.login.model.ResponseWebViewLogin
import app.manager.PreferenceManager
import kotlinx.coroutines.launch
import retrofit2.Response

open class LoginViewModel : ViewModel() {

    var oauthResult = MutableLiveData<Response<ResponseOAuth>>()
    var webViewLoginResult = MutableLiveData<ResponseWebViewLogin>()
    var verifyResult = MutableLiveData<Response<Void>>()
    var responseData = MutableLiveData<ResponseData>()

    var password = ""
    var loginType = "APP_NONE"
    var accountName = ""

    /**
     * The two results are set to null inside the coroutine, so observers must handle a null value.
     */
    fun clearData() {
        viewModelScope.launch {
            oauthResult.value = null
            webViewLoginResult.value = null
        }
    }

    fun resetCredentials() {
        password = ""
        loginType = "APP_NONE"
    }

    fun oauthToken() {
        // Stored tokens are cleared before the request launches, so they are gone even if the
        // request fails.
        PreferenceManager().clearTokens()
        viewModelScope.launch {
            oauthResult.value = RemoteApiRepository.requestOAuthToken(HashMap<String, Any>().apply {
                this["grant_type"] = "password"
                this["client_id"] = "YOUR_CLIENT_ID"
                this["password"] = password
                this["login_type"] = loginType
                this["access_type"] = Type.OsType.ANDROID.toString()
            })
        }
    }

    fun verifyToken() {
        viewModelScope.launch { verifyResult.value = RemoteApiRepository.verify(password, loginType) }
    }

}
