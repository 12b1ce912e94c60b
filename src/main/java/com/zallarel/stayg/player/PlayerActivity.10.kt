package com.zallarel.stayg.player

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.os.Messenger
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.ChatInfo
import com.zallarel.stayg.common.objects.ConcertInfo
import com.zallarel.stayg.common.objects.MeetInfo
import com.zallarel.stayg.common.objects.VODInfo
import com.zallarel.stayg.util.AudioFocusHelper
import com.zallarel.stayg.util.LogUtil
import com.zallarel.stayg.util.Util
import com.welmelix.widevine.model.WelmeLixEventListener
import com.welmelix.widevine.sdk.WelmeLixWvSDK
import app.databinding.PlayerBinding
import app.player.ui.ConcertDialog
import app.player.ui.ConcertSheetDialog
import app.ui2.BaseActivity
import com.zallarel.stayg.AppResources

/**
 * Hosts playback for the channel named by the "player_type" and "INTENT_EXTRA_CHANNEL_ID" extras,
 * with chat, a like button, picture-in-picture and sensor-driven fullscreen.
 */
@SuppressLint("SourceLockedOrientationActivity")
class PlayerActivity : BaseActivity() {
    companion object {
        const val DRM_MULTI_SESSION_KEY: String = "drm_multi_session"
        /**
         * Intent extra read by playerListener2. A missing value reads as 0, which is ignored.
         */
        const val CONTROL_TYPE_KEY: String = "control_type"
        const val CONTROL_STOP: Int = 2
    }

    /**
     * Set in onStop and cleared in onCreate, onResume and on PiP exit. If PiP closes while it is
     * true, the activity finishes instead of returning to full view.
     */
    private var isPaused = false
    /**
     * Set by onNewIntent even when the intent is ignored, so the next PiP exit returns without
     * restoring the player.
     */
    private var isFirstLoad = false
    private var isBound = false

    private var serviceMessenger: Messenger? = null
    private var isControlsVisible = false
    /**
     * Holds the G1() result captured in onPause, so onResume calls s() only when it was true.
     */
    private var wasPlaying = false
    private var isReady: Boolean = false

    private var player: n5.o_2? = null

    private var backupPlayer: n5.o_2? = null

    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    lateinit var binding: PlayerBinding
    lateinit var concertInfo: ConcertInfo
    lateinit var meetInfo: MeetInfo
    lateinit var vodInfo: VODInfo

    var chatRepository: ConcertDialog? = null
    var analyticsLogger: ConcertSheetDialog? = null
    var concertDialog: ConcertSelectDialog? = null
    private var baseBottomMargin = 0
    private var orientationListener: OrientationEventListener? = null

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Without controls visible, back first hides the chat profile, then leaves the queue
        // screen through the default handler, and otherwise defers to handleBackPressed. With
        // controls visible, an open chat input is closed before fullscreen layout is applied.
        if (!isControlsVisible) {
            if (binding.chatProfileView.visibility == View.VISIBLE) {
                binding.chatProfileView.visibility = View.GONE
            } else {
                if (binding.queueLayout.visibility == View.VISIBLE) {
                    binding.searchEdit.clearFocus()
                    super.onBackPressed()
                } else {
                    handleBackPressed()
                }
            }
        } else {
            if (binding.chatInputView.visibility == View.GONE) {
                applyFullscreenLayout(true)
            } else {
                binding.chatInputView.visibility = View.GONE
                binding.chatView.setLayoutInputVisibility(View.VISIBLE)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        updateBtnLikeEnabled()
        addLayoutListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StayGApplication.getComponent().inject(this)

        isPaused = false
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.playerLayout)
        // Created once and shared through the component, so later instances reuse the same helper.
        if (StayGApplication.getComponent().getAudioFocusHelper() == null) {
            StayGApplication.getComponent().setAudioFocusHelper(AudioFocusHelper(this))
        }
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setVolumeControlStream(AudioManager.STREAM_MUSIC)

        if (intent.hasExtra("player_type")) {
            val type = intent.getStringExtra("player_type")!!
            viewModel.setChannelType(type)
        }

        if (intent.hasExtra("INTENT_EXTRA_CHANNEL_ID")) {
            val id = intent.getLongExtra("INTENT_EXTRA_CHANNEL_ID", 0L)
            viewModel.setChannelId(id)
        }

        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        binding.setActivity(this)

        // screenHeight always holds the longer side, so the values do not depend on the starting
        // orientation. For example, 2340x1080 content in landscape gives screenWidth 1080 and
        // screenHeight 2340.
        if (Util.getContentWidth(this) > Util.getContentHeight(this)) {
            screenHeight = Util.getContentWidth(this)
            screenWidth = Util.getContentHeight(this)
        } else {
            screenHeight = Util.getContentHeight(this)
            screenWidth = Util.getContentWidth(this)
        }

        // Margins are only valid after layout. If the view is not laid out yet, a one-shot
        // listener reads them after the first pass and then removes itself.
        if (binding.chatInputView.isLaidOut && !binding.chatInputView.isLayoutRequested) {
            var params: ViewGroup.MarginLayoutParams = binding.chatInputView.layoutParams as ViewGroup.MarginLayoutParams
            baseBottomMargin = params.bottomMargin
        } else {
            binding.chatInputView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    var params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    baseBottomMargin = params.bottomMargin
                }
            })
        }

        if (binding.btnLike.isLaidOut && !binding.btnLike.isLayoutRequested) {
            var params: ViewGroup.MarginLayoutParams = binding.btnLike.layoutParams as ViewGroup.MarginLayoutParams
            likeButtonBottomMargin = params.bottomMargin
        } else {
            binding.btnLike.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    var params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    likeButtonBottomMargin = params.bottomMargin
                }
            })
        }

        setupControllerViews()
        setupRecyclerViews()
        stopAndRelease()
        setObserver()
        initPlayerType()

        setupWindowInsets(binding.layoutMain)

        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // Rotation is ignored while an alert dialog shows, when system auto-rotate is off,
                // or before isReady.
                if (alertDialogHost.dialog != null && alertDialogHost.dialog!!.isShowing) return

                if (!Util.isAutoRotateOn(this@PlayerActivity) || !isReady) return

                // orientationState: 1 세로, 2 가로, 3 가로반대
                // 좌측으로 기울이면 가로모드, 우측으로 기울이면 가로반대 모드
                if (241 <= orientation && orientation < 301) {
                    // Readings from 241 to 300 degrees count as landscape and 71 to 130 as reverse
                    // landscape. Every other reading except -1 (device flat, orientation unknown)
                    // counts as portrait. Each change is applied once, because orientationState is
                    // compared first.
                    if (orientationState != 2) {
                        orientationState = 2
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        if (!isFullscreen) {
                            applyFullscreenLayout(false)
                        }
                    }
                } else if (71 <= orientation && orientation < 131) {
                    if (orientationState != 3) {
                        orientationState = 3
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE

                        if (!isFullscreen) {
                            applyFullscreenLayout(false)
                        }
                    }
                } else if (orientation != -1) {
                    if (orientationState != 1) {
                        orientationState = 1
                        if (isFullscreen) {
                            applyFullscreenLayout(false)
                        }
                    }
                }
            }
        }

        // Registered as exported, so "stopwatch_control" broadcasts from other apps also reach
        // playerListener2.
        registerReceiver(playerListener2, IntentFilter("stopwatch_control"), Context.RECEIVER_EXPORTED);

        // 이벤트 리스너 등록
        WelmeLixWvSDK.addWelmeLixEventListener(drmEventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer2();

        // Disabled under the same canDetectOrientation check used to enable it in onResume.
        if (orientationListener != null && orientationListener!!.canDetectOrientation()) {
            orientationListener!!.disable()
        }

        viewModel.cancelPolling()
        binding.chatView.release()
        binding.playerController.release()
        serviceMessenger = null
        viewModel.cancelNoticeTimer()

        // Pairs with the registration in onCreate, so the SDK keeps no listener for a destroyed
        // activity.
        WelmeLixWvSDK.removeWelmeLixEventListener(drmEventListener)
    }



    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent==null) return
        isFirstLoad = true

        val type = if (intent.hasExtra("player_type")) intent.getStringExtra("player_type") else null
        // The -1 default makes a missing id fail the id < 0 check below, whereas onCreate defaults
        // to 0.
        val id = if (intent.hasExtra("INTENT_EXTRA_CHANNEL_ID")) intent.getLongExtra("INTENT_EXTRA_CHANNEL_ID", -1L) else -1L

        // currentPlayerType과 currentSerial 저장해둔 값과 비교 -> 같으면 return
        if (type == null || type.isEmpty() || id < 0 || (type == viewModel.getChannelType() && id == viewModel.getChannelId())) return

        // Reached only for a non-empty type, a non-negative id and a channel differing from the
        // current one. The screen state is then reset and the player rebuilt.
        viewModel.setChannelType(type)
        viewModel.setChannelId(id)


        binding.searchEdit.setText("")

        binding.scrollView.scrollTo(0, 0)
        binding.chatView.reset()
        viewModel.stopPlayer()
        viewModel.getChatInfo().postValue(ChatInfo())

        updateLiveVisibility()
        stopAndRelease()

        initPlayerType()
    }

    override fun onPause() {
        super.onPause()
        // In PiP the player keeps running. Otherwise the G1() state is remembered and g() is
        // called.
        if (!isInPictureInPictureMode) {
            if (orientationListener != null && orientationListener!!.canDetectOrientation()) {
                orientationListener!!.disable()
            }

            if (player != null && player!!.G1()) {
                wasPlaying = true
                player?.g()
            } else {
                wasPlaying = false
            }

        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        if (isInPictureInPictureMode) {
            // User is in PIP mode.
            hideBlockView()
            dismissDialogs()
            viewModel.setPipMode(false)
            updateLikeButtonArea(false)
        } else {
            // User is exiting PIP mode
            if (isFirstLoad) {
                isFirstLoad = false
                return
            }

            // Here isPaused means onStop ran while in PiP, so the activity finishes rather than
            // restoring full view.
            if (isPaused) {
                isPaused = false
                finish()
                return
            }

            showPlayer()

            // The like area shows only when the first initialized info (concert, then meet, then
            // VOD) has status "OPEN". With none initialized, it is left unchanged.
            if (this::concertInfo.isInitialized) {
                if (concertInfo.concertStatus == "OPEN") {
                    updateLikeButtonArea(true)
                } else {
                    updateLikeButtonArea(false)
                }
            } else if (this::meetInfo.isInitialized) {
                if (meetInfo.meetStatus == "OPEN") {
                    updateLikeButtonArea(true)
                } else {
                    updateLikeButtonArea(false)
                }
            } else if (this::vodInfo.isInitialized) {
                if (vodInfo.videoStatus == "OPEN") {
                    updateLikeButtonArea(true)
                } else {
                    updateLikeButtonArea(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        isPaused = false
        if (orientationListener != null && orientationListener!!.canDetectOrientation()) {
            orientationListener!!.enable()
        }

        if (wasPlaying) {
            player?.s()
            wasPlaying = false
        }

        updateBtnLikeEnabled()
    }

    override fun onStop() {
        super.onStop()
        isPaused = true
        // Lets the display sleep while the player is not visible.
        binding.layoutMain.setKeepScreenOn(false)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        LogUtil.debug("PlayerActivity", "onUserLeaveHint()")
        // Only attempt to enter picture-in-picture (PIP) if the device supports it
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            // PiP is entered only while G1() is true, never for "MEET" channels, and not in
            // multi-window mode.
            if (player != null && player!!.G1() && viewModel.getChannelType() != "MEET" && !isInMultiWindowMode) {
                enterPipMode()
            }
        }
    }

    var playerListener2: PlayerListener = object : PlayerListener() {
        override fun onPlayerEvent(intent: Intent, activity: Activity?) {
            val controlType = intent.getIntExtra(CONTROL_TYPE_KEY, 0)

            // Only CONTROL_STOP is acted on, and it forwards type 2 to PlayerService.
            if (controlType == CONTROL_STOP) {
                val serviceIntent = Intent(this@PlayerActivity, PlayerService::class.java)
                serviceIntent.putExtra("type", 2)
                startService(serviceIntent)
            }
        }
    }
    private val drmEventListener = WelmeLixEventListener { code, msg ->
        Log.d("PlayerActivity", "WelmeLixEventHandleText : $code , $msg")
    }

}
