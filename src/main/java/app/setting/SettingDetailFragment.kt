/*
 * Edits the signed-in user's information on ProfileEditBinding, which is bound to editViewModel.
 * The fields start from the cached user, and the email is then replaced by the server's copy. save
 * sends an email patch, a name update, or both; both results go through onSaved, which reloads the
 * user on success. A picked image is copied to the cache, uploaded, and its returned path is saved
 * through updateAccountInfo. Withdrawal asks for confirmation first, and a successful leave logs
 * out and closes the screen.
 */
package app.setting

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.databinding.ProfileEditBinding
import app.dialog.CustomDialog
import app.setting2.SettingMyInformationViewModel
import app.ui2.BaseFragment
import com.google.gson.Gson
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.DialogInfo
import com.zallarel.stayg.common.objects.ProfileInfo
import com.zallarel.stayg.common.objects.UserInfo
import java.io.File

/**
 * My information: e-mail (read from and changed on the server), name, avatar upload through
 * api/images, and account withdrawal, which ends the session.
 */
class SettingDetailFragment : BaseFragment() {

    lateinit var binding: ProfileEditBinding
    val editViewModel = MyInformationEditViewModel()
    val infoViewModel = SettingMyInformationViewModel()
    private val userViewModel get() = StayGApplication.instance.userViewModel

    // The avatar comes from the system's content picker
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { uploadAvatar(it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItem(editViewModel)

        // With no cached user the fields stay null and the server lookup below is skipped.
        val user = userViewModel.userInfo.value
        editViewModel.emailData.value = user?.email
        editViewModel.nameData.value = user?.name
        // The reply arrives through emailGetResult, whose observer writes the server's address
        // into emailData.
        user?.id?.let { infoViewModel.apiAccountsEmailGet(it) }

        binding.rightPanel.setOnClickListener { navigationViewModel.pop() }
        binding.leftPanel.setOnClickListener { save() }
        binding.avatar.setOnClickListener { pickImage.launch("image/*") }
        // The title view starts the withdrawal, which still needs the dialog's right button.
        binding.title.setOnClickListener { confirmWithdrawal() }

        infoViewModel.emailGetResult.observe(viewLifecycleOwner, Observer { response ->
            response?.takeIf { it.isSuccessful }?.body()?.email?.let { editViewModel.emailData.value = it }
        })
        // Both save requests report through onSaved, so when email and name both change the user
        // gets two results.
        editViewModel.emailPatchResponse.observe(viewLifecycleOwner, Observer { onSaved(it?.isSuccessful, it?.message()) })
        editViewModel.putResponse.observe(viewLifecycleOwner, Observer { onSaved(it?.isSuccessful, it?.message()) })
        // Only a successful upload with a path continues, and only while a user is cached. The
        // update keeps the edited name or falls back to the current one, and sends a ProfileInfo
        // carrying that name and the new path.
        infoViewModel.imagesPostResult.observe(viewLifecycleOwner, Observer { response ->
            val path = response?.takeIf { it.isSuccessful }?.body()?.path ?: return@Observer
            val current = userViewModel.userInfo.value ?: return@Observer
            editViewModel.updateAccountInfo(current.id, editViewModel.nameData.value ?: current.name.orEmpty(),
                ProfileInfo().apply { name = editViewModel.nameData.value; this.path = path })
        })
        infoViewModel.leaveResult.observe(viewLifecycleOwner, Observer { response ->
            if (response?.isSuccessful == true) {
                userViewModel.setLogout()
                navigationViewModel.pop()
            }
        })
    }

    fun save() {
        // Nothing is saved while no user is cached.
        val user = userViewModel.userInfo.value ?: return
        val email = editViewModel.emailData.value?.trim().orEmpty()
        val name = editViewModel.nameData.value?.trim().orEmpty()
        if (email.isNotEmpty() && email != user.email) {
            // The patch goes to this account's path; a copy carries the new address
            val changed = Gson().fromJson(Gson().toJson(user), UserInfo::class.java).apply { setEmail(email) }
            // A null id becomes an empty string.
            editViewModel.token = user.id.orEmpty()
            editViewModel.updateEmail(changed)
        }
        if (name.isNotEmpty() && name != user.name) {
            // The existing profile is passed unchanged, so only the name differs.
            editViewModel.updateAccountInfo(user.id, name, user.profile)
        }
    }

    private fun onSaved(ok: Boolean?, message: String?) {
        // A result that arrives after the fragment is detached is dropped.
        val ctx = context ?: return
        if (ok == true) {
            // Reloads the user with the stored access token, so userInfo and the screens observing
            // it pick up the change.
            userViewModel.apiMe(app.manager.PreferenceManager().accessToken)
            Toast.makeText(ctx, getString(R.string.setting_saved), Toast.LENGTH_SHORT).show()
        } else {
            // Shows the response's message, or the generic error text when there is none.
            CustomDialog.create(DialogInfo(ctx, message ?: getString(R.string.error_message), DialogInfo.TYPE_RIGHT_BUTTON)).show()
        }
    }

    private fun uploadAvatar(uri: Uri) {
        val ctx = context ?: return
        // The cache file name is fixed, so each pick overwrites the previous copy.
        val file = File(ctx.cacheDir, "avatar.png")
        // If the resolver gives no stream, the method returns before uploading; use closes both
        // streams after the copy.
        ctx.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        infoViewModel.copyFile = file
        infoViewModel.apiImagesPOST(file)
    }

    fun confirmWithdrawal() {
        val ctx = context ?: return
        CustomDialog.create(DialogInfo(ctx, getString(R.string.setting_withdraw_confirm), object : DialogInfo.DialogListener {
            override fun onLeftButtonClick() {}
            override fun onRightButtonClick() {
                // Sends the user cached at the moment the right button is pressed.
                infoViewModel.requestApiAccountsAccountStatusesLeavePATCH(userViewModel.userInfo.value)
            }
            override fun onCancel() {}
            override fun onDismiss() {}
        }, DialogInfo.TYPE_TWO_BUTTON)).show()
    }
}
