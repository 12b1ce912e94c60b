/*
 * Fetches the newest app version from the remote API and exposes the response through LiveData.
 */
package app.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import api.RemoteApiRepository

import app.ui2.ActionSheetViewModel

import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.splash.model.ResponseApiVersionsNewestGET

import kotlinx.coroutines.launch

import retrofit2.Response

open class SettingViewModel: ViewModel() {
    val repository = ActionSheetViewModel()
    val versionResponse: MutableLiveData<Response<ResponseApiVersionsNewestGET>?> = MutableLiveData()

    fun requestNewestVersion() {
        viewModelScope.launch {
            // Sends a fixed version string with the Android OS type name; setValue is allowed here
            // because viewModelScope runs on the main thread.
            versionResponse.setValue(RemoteApiRepository.fetchNewestVersion("1.2.1", Type.OsType.ANDROID.toString()))
        }
    }

}
