/*
 * Starts the app. It shows the root warning first and checks the version only after that warning's
 * callback. The version check asks the server for the update type of this Android version. A
 * forced update offers only the store, a selected update can be skipped, and any other answer
 * opens the main screen. The launch intent's type and param extras are passed on to MainActivity.
 */
package com.zallarel.stayg.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import api.RemoteApiRepository
import app.dialog.CustomDialog
import app.ui2.BaseActivity
import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.DialogInfo
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.main.MainActivity
import com.zallarel.stayg.util.Util
import kotlinx.coroutines.launch

/**
 * The launcher: warns on a rooted device, asks the server whether this version must or may be updated, then hands
 * the landing extras (type, param) on to MainActivity.
 */
class SplashActivity : BaseActivity() {

    companion object {
        /**
         * The version sent to the server in the update check.
         */
        const val APP_VERSION = "1.2.1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Util.showRootDialog(this, object : Util.Companion.Callback {
            override fun onDone() {
                // The version check waits until the root warning is done.
                checkVersion()
            }
        })
    }

    private fun checkVersion() {
        lifecycleScope.launch {
            val version = try {
                RemoteApiRepository.fetchVersionUpdate(Type.OsType.ANDROID.toString(), APP_VERSION).body()
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed request leaves version null, so the app goes straight to the main
                // screen.
                null
            }
            // Uses the server's localized text, or the built-in update message when that text is
            // empty.
            val message = Util.getLocalizedContent(version?.content).ifEmpty { getString(R.string.update_message) }
            when (version?.updateType) {
                Type.UpdateType.FORCED_UPDATE -> showUpdateDialog(DialogInfo(this@SplashActivity, message, DialogInfo.TYPE_RIGHT_BUTTON), true)
                Type.UpdateType.SELECTED_UPDATE -> showUpdateDialog(DialogInfo(this@SplashActivity, message, getString(R.string.update_later), getString(R.string.update_now), null, DialogInfo.TYPE_TWO_BUTTON), false)
                else -> openMain()
            }
        }
    }

    /** The store opens on the right button; a forced update leaves the app closed, a selected one may go on. */
    private fun showUpdateDialog(info: DialogInfo, forced: Boolean) {
        // A forced dialog was built without right button text, so the text is added here.
        if (forced) info.rightBtnText = getString(R.string.update_now)
        info.dialogListener = object : DialogInfo.DialogListener {
            override fun onRightButtonClick() {
                Util.openPlayStore()
                finish()
            }
            override fun onLeftButtonClick() { openMain() }
            // Cancelling a forced update closes the app; cancelling a selected one goes on to the
            // main screen.
            override fun onCancel() { if (forced) finish() else openMain() }
            override fun onDismiss() {}
        }
        CustomDialog.create(info).show()
    }

    private fun openMain() {
        // Does nothing once the activity is finishing, for example after the store was opened.
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java).apply {
            // Extras that were absent are passed on as null.
            putExtra("type", intent.getStringExtra("type"))
            putExtra("param", intent.getStringExtra("param"))
        })
        finish()
    }
}
