package com.zallarel.stayg.player

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.util.UnstableApi
import app.ui2.BaseActivity
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.api.response.ResponseChannelInfo
import com.zallarel.stayg.common.objects.ConcertInfo
import com.zallarel.stayg.common.objects.MeetInfo
import com.zallarel.stayg.common.objects.TeaserInfo
import com.zallarel.stayg.common.objects.VODInfo
import com.zallarel.stayg.util.AudioFocusHelper
import com.zallarel.stayg.util.Util
import com.welmelix.widevine.sdk.WelmeLixWvSDK
import app.databinding.PlayerBinding
import app.player.ui.ConcertSheetDialog
import h6.n0_2
import login.LoginDialog
import t5.u_2
import com.zallarel.stayg.player.ConcertSelectDialog
import app.player.ui.InfoDialog
import ui.OptionSelectDialog
import app.player.ui.PlayerControlFragment
import viewmodel.PlayerViewModel

@SuppressLint("SourceLockedOrientationActivity")
class PlayerActivity : BaseActivity() {
    private var currentDialog: CustomDialog? = null
    private var analyticsLogger: ConcertSheetDialog? = null
    private var chatRepository: ConcertSheetDialog? = null
    private var concertDialog: ConcertSelectDialog? = null
    private var optionDialog: OptionSelectDialog? = null
    private var playerDialog: PlayerDialog? = null
    private var optionsFragment: PlayerControlFragment? = null
    private var welmeLixSdk: WelmeLixWvSDK? = null
    private var drmSessionManager: u_2? = null
    private var mediaSource: n0_2? = null
    private var trackSelector: n6.o_2? = null
    private var isFullscreen: Boolean = false
    private var isPrepared: Boolean = false
    private var isPlaybackStarted: Boolean = false
    private var messenger: Messenger? = null
    private var player: n5.o_2? = null
    private var subPlayer: n5.o_2? = null
    private var teaserInfo: TeaserInfo? = null
    private var isPipMode: Boolean = false
    private var videoWidth = 0
    private var videoHeight = 0

    private lateinit var binding: PlayerBinding

    private lateinit var concertInfo: ConcertInfo

    private lateinit var meetInfo: MeetInfo

    private lateinit var vodInfo: VODInfo
    private var isLive: Boolean = false

    private var screenWidth = 0
    private var screenHeight = 0

    private var orientationListener: OrientationEventListener? = null

    private val viewModel: PlayerViewModel by viewModels()

    private var playerMode = 0
    private var loginDialog: LoginDialog = LoginDialog()
    private var playUrl: String? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // messenger stays null until the service connects, and becomes null again after a
            // disconnect.
            messenger = Messenger(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            messenger = null
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The runnable is a single instance, so the same object can be passed to removeCallbacks.
     */
    private val hideControlsRunnable = Runnable { hideControls() }

    @OptIn(markerClass = [UnstableApi::class])
    private fun applyFullscreenLayout(adjustRotation: Boolean) {
        // Every open dialog, the options fragment and the chatting profile are closed before the
        // layout flips, so none of them stays open across the change.
        currentDialog?.dismiss()
        playerDialog?.dismiss()
        concertDialog?.dismiss()
        optionDialog?.dismiss()
        optionsFragment?.J2()
        chatRepository?.dismiss()
        binding.chattingProfile.setVisibility(View.GONE)

        // When isFullscreen is already true, this branch leaves fullscreen: portrait orientation,
        // a 16:9 player area, smaller subtitles, and the flag is cleared. The else branch does the
        // reverse.
        if (isFullscreen) {
            supportActionBar?.C0()
            setImmersiveMode()
            // SENSOR_PORTRAIT allows both upright and upside-down portrait, following the device
            // sensor.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

            val params = binding.tabLayout.layoutParams as ConstraintLayout.LayoutParams
            // A height of 0 with a ratio lets ConstraintLayout derive the height from the width.
            // For example, a width of 1080 px gives a height of about 608 px at 16:9.
            params.height = 0
            params.dimensionRatio = "16:9"
            binding.tabLayout.layoutParams = params

            val subtitleView = binding.videoView.getSubtitleView()
            if (subtitleView != null) {
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the subtitle text is 10 dp here and 16
                // dp in fullscreen.
                subtitleView.setFixedTextSize(1, 10f)
                subtitleView.setPadding(0, 0, 0, Util.dpToPxInt(16f))
            }
            isFullscreen = false
        } else {
            // While the loading flag is true, the area is only resized to a tall 9:16 shape.
            // System bars and orientation are left as they are, yet isFullscreen still becomes
            // true below.
            if (viewModel.getLoadingFlag().value == true) {
                val params = binding.tabLayout.layoutParams as ConstraintLayout.LayoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.dimensionRatio = "9:16"
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.tabLayout.layoutParams = params
            } else {
                hideSystemBars()
                supportActionBar?.C()
                // Landscape is forced only when adjustRotation is true. With false, the current
                // requested orientation is kept.
                if (adjustRotation) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                val params = binding.tabLayout.layoutParams as ConstraintLayout.LayoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.tabLayout.layoutParams = params
            }
            val subtitleView = binding.videoView.getSubtitleView()
            if (subtitleView != null) {
                subtitleView.setFixedTextSize(1, 16f)
                subtitleView.setPadding(0, 0, 0, Util.dpToPxInt(32f))
            }
            isFullscreen = true
        }

        // These calls run after the flag has flipped, so the children receive the new state.
        binding.playerController.setUiOrientation(isFullscreen)
        binding.chattingProfile.setUiOrientation(isFullscreen)
        updateLayoutForOrientation()
    }

    private fun onOptionsClicked(view: View) {
        // The fragment is created once and reused on later clicks.
        if (optionsFragment == null) {
            optionsFragment = PlayerControlFragment(viewModel)
        }
        try {
            val fragment = optionsFragment!!
            if (!fragment.v0()) {
                optionsFragment!!.show(supportFragmentManager, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onRefreshClicked(view: View) {
        // The view model is refreshed before the player reloads.
        viewModel.refresh()
        reloadPlayer()
    }

    private fun onInfoClicked(view: View) {
        val info: ResponseChannelInfo? = viewModel.getChannelInfo().value
        // Before channel info has loaded, the click does nothing.
        if (info != null) {
            InfoDialog(
                info.appDescriptionsStyleUrl,
                Util.getLocalizedContent(info.descriptions),
                Util.getDescriptionImage(info.wlDescriptionImage, info.pcDescriptionImage)
            ).show(supportFragmentManager, null)
        }
    }

    private fun onChatFocusChanged(view: View, hasFocus: Boolean) {
        try {
            binding.chatInputLayout.setBackgroundResource(
                if (hasFocus) AppResources.DrawableRes.bg_input_focused else AppResources.DrawableRes.bg_input_default
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Guests are asked to log in before they can chat
        if (hasFocus && !StayGApplication.getInstance().isLoggedIn()) {
            // With isFullscreen set, this call takes the exit branch, so the player returns to
            // portrait before the login dialog appears. adjustRotation has no effect in that
            // branch.
            if (isFullscreen) {
                applyFullscreenLayout(true)
            }
            // If the login dialog is already showing, nothing more is done, so it is never shown
            // twice.
            if (loginDialog.dialog != null) {
                val dialog = loginDialog.dialog!!
                if (dialog.isShowing) {
                    return
                }
            }
            try {
                // Focus is taken away from the input while the guest logs in. The listener gives
                // focus back after a login.
                if (view.hasFocus()) {
                    view.clearFocus()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            loginDialog.setOnLoginListener { view.requestFocus() }
            loginDialog.show(supportFragmentManager, null)
        } else if (hasFocus) {
            // For a logged-in user, the scroll view moves the chat container to the top of the
            // view.
            binding.scrollView.scrollTo(0, binding.chatContainer.y.toInt())
        }
    }

    fun scheduleHideControls() {
        // The controls are hidden 5000 ms (5 seconds) after this call.
        handler.postDelayed(hideControlsRunnable, 5000)
    }

    fun requestAudioFocus() {
        StayGApplication.getInstance().getAudioFocusHelper()?.let { audioFocusHelper2 ->
            audioFocusHelper2.setListener(object : AudioFocusHelper.Listener {
                override fun onAudioFocusChange(focusChange: Int) {
                    when (focusChange) {
                        // Only a permanent focus loss pauses playback and switches the button to
                        // the play icon. Other focus changes, including transient loss, are
                        // ignored.
                        AudioManager.AUDIOFOCUS_LOSS -> {
                            player?.let { audioPlayer ->
                                if (audioPlayer.G1()) {
                                    audioPlayer.g()
                                    binding.playerController.getBinding().playPauseButton.setImageResource(AppResources.DrawableRes.ic_play)
                                }
                            }
                        }
                    }
                }
            })
            audioFocusHelper2.requestAudioFocus2()
        }
    }

    fun updateLikeButtonArea(isLive: Boolean) {
        this.isLive = isLive
        val isFree = viewModel.isFreeChannel()
        // The like area is enabled for a logged-in user, or for a free channel the user has
        // permission for. The prev button appears only while live.
        if ((isFree && StayGApplication.getInstance()
                .hasChannelPermission(viewModel.getChannelId())) || StayGApplication.getInstance().isLoggedIn()
        ) {
            if (isLive) {
                binding.prevButton.setVisibility(View.VISIBLE)
            } else {
                binding.prevButton.setVisibility(View.GONE)
            }
            binding.chatView.setBtnLikeAreaChanged(isLive)
            binding.chatInput.setBtnLikeAreaChanged(isLive)
        } else {
            binding.prevButton.setVisibility(View.GONE)
            binding.chatView.setBtnLikeAreaChanged(false)
            binding.chatInput.setBtnLikeAreaChanged(false)
        }
    }

    fun observeChannelNotice() {
        this.viewModel.getChannelNotices2().observe(this@PlayerActivity) {
            // A null notice leaves the switcher's text and click handler unchanged.
            if (it != null) {
                binding.messageSwitcher.setText(Util.getLocalizedContent(it.notice.titles))
                binding.messageSwitcher.setOnClickListener { view ->
                    if (it.notice.channelNoticeId.isNotEmpty()) {
                        val intent = Intent(this@PlayerActivity, WebViewActivity::class.java)
                        intent.putExtra(Intent.EXTRA_SUBJECT, Util.logClickMap[NCODE.W_PLAYER])
                        intent.putExtra(Intent.EXTRA_TEXT, it.notice.channelNoticeId)
                        intent.putExtra("type", Standards.WebViewOpenKeys.CHANNEL_NOTICE)

                        if (it.notice.channelNoticeUrl.isNotEmpty()) {
                            intent.putExtra(Intent.EXTRA_TITLE, it.notice.channelNoticeUrl)
                        }
                        customStartActivity(intent)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This value is in seconds.
         */
        const val DEFAULT_TIMEOUT_SEC = 30
        const val LICENSE_URL = "https://license.welmelix.com/ri/licenseManager.do"
        const val DRM_OID_KEY = "drm_oid"
        const val DRM_CUSTOM_DATA_KEY = "drm_custom_data"
        const val STOPWATCH_CONTROL_KEY = "stopwatch_control"
    }
}
