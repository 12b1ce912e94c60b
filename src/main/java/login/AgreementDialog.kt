package login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.databinding.SearchFormBinding
import app.dialog.CustomDialog
import app.dialog.DatePickerDialog
import app.login.viewmodel.AccountJoinInformationViewModel
import app.login.viewmodel.LoginViewModel
import app.ui2.BaseFullScreenDialog
import com.zallarel.stayg.common.objects.DialogInfo
import com.zallarel.stayg.util.Util
import java.util.Calendar

/**
 * Join step after the terms: the user gives name and birth date; the account is created with the
 * provider token, login type and e-mail the login step left on [loginViewModel] (POST api/accounts).
 * The listener hears onAgree once the server has created the account. Neither can travel in the
 * arguments: a dialog the system recreates has none and closes, back to the login sheet.
 */
class AgreementDialog(
    private val loginViewModel: LoginViewModel? = null,
    private val callBackListener: AgreementListener? = null,
) : BaseFullScreenDialog() {

    fun interface AgreementListener {
        fun onAgree()
    }

    lateinit var binding: SearchFormBinding
    val viewModel = AccountJoinInformationViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchFormBinding.inflate(LayoutInflater.from(context), container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (loginViewModel == null) return dismiss()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        Util.setFullWidth(binding.bottomLayout)
        binding.labelOne.text = loginViewModel.accountName

        binding.imageView.setOnClickListener { dismiss() }
        // The birth date field opens the date picker instead of the keyboard
        binding.searchInput.isFocusable = false
        binding.searchInput.setOnClickListener { showDatePicker() }
        binding.footerLayout.setOnClickListener { submit() }

        viewModel.apiAccountsResult.observe(viewLifecycleOwner, Observer { response ->
            response ?: return@Observer
            if (response.isSuccessful) {
                dismiss()
                callBackListener?.onAgree()
            } else {
                showError(response.message())
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { showError(it) })
    }

    fun showDatePicker() {
        DatePickerDialog.create(context, viewModel.calendarResult.value, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                viewModel.calendarResult.value = Calendar.getInstance().apply { set(year, monthOfYear, dayOfMonth) }
                viewModel.birthDateResult.value = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
            }
        }).show()
    }

    fun submit() {
        val name = viewModel.nameResult.value.orEmpty().trim()
        val birthDate = viewModel.birthDateResult.value.orEmpty()
        // Both fields are required before the account is created
        if (name.isEmpty() || birthDate.isEmpty()) {
            viewModel.errorMessage.value = getString(com.zallarel.stayg.R.string.join_required_fields)
            return
        }
        viewModel.apiAccounts(birthDate, COUNTRY_TYPE, loginViewModel!!.accountName, loginViewModel.loginType, name, loginViewModel.password)
    }

    private fun showError(message: String?) {
        val ctx = context ?: return
        CustomDialog.create(DialogInfo(ctx, message ?: "", DialogInfo.TYPE_RIGHT_BUTTON)).show()
    }

    companion object {
        const val COUNTRY_TYPE = "KOREAN"
    }
}
