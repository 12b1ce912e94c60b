/*
 * Backs an account-join screen. A single request object is filled with the form values and sent
 * through RemoteApiRepository.createAccount inside viewModelScope. The raw Retrofit Response is
 * then posted to apiAccountsResult, so the observer checks the status itself.
 */
package app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.RemoteApiRepository
import com.zallarel.stayg.login.model.RequestApiAccountsPOST
import com.zallarel.stayg.login.model.ResponseApiAccountsPOST
import kotlinx.coroutines.launch
import retrofit2.Response
import java.util.Calendar

open class AccountJoinInformationViewModel : ViewModel() {

    /**
     * This object is created once and mutated on each apiAccounts call, so a later call overwrites
     * every field of the earlier request.
     */
    private var accountRequest: RequestApiAccountsPOST
    var apiAccountsResult: MutableLiveData<Response<ResponseApiAccountsPOST>>
    var errorMessage: MutableLiveData<String>
    var calendarResult: MutableLiveData<Calendar>
    var birthDateResult: MutableLiveData<String>
    var nameResult: MutableLiveData<String>

    init {
        accountRequest = RequestApiAccountsPOST()
        apiAccountsResult = MutableLiveData()
        errorMessage = MutableLiveData()
        calendarResult = MutableLiveData()
        birthDateResult = MutableLiveData()
        nameResult = MutableLiveData()
    }

    fun apiAccounts(birthDate: String, countryType: String, email: String, loginType: String, name: String, token: String) {
        viewModelScope.launch {
            accountRequest.birthDate = birthDate
            accountRequest.countryType = countryType
            accountRequest.email = email
            accountRequest.loginType = loginType
            accountRequest.name = name
            accountRequest.token = token
            // The assignment runs on viewModelScope's main dispatcher, so observers receive it.
            // Two overlapping calls may finish in either order.
            apiAccountsResult.value = RemoteApiRepository.createAccount(accountRequest)
        }
    }

}
