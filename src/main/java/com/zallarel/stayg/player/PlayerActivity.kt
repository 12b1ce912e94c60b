package com.zallarel.stayg.player

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.support.v4.media.session.MediaSessionCompat
import android.view.OrientationEventListener
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import app.ui2.BaseActivity
import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.ConcertInfo
import com.zallarel.stayg.common.objects.MeetInfo
import com.zallarel.stayg.common.objects.TeaserInfo
import com.zallarel.stayg.common.objects.VODInfo
import com.welmelix.widevine.exception.WelmeLixException
import com.welmelix.widevine.exception.WelmeLixLicenseServerException
import com.welmelix.widevine.model.ContentData
import com.welmelix.widevine.model.WelmeLixEventListener
import com.welmelix.widevine.sdk.WelmeLixWvSDK
import d5.q0_2
import app.databinding.PlayerBinding
import app.ui2.BaseDialog
import g2.p3_2
import h6.n0_2
import login.LoginDialog
import playlist.PlayListFragment
import t5.u_2
import app.player.ui.ConcertDialog
import app.player.ui.ConcertSheetDialog
import app.player.ui.PlayerControlFragment
import viewmodel.PlayerViewModel

/**
 * Silences the lint check on fixing screen orientation from code.
 */
@SuppressLint("SourceLockedOrientationActivity")
class PlayerActivity : BaseActivity() {

    /**
     * Kept so its class and field names survive code shrinking.
     */
    @Keep
    class Site {
        var siteId: String? = null
        var siteKey: String? = null
    }

    private var settingsDialog: PlayerSettingsDialog? = null
    private var helper: BaseDialog? = null
    private var currentDialog: BaseDialog? = null
    private var analyticsLogger: ConcertSheetDialog? = null
    private var chatRepository: ConcertDialog? = null
    private var concertDialog: ConcertSelectDialog? = null
    private var optionsFragment: PlayerControlFragment? = null
    private var isLicenseRequested: Boolean = false
    private var isFirstLoad: Boolean = false
    private var site: Site? = null
    private var drmSdk: WelmeLixWvSDK? = null
    private var isPaused: Boolean = false
    private var drmSessionManager: u_2? = null
    private var mediaSource: n0_2? = null
    private var playerListener: n6.o_2? = null
    private var isFullscreen: Boolean = false
    private var isControlsVisible: Boolean = false
    private var isBound: Boolean = false
    private var serviceMessenger: Messenger? = null
    private var player: n5.o_2? = null
    private var backupPlayer: n5.o_2? = null
    internal var teaserInfo: TeaserInfo? = null
    private var defaultTeaser: TeaserInfo? = null
    private var isConcert: Boolean = false
    private var baseBottomMargin: Int = 0
    private var baseLikeBottomMargin: Int = 0
    private lateinit var mediaSession: MediaSessionCompat
    internal lateinit var binding: PlayerBinding
    private lateinit var concertInfo: ConcertInfo
    internal lateinit var meetInfo: MeetInfo
    internal lateinit var vodInfo: VODInfo
    private var isLive: Boolean = false
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var orientationListener: OrientationEventListener? = null
    /**
     * Held in this activity's ViewModelStore, so it outlives configuration changes such as
     * rotation.
     */
    val viewModel: PlayerViewModel by ViewModelLazy(PlayerViewModel::class, storeProducer = { viewModelStore }, factoryProducer = { defaultViewModelProviderFactory }, extrasProducer = { defaultViewModelCreationExtras })
    private var currentTab: Int = 1
    private var alertDialogHost: LoginDialog = LoginDialog()
    private var channelId: String? = ""

    val dialogCallback2 = object : ConcertSelectDialog.OnConcertClickListener {
        override fun onConcertClick(position: Int, data: ConcertInfo) {
            // Dismissed first, so the dialog closes even when channel info or concerts are missing
            // and the handler returns early.
            concertDialog?.dismiss()
            val channelInfo = viewModel.channelInfo.value ?: return
            val infos = channelInfo.concerts ?: return
            // Switches only when playback is allowed, the concert has output URLs and the position
            // is within the list; otherwise the dialog just closes.
            if (viewModel.isPlayable && (data.outUrls != null) && (infos.size > position)) {

                // Marks exactly one concert as selected so the list shows a single highlighted
                // entry.
                for ((index, _) in infos.withIndex()) {
                    infos[index].selected = index == position
                }
                concertInfo = data
                viewModel.bitrate = position
                viewModel.selectedLanguage = data.outUrls!![0].languageType
            }
        }
    }

    private var permissions: Array<String> = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
    private var toggleAnimation: Boolean = true

    private val playerListener2 = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // An intent without the control extra reads as 0, which matches none of the CONTROL_*
            // values, so it is ignored, as are stop and reset here.
            if (intent != null && intent.action == STOPWATCH_CONTROL_KEY &&
                intent.getIntExtra(CONTROL_TYPE_KEY, 0) == CONTROL_START
            ) {
                startStopwatch()
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted on the main-thread handler; hides or shows controls according to the current
     * fullscreen state.
     */
    private val hideControlsRunnable = Runnable { toggleControls(isFullscreen) }

    private val drmEventListener = object : WelmeLixEventListener {
        // The two failure overloads split license-server errors from other SDK errors; the prefix
        // tells them apart, and a null exception shows as "null".
        override fun onFailed(contentData: ContentData, exception: WelmeLixLicenseServerException?) {
            super.onFailed(contentData, exception)
            showDialog(String.format("LServer Error : " + exception?.message))
        }

        override fun onFailed(contentData: ContentData, exception: WelmeLixException?) {
            super.onFailed(contentData, exception)
            showDialog(String.format("PaC Error : " + exception?.message))
        }

        // The remaining callbacks only keep the listener's default behaviour.
        override fun onCompleted(contentData: ContentData) {
            super.onCompleted(contentData)
        }

        override fun onPaused(contentData: ContentData) {
            super.onPaused(contentData)
        }

        override fun onProgress(contentData: ContentData,
                                percent: Float,
                                downloadedSize: Long) {
            super.onProgress(contentData, percent, downloadedSize)
        }

        override fun onRemoved(contentData: ContentData) {
            super.onRemoved(contentData)
        }

        override fun onRestarting(contentData: ContentData) {
            super.onRestarting(contentData)
        }

        override fun onStopped(contentData: ContentData) {
            super.onStopped(contentData)
        }
    }

    private fun stopAndRelease() {
        viewModel.requestData()
        resetProgressBars()
    }

    // Click handler that does nothing, so the click is consumed.
    private fun ignoreClick(view: View) {}

    private fun onRetryClick(view: View) {
        // The loading view is shown before retrying so it stays visible during the retry;
        // onReloadClick does the same.
        binding.loadingView.visibility = View.VISIBLE
        retryPlayback()
    }

    private fun onReloadClick(view: View) {
        binding.loadingView.visibility = View.VISIBLE
        retryPlayback()
    }

    // Pads the view for the system bars and passes the bottom insets on.
    private fun applyWindowInsets(view: View, insets: p3_2): p3_2 {
        val systemBars = insets.f(p3_2.m_2.i())
        val ime = insets.f(p3_2.m_2.d())
        val isImeVisible = insets.C(p3_2.m_2.d())
        // Only the top and bottom are padded; horizontal padding is reset to zero.
        view.setPadding(0, systemBars.b, 0, systemBars.d)
        updateBottomInsets(systemBars.d, ime.d, isImeVisible)
        // Returned unchanged, so the insets keep reaching child views.
        return insets
    }

    /**
     * Returns the given manager as is, whatever the media item; provideDrmSessionManagerForItem
     * does the same.
     */
    private fun provideDrmSessionManager(drmSessionManager: u_2, mediaItem: q0_2): u_2 {
        return drmSessionManager
    }

    private fun onPlayListClick(view: View) {
        // Nothing opens until the view model holds a play list.
        if (viewModel.playList.value != null) {
            // Reordering is allowed and the transaction goes on the "playList" back stack, so Back
            // removes the list fragment again.
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<PlayListFragment>(R.id.play_list_container)
                addToBackStack("playList")
            }
            player?.g()
            // Playback state is cleared while the list covers the player.
            viewModel.setPlaying(false)
        }
    }

    private fun provideDrmSessionManagerForItem(drmSessionManager: u_2, mediaItem: q0_2): u_2 {
        return drmSessionManager
    }

    private fun onCloseClick(view: View) {
        closePlayer()
    }

    private fun onSettingsClick(view: View) {
        openSettings()
    }

    companion object {
        const val DEFAULT_INTERVAL = 30
        const val LICENSE_URL = "https://license.welmelix.com/ri/licenseManager.do"
        const val DRM_OID_KEY = "drm_oid"
        const val DRM_CUSTOM_DATA_KEY = "drm_custom_data"
        const val DRM_MULTI_SESSION_KEY = "drm_multi_session"
        const val MEDIA_SESSION_ACTIONS = 518L
        const val STOPWATCH_CONTROL_KEY = "stopwatch_control"
        const val CONTROL_TYPE_KEY = "control_type"
        const val CONTROL_START = 1
        const val CONTROL_STOP = 2
        const val CONTROL_RESET = 3
    }
}
