/*
 * Settings screen on OptionListBinding that keeps six notification checkboxes in PreferenceManager
 * booleans, each defaulting to false. The information toggles write every change directly. A
 * marketing toggle switched on is forced back off and stays off until OptInFragment reports
 * consent. Only then is true written and the listener attached again. The language row fills the
 * view model's repository with two entries and opens an ActionSheetDialog that switches the
 * language.
 */
package app.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.MutableLiveData
import app.databinding.OptionListBinding
import app.dialog.ActionSheetDialog
import app.manager.LocaleManager
import app.manager.PreferenceManager
import app.ui2.BaseFragment
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.ActionSheetInfo
import login.OptInFragment

/**
 * Settings: the language picker, marketing notifications (turning one on asks for opt-in
 * consent first) and service-information notifications, each kept in PreferenceManager.
 */
class SettingFragment : BaseFragment() {

    lateinit var binding: OptionListBinding
    val viewModel = SettingViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OptionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListener(navigationViewModel)
        binding.setOption(viewModel)

        binding.icon.setOnClickListener { navigationViewModel.pop() }
        // Opens the language sheet built in showLanguagePicker.
        binding.row6.setOnClickListener { showLanguagePicker() }
        binding.row10.setOnClickListener { navigationViewModel.openFifthSection() }

        // upper group: marketing, lower group: service information
        bindMarketing(binding.check4, PreferenceManager.KEY_SETTING_NOTIFICATIONS_MARKETING_EMAIL)
        bindMarketing(binding.check6, PreferenceManager.KEY_SETTING_NOTIFICATIONS_MARKETING_SMS)
        bindMarketing(binding.check5, PreferenceManager.KEY_SETTING_NOTIFICATIONS_MARKETING_PUSH)
        bindToggle(binding.check1, PreferenceManager.KEY_SETTING_NOTIFICATIONS_INFORMATION_EMAIL)
        bindToggle(binding.check3, PreferenceManager.KEY_SETTING_NOTIFICATIONS_INFORMATION_SMS)
        bindToggle(binding.check2, PreferenceManager.KEY_SETTING_NOTIFICATIONS_INFORMATION_PUSH)
    }

    private fun bindToggle(box: CheckBox, key: String) {
        // The stored state is applied before the listener is attached, so loading does not write
        // anything.
        box.isChecked = PreferenceManager().getBoolean(key, false)
        box.setOnCheckedChangeListener { _, checked -> PreferenceManager().putBoolean(key, checked) }
    }

    private fun bindMarketing(box: CheckBox, key: String) {
        box.isChecked = PreferenceManager().getBoolean(key, false)
        box.setOnCheckedChangeListener { _, checked ->
            if (!checked) {
                // Turning a marketing toggle off needs no consent and is stored at once.
                PreferenceManager().putBoolean(key, false)
                return@setOnCheckedChangeListener
            }
            // Kept off until the user confirms the opt-in
            box.isChecked = false
            PreferenceManager().putBoolean(key, false)
            // A new opt-in dialog opens on each attempt to switch on; if it closes without
            // onResult, the box and the key stay off.
            OptInFragment(object : OptInFragment.OptInResultListener {
                override fun onResult() {
                    PreferenceManager().putBoolean(key, true)
                    // The listener is removed first, so checking the box here does not reopen the
                    // opt-in. bindMarketing then reads the now-true key and attaches the listener
                    // again.
                    box.setOnCheckedChangeListener(null)
                    box.isChecked = true
                    bindMarketing(box, key)
                }
            }).show(parentFragmentManager, null)
        }
    }

    fun showLanguagePicker() {
        val english = ActionSheetInfo(getString(AppResources.StringRes.language_english))
        val korean = ActionSheetInfo(getString(AppResources.StringRes.language_korean))
        // The same two entry objects go into the sheet list, so the selected entry finds its code
        // in this map.
        val codes = mapOf(english to LocaleManager.ENGLISH_CODE, korean to LocaleManager.KOREAN_CODE)
        // The entries are set before the dialog is created, so the sheet shows both languages.
        viewModel.repository.sheetInfoList.value = arrayListOf(english, korean)
        // A fresh selection each time: the sheet closes as soon as its selection changes
        viewModel.repository.sheetInfo = MutableLiveData()
        ActionSheetDialog.create(requireActivity(), viewModel.repository, viewLifecycleOwner, object : ActionSheetDialog.OnItemSelectedListener {
            override fun onItemSelected(info: ActionSheetInfo) {
                // An entry not in the map is ignored.
                val code = codes[info] ?: return
                // The app restarts MainActivity in the chosen language
                if (code != LocaleManager().getLanguage()) LocaleManager().changeLanguage(requireActivity(), code)
            }
        }).show()
    }
}
