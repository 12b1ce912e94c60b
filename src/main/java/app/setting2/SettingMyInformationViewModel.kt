/*
 * Runs the account-settings network calls for the screen. Each public method starts a coroutine in
 * viewModelScope, awaits a RemoteApiRepository call and puts the raw Retrofit Response into its
 * own LiveData for observers. No state is shared between the calls beyond these holders, and they
 * can be made in any order. Failures caught inside the try blocks are only printed, so the
 * matching LiveData keeps its previous value.
 */
package app.setting2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.RemoteApiRepository
import com.zallarel.stayg.common.objects.UserInfo
import com.zallarel.stayg.login.model.RequestApiAccountsPUT
import com.zallarel.stayg.login.model.ResponseApiAccountsEmailGet
import com.zallarel.stayg.login.model.ResponseApiAccountsPUT
import com.zallarel.stayg.setting.model.ResponseApiAccountsAccountStatusesLeavePATCH
import com.zallarel.stayg.setting.model.ResponseApiImagesPOST
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

open class SettingMyInformationViewModel : ViewModel() {

    var imagesPostResult = MutableLiveData<Response<ResponseApiImagesPOST>>()
    var accountPutResult = MutableLiveData<Response<ResponseApiAccountsPUT>>()
    lateinit var copyFile: File

    var emailGetResult = MutableLiveData<Response<ResponseApiAccountsEmailGet>>()
    val leaveResult = MutableLiveData<Response<ResponseApiAccountsAccountStatusesLeavePATCH>>()

    fun apiAccountsEmailGet(accountId: String) {
        viewModelScope.launch {
            try {
                // Assigning value rather than postValue works here because viewModelScope runs on
                // the main dispatcher.
                emailGetResult.value = RemoteApiRepository.getAccountEmail(accountId)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun apiAccountsPUT(userInfo: UserInfo) {
        viewModelScope.launch {
            try {
                val param = RequestApiAccountsPUT()
                // A null id, email or name throws here and is caught below, so no request is sent
                // and accountPutResult stays unchanged.
                param.id = userInfo.id!!
                param.email = userInfo.email!!
                param.name = userInfo.name!!

                // Profile is only set when present; otherwise the request keeps whatever default
                // RequestApiAccountsPUT gives it.
                userInfo.profile?.let {
                    param.profile = userInfo.profile!!
                }
                accountPutResult.value = RemoteApiRepository.updateAccount(userInfo.id!!, param)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun apiImagesPOST(file: File) {
        try {
            // The body is always labelled image/png, whatever the file actually holds.
            val requestBody: RequestBody =
                file.asRequestBody("image/png".toMediaType())
            // The part goes under the form field file with a URL-encoded name, so my photo.png
            // becomes my+photo.png.
            val requestFile =
                MultipartBody.Part.createFormData("file", URLEncoder.encode(file.name, "utf-8"), requestBody)

            viewModelScope.launch {
                try {
                    imagesPostResult.value = RemoteApiRepository.uploadImage(requestFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun requestApiAccountsAccountStatusesLeavePATCH(userInfo: UserInfo?) {
        // Without an id nothing is launched and leaveResult is never updated.
        if (userInfo?.id != null) {
            viewModelScope.launch {
                leaveResult.value = RemoteApiRepository.leaveAccount(userInfo.id!!)
            }
        }
    }
}
