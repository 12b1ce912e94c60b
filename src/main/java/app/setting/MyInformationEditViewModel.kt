/*
 * Sends account edits to the remote API from coroutines in viewModelScope and publishes each
 * outcome through LiveData for the screen to observe. updateEmail builds an email PATCH from a
 * UserInfo. updateAccountInfo builds a PUT from its arguments plus the current emailData value, so
 * emailData must be filled before it is called. Any exception in either path is logged and becomes
 * a null response value.
 */
package app.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import api.RemoteApiRepository

import com.zallarel.stayg.common.objects.ProfileInfo
import com.zallarel.stayg.common.objects.UserInfo
import com.zallarel.stayg.login.model.RequestApiAccountsEmailPATCH
import com.zallarel.stayg.login.model.RequestApiAccountsPUT
import com.zallarel.stayg.login.model.ResponseApiAccountsEmailPATCH
import com.zallarel.stayg.login.model.ResponseApiAccountsPUT

import kotlinx.coroutines.launch

import retrofit2.Response

open class MyInformationEditViewModel: ViewModel() {

    /**
     * Passed to updateAccountEmail along with the request, so it must be set before updateEmail is
     * called.
     */
    var token: String = ""

    var nameData: MutableLiveData<String?> = MutableLiveData()
    var emailData: MutableLiveData<String?> = MutableLiveData()
    var resultData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The same request object is reused across calls, so a profile set by an earlier call is still
     * sent when a later call passes none.
     */
    private var putRequest = RequestApiAccountsPUT()
    var putResponse: MutableLiveData<Response<ResponseApiAccountsPUT>?> = MutableLiveData()

    private var emailPatchRequest = RequestApiAccountsEmailPATCH()
    var emailPatchResponse: MutableLiveData<Response<ResponseApiAccountsEmailPATCH>?> = MutableLiveData()

    fun updateEmail(userInfo: UserInfo) {
        viewModelScope.launch {
            try {
                // Id and email must be non-null; either missing throws here and is caught below,
                // so a null response is posted.
                emailPatchRequest.id = userInfo.getId()!!
                emailPatchRequest.email = userInfo.getEmail()!!
                emailPatchRequest.consentMaterials = userInfo.getConsentMaterials()
                if (userInfo.getProfile() != null) {
                    emailPatchRequest.profile = userInfo.getProfile()!!
                }
                // viewModelScope runs on the main thread, which setValue requires, and the
                // response is posted whether or not it reports success.
                emailPatchResponse.setValue(RemoteApiRepository.updateAccountEmail(token, emailPatchRequest))
            } catch (ex: Exception) {
                ex.printStackTrace()
                emailPatchResponse.setValue(null)
            }
        }
    }

    fun updateAccountInfo(id: String?, name: String, profile: ProfileInfo?) {
        viewModelScope.launch {
            try {
                // A null id or an empty emailData throws here and is caught below, so a null
                // response is posted.
                val realId = id!!
                putRequest.id = realId
                putRequest.email = emailData.value!!
                putRequest.name = name
                if (profile != null) {
                    putRequest.profile = profile
                }
                putResponse.setValue(RemoteApiRepository.updateAccount(realId, putRequest))
            } catch (ex: Exception) {
                ex.printStackTrace()
                putResponse.setValue(null)
            }
        }
    }
}
