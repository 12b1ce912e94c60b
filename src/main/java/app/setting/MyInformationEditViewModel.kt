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

import mu.e

import retrofit2.Response

open class MyInformationEditViewModel: ViewModel() {

    /**
     * Must be set before updateEmail, which sends it with the email patch.
     */
    var token: String = ""

    var nameData: MutableLiveData<String?> = MutableLiveData()
    var emailData: MutableLiveData<String?> = MutableLiveData()
    var resultData: MutableLiveData<Boolean> = MutableLiveData()

    private var putRequest = RequestApiAccountsPUT()
    var putResponse: MutableLiveData<Response<ResponseApiAccountsPUT>?> = MutableLiveData()

    private var emailPatchRequest = RequestApiAccountsEmailPATCH()
    var emailPatchResponse: MutableLiveData<Response<ResponseApiAccountsEmailPATCH>?> = MutableLiveData()

    fun updateEmail(userInfo: UserInfo) {
        viewModelScope.e {
            // Id and email must be non-null; either missing throws here, and this method catches
            // nothing.
            emailPatchRequest.setId(userInfo.getId()!!)
            emailPatchRequest.setEmail(userInfo.getEmail()!!)
            emailPatchRequest.setConsentMaterials(userInfo.getConsentMaterials())
            // The request object is reused across calls, so a null profile leaves any profile set
            // by an earlier call.
            if (userInfo.getProfile() != null) {
                emailPatchRequest.setProfile(userInfo.getProfile()!!)
            }
            emailPatchResponse.r(RemoteApiRepository.updateAccountEmail(token, emailPatchRequest))
        }
    }

    fun updateAccountInfo(id: String?, name: String, profile: ProfileInfo?) {
        viewModelScope.e {
            try {
                // A null id or an empty emailData throws here and is caught below, so no response
                // is posted.
                val realId = id!!
                putRequest.setId(realId)
                putRequest.setEmail(emailData.value!!)
                putRequest.setName(name)
                if (profile != null) {
                    putRequest.setProfile(profile)
                }
                putResponse.r(RemoteApiRepository.updateAccount(realId, putRequest))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
