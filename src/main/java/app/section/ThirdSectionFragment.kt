/*
 * Builds the my-page screen on FormRowBinding. The title and subtitle track the shared
 * userViewModel through observers on its login state and its user info. Row clicks branch on
 * whether the user is logged in: they open a section or call showLogin. The mobile-data checkbox
 * writes its preference on every change. The version label is filled in only once the server
 * reports the newest version.
 */
package app.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.databinding.FormRowBinding
import app.manager.LocaleManager
import app.manager.PreferenceManager
import app.setting.SettingViewModel
import app.ui2.BaseFragment
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.main.MainActivity
import login.LoginDialog

/**
 * My page (MYPAGE/SETTING landing): the account summary, the mobile-data toggle, the way to the
 * settings and my-information screens, log in / log out, and the app version against the newest.
 */
class ThirdSectionFragment : BaseFragment() {

    lateinit var binding: FormRowBinding
    /**
     * Created together with the fragment rather than from a provider, so each fragment instance
     * has its own copy and asks for the version again in onViewCreated.
     */
    val settingViewModel = SettingViewModel()
    private val userViewModel get() = StayGApplication.instance.userViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setHandler(navigationViewModel)

        // Both observers call showAccount, which reads the current state of both values, so the
        // header is right whichever of them changes last.
        userViewModel.loggedInState.observe(viewLifecycleOwner) { showAccount() }
        userViewModel.userInfo.observe(viewLifecycleOwner) { showAccount() }

        // Summary: my information when logged in, the login screen otherwise
        binding.sectionOne.setOnClickListener {
            if (userViewModel.isLoggedIn()) navigationViewModel.openFifthSection() else showLogin()
        }
        // Any language code other than KOREAN_CODE shows the English label.
        binding.labelOne.text = getString(
            if (LocaleManager().getLanguage() == LocaleManager.KOREAN_CODE) AppResources.StringRes.language_korean
            else AppResources.StringRes.language_english
        )
        binding.rowSeventh.setOnClickListener { navigationViewModel.openFourthSection() }
        // The stored value is set before the listener is attached, so restoring it does not write
        // it back.
        binding.checkSecond.isChecked = PreferenceManager().isMobileDataUsed()
        binding.checkSecond.setOnCheckedChangeListener { _, checked ->
            PreferenceManager().putBoolean(PreferenceManager.KEY_SETTING_MOBILE_DATA_USE, checked)
        }
        binding.rowThird.setOnClickListener { navigationViewModel.openFourthSection() }
        binding.rowFirst.setOnClickListener { if (userViewModel.isLoggedIn()) navigationViewModel.openFifthSection() else showLogin() }
        // The same row logs out a logged-in user and opens the login screen for everyone else.
        binding.rowFourth.setOnClickListener { if (userViewModel.isLoggedIn()) userViewModel.setLogout() else showLogin() }

        settingViewModel.versionResponse.observe(viewLifecycleOwner, Observer { response ->
            val newest = response?.takeIf { it.isSuccessful }?.body()?.version ?: return@Observer
            // Fills both versions into setting_version, for example the APP_VERSION "1.2.1" and a
            // newest version of "1.3.0".
            binding.labelFour.text = getString(R.string.setting_version, APP_VERSION, newest)
        })
        settingViewModel.requestNewestVersion()
    }

    private fun showAccount() {
        val user = userViewModel.userInfo.value
        if (userViewModel.isLoggedIn()) {
            // A null user, name or email shows as blank text rather than "null".
            binding.titleText.text = user?.name.orEmpty()
            binding.subtitleText.text = user?.email.orEmpty()
        } else {
            binding.titleText.text = getString(R.string.setting_login)
            binding.subtitleText.text = ""
        }
    }

    private fun showLogin() {
        val activity = activity
        // Inside MainActivity the activity's single loginDialog is reused and shown only when it
        // is not already added, so repeated taps do not stack it; any other host gets a new
        // LoginDialog on each tap.
        if (activity is MainActivity) {
            if (!activity.loginDialog.isAdded) activity.loginDialog.show(activity.supportFragmentManager, null)
        } else {
            LoginDialog().show(parentFragmentManager, null)
        }
    }

    companion object {
        // The version SettingViewModel reports to the server
        const val APP_VERSION = "1.2.1"
    }
}
