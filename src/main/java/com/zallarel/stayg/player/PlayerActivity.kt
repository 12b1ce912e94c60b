/*
 * Runs one channel's player screen. onCreate reads the channel type and id from the intent into
 * PlayerViewModel, wires the controller, chat, comment and episode views, registers the LiveData
 * observers, then initPlayerType prepares the screen for CONCERT, VIDEO or MEET. When channel info
 * arrives, the observers pick the first concert or video, show a teaser for its status, and then
 * either stream a concert URL through playStream or start a DRM-protected DASH video through
 * startPlayback, which builds a WelmeLix session manager and a new ExoPlayer. Many methods share
 * the nullable player field, so releasePlayer runs before a replacement is built and each use
 * checks for null. Orientation sensor events, the fullscreen toggle, picture-in-picture actions
 * delivered through controlReceiver and the lifecycle callbacks all lead into
 * applyFullscreenLayout, togglePlayback, enterPipMode and the pause and resume logic.
 */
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
import app.ui2.BaseActivity
import player.PlayerViewModel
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
import app.databinding.PlayerBinding
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.source.MediaSource
import login.LoginDialog
import playlist.PlayListFragment
import androidx.media3.exoplayer.drm.DrmSessionManager
import app.player.CheeringMessageDetailViewModel
import app.player.ui.ConcertDialog
import app.player.ui.ConcertSheetDialog
import app.player.ui.PlayerControlFragment
import app.player.ui.ChatActionListener
import app.player.ui.PopupCallback
import android.content.ComponentName
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.IBinder
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.util.UnstableApi
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.api.response.ResponseChannelInfo
import com.zallarel.stayg.util.AudioFocusHelper
import com.zallarel.stayg.util.Util
import com.zallarel.stayg.player.ConcertSelectDialog
import app.player.ui.InfoDialog
import ui.OptionSelectDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.media3.exoplayer.ExoPlayer
import com.zallarel.stayg.chat.ChattingProfileView
import com.zallarel.stayg.common.objects.ProfileInfo
import app.manager.KeyboardObserver
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.facebook.share.widget.ShareDialog
import com.zallarel.stayg.common.objects.DialogInfo
import app.dialog.CustomDialog
import app.ui.Event
import androidx.core.content.res.ResourcesCompat
import com.facebook.share.model.ShareLinkContent
import java.util.concurrent.TimeUnit
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import com.zallarel.stayg.BuildConfig
import com.zallarel.stayg.common.objects.VodSubtitlesInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.LogUtil
import fragment.AlertDialogFragment
import app.manager.PreferenceManager
import androidx.core.net.toUri
import com.zallarel.stayg.common.objects.TicketAvailableInfo
import com.zallarel.stayg.util.ImageLoader
import android.util.JsonReader
import android.util.Rational
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.CaptionStyleCompat
import com.welmelix.widevine.model.WelmeLixDrmConfigration
import androidx.media3.common.ParserException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.UUID
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Html
import androidx.media3.ui.PlayerView
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialog.CheeringMessageDialog
import dialog.RollInfoDialog
import service.PlayerService
import app.ui.CenterSnapHelper
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.zallarel.stayg.common.objects.ChatInfo
import android.animation.Animator
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.zallarel.stayg.common.objects.TicketAvailableInfo.TicketItemStatus
import app.dialog.LoginWebDialog
import com.airbnb.lottie.LottieAnimationView
import org.json.JSONException
import app.player.ui.setSecureVideoSurface

/**
 * Hosts playback for the channel named by the "player_type" and "INTENT_EXTRA_CHANNEL_ID" extras,
 * with chat, a like button, picture-in-picture and sensor-driven fullscreen.
 *
 * Silences the lint check on fixing screen orientation from code.
 */
@SuppressLint("SourceLockedOrientationActivity")
class PlayerActivity : BaseActivity() {

    @Keep
    class Site {
        /**
         * Both stay null until readSiteJson meets the matching key. buildContentData turns a null
         * siteId into an empty string but passes siteKey on as it is.
         */
        var siteId: String? = null
        var siteKey: String? = null
    }

    // 다이얼로그
    private var settingsDialog: PlayerSettingsDialog? = null

    /**
     * Created by the viewCountEvent observer on the first event and reused after that. A later
     * event calls show() again only when the dialog is not already on screen.
     */
    var viewCountDialog: CustomDialog? = null
    /************************************************************************
     *  Dialog
     ************************************************************************/
    private var currentDialog: CustomDialog? = null

    var concertSheetDialog: ConcertSheetDialog? = null
    var vodConcertDialog: ConcertDialog? = null
    /**
     * Set by setupChatViews for CONCERT channels. The controller's concert button dismisses it and
     * builds a new one on every press.
     */
    var concertDialog: ConcertSelectDialog? = null
    /**
     * Created lazily by onOptionsClicked and then reused. applyFullscreenLayout and dismissDialogs
     * close it.
     */
    var optionsFragment: PlayerControlFragment? = null
    private var isLicenseRequested: Boolean = false
    /**
     * Set by onNewIntent. The next exit from picture-in-picture only clears the flag and returns
     * early, which skips showPlayer and the like-area refresh for that exit.
     */
    private var isFirstLoad = false

    /**
     * Overwritten by buildContentData each time a DRM playback is built.
     */
    var site: Site? = null
    /** 현재 DRM(SDK) 인스턴스 */
    // DRM 관련 상태
    var drmSdk: WelmeLixWvSDK? = null // 상용 DRM

    /**
     * Set to true in onStop and cleared in onCreate and onResume. If the activity stopped while in
     * picture-in-picture, the later exit from PiP finishes the activity instead of restoring the
     * player.
     */
    var isPaused = false

    /**
     * startPlayback takes this from drmSdk, and createMediaSource hands it to the DASH or
     * progressive factory. While it is null, startPlayback builds no new media source.
     */
    var drmSessionManager: DrmSessionManager? = null
    /**
     * Keeps the last source that startPlayback built. It is set on the player only when it is
     * non-null.
     */
    private var mediaSource: MediaSource? = null
    // ──────────────────────────────────────────────────────────
    // 재생 상태 변수
    // ──────────────────────────────────────────────────────────

    var isFullscreen = false // 전체화면 모드

    /**
     * setNetworkMode receives this from the refresh and login observers to enable or disable the
     * chat controls. onBackPressed reads it to choose between the fullscreen back path and the
     * normal one.
     */
    var isControlsVisible: Boolean = false
    var isBound: Boolean = false
    /**
     * Wraps the bound service's binder. It is set in onServiceConnected and cleared on disconnect
     * and in onDestroy.
     */
    var serviceMessenger: Messenger? = null
    /**
     * The single ExoPlayer the screen drives. initPlayer builds a plain one for concerts, and
     * setupPlayer builds a subtitle-aware one for DRM video. releasePlayer stops it, releases it
     * and sets it to null, so callers go through ?. or an explicit null check.
     */
    var player: ExoPlayer? = null
    private var backupPlayer: ExoPlayer? = null
    /**
     * The teaser that showTeaser picked for the current status, falling back to defaultTeaser.
     * isTeaserVideo and resolvePlayback read it.
     */
    var teaserInfo: TeaserInfo? = null
    var defaultTeaser: TeaserInfo? = null
    /**
     * Set to true when a concert stream or a video teaser is about to play, and to false when a
     * teaser for a non-OPEN status blocks the player.
     */
    var isConcert: Boolean = false
    /**
     * The bottom margins of the chat input and the like button as laid out, captured in onCreate.
     * adjustBottomMargins always adds the keyboard offset to these bases, so repeated inset passes
     * replace the offset instead of piling it up.
     */
    private var baseBottomMargin: Int = 0
    private var baseLikeBottomMargin: Int = 0
    /**
     * Created by initMediaSession, which applyVodInfo calls. updatePlaybackState and
     * sendSessionUpdate read it and would throw if they ran before it is initialized.
     */
    lateinit var mediaSession: MediaSessionCompat
    // ──────────────────────────────────────────────────────────
    // 바인딩 및 미디어 세션
    // ──────────────────────────────────────────────────────────

    /** UI 컴포넌트 등 */
    lateinit var binding: PlayerBinding

    /**
     * applyConcertInfo and applyVodInfo set these. onPictureInPictureModeChanged tests
     * isInitialized on each, in the order concert, meet, video, before it reads a status.
     */
    lateinit var concertInfo: ConcertInfo
    lateinit var meetInfo: MeetInfo
    lateinit var vodInfo: VODInfo
    /**
     * The last value passed to updateLikeButtonArea. adjustBottomMargins passes it back in
     * whenever the insets change.
     */
    var isLive: Boolean = false
    /**
     * onCreate sorts the content size so that screenWidth is the shorter side and screenHeight the
     * longer one, whatever the rotation. The widths of the best-chat list and of the fullscreen
     * chat are derived from these two values.
     */
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    var orientationListener: OrientationEventListener? = null
    /** ViewModel */
    /**
     * Held in this activity's ViewModelStore, so it outlives configuration changes such as
     * rotation. Lazily created on first access, scoped to this activity and kept across
     * configuration changes.
     */
    val viewModel: PlayerViewModel by viewModels()

    private var currentTab: Int = 1
    /**
     * One login dialog instance for the whole activity. Each caller checks dialog?.isShowing
     * before calling show(), so repeated taps do not show it twice.
     */
    private var loginDialog: LoginDialog = LoginDialog()
    /**
     * Here only the cheering input's text watcher uses this field. setPendingErrorMessage writes
     * it, and the watcher reads it back to restore input that has grown too long.
     */
    var channelId: String? = null
    /**
     * Switches the selected concert, but only when playback is allowed, the picked concert has
     * output URLs and the position lies inside the concert list. It marks just that index as
     * selected, stores the concert, records the position as the bitrate and the first URL's
     * language as the selected language. It does not restart the stream itself.
     */
    val concertClickListener = object : ConcertSelectDialog.OnConcertClickListener {
        override fun onConcertClick(position: Int, data: ConcertInfo) {
            concertDialog?.dismiss()
            val channelInfo = viewModel.channelInfo.value ?: return
            val infos = channelInfo.concerts ?: return
            // With three concerts, position 3 fails infos.size > position, so nothing changes,
            // although the picker has already been dismissed above.
            if (viewModel.isPlayable && (data.outUrls != null) && (infos.size > position)) {

                for ((index, _) in infos.withIndex()) {
                    infos[index].isSelected = index == position
                }
                concertInfo = data
                viewModel.bitrate = position
                viewModel.selectedLanguage = data.outUrls!![0].languageType
            }
        }
    }

    var permissions: Array<String> = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
    // 재생/일시정지 애니메이션을 번갈아 표시하기 위한 상태
    private var toggleAnimation = false

    private val controlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // An intent without the control extra reads as 0, which matches none of the CONTROL_*
            // values, so it is ignored, as is reset here.
            if (intent != null && intent.action == STOPWATCH_CONTROL_KEY &&
                intent.getIntExtra(CONTROL_TYPE_KEY, 0) == CONTROL_START
            ) {
                togglePlayback()
            }

            // CONTROL_STOP forwards type 2 to PlayerService.
            if (intent != null && intent.getIntExtra(CONTROL_TYPE_KEY, 0) == CONTROL_STOP) {
                val serviceIntent = Intent(this@PlayerActivity, PlayerService::class.java)
                serviceIntent.putExtra("type", 2)
                startService(serviceIntent)
            }

            // PlayerService answers the stop with PLAYER_EXIT: playback stops and the player closes.
            if (intent?.action == PlayerService.PLAYER_EXIT) {
                releasePlayer()
                finish()
            }
        }
    }

    /**
     * A main-thread handler used only to post and cancel hideControlsRunnable.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Hides the controller once the 5000 ms delay from scheduleHideControls has passed. showPlayer
     * and hideBlockView call removeCallbacks, which drops every pending post of this runnable.
     */
    val hideControlsRunnable = Runnable {
        binding.playerController.visibility = View.GONE
    }

    /**
     * Registered with the WelmeLix SDK in onCreate and removed in onDestroy. Both failure
     * overloads, the license-server one and the general one, log the content id and show the
     * message through showDialog. The other callbacks only run the interface defaults.
     */
    private val drmEventListener = object : WelmeLixEventListener {
        override fun onFailed(contentData: ContentData, exception: WelmeLixLicenseServerException?) {
            super.onFailed(contentData, exception)
            Log.d("PlayerActivity", "WelmeLixEventHandleText : ${contentData.contentId} , ${exception?.message}")
            // The prefix tells the two kinds of failure apart in the dialog. A null exception puts
            // the text null after the prefix.
            showDialog(String.format("LServer Error : " + exception?.message))
        }

        override fun onFailed(contentData: ContentData, exception: WelmeLixException?) {
            super.onFailed(contentData, exception)
            Log.d("PlayerActivity", "WelmeLixEventHandleText : ${contentData.contentId} , ${exception?.message}")
            showDialog(String.format("PaC Error : " + exception?.message))
        }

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

    private var optionDialog: OptionSelectDialog? = null
    var playerDialog: PlayerDialog? = null
    /**
     * Created only by setupPlayer. The subtitle-language observer and startPlayback change its
     * preferred text language, and both skip that step while it is null.
     */
    private var trackSelector: DefaultTrackSelector? = null
    private var isPrepared: Boolean = false
    private var isPlaybackStarted: Boolean = false
    private var isPipMode: Boolean = false
    private var videoWidth = 0
    private var videoHeight = 0
    private var playerMode = 0
    private var playUrl: String? = null
    /**
     * Wraps the service binder in a Messenger on connect and drops it on disconnect.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            serviceMessenger = Messenger(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            serviceMessenger = null
        }
    }

    private var selectedTeaser: TeaserInfo? = null
    private var currentIndex = 0
    private var currentState = 0
    private val playerCallback = PlayerCallback()
    var customDialog: CustomDialog? = null
    var alertDialog: AlertDialogFragment = AlertDialogFragment()

    /**
     * Only the confirm action does anything: it opens the confirmation dialog through
     * dialogDetail.
     */
    private val dialogCallback = object : ConcertSelectDialog.DialogCallback {
        override fun onDialogConfirm(view: ViewGroup) {
            dialogDetail()
        }

        override fun onDialogTab(position: Int) {
            // no-op
        }

        override fun onDialogDismiss() {
            // no-op
        }
    }

    var playerService: PlayerService? = null
    var viewHelper: ViewHelper? = null
    /**
     * Holds the isPlaying() result captured in onPause, so onResume calls play() only when it was true.
     */
    private var wasPlaying = false

    /**
     * onOrientationChanged ignores every sensor change while this flag is false.
     */
    private var isReady: Boolean = false
    /**
     * resolvePlayback sets this to true just before it calls startPlayback, and startPlayback
     * passes it to setPlayWhenReady. A video started from applyVodInfo or togglePlayback before
     * any resolvePlayback call is therefore prepared but left paused.
     */
    private var isIsDrmEnabled = false

    /**
     * Asks the ViewModel to load data again and resets the four countdown rings to zero. onCreate
     * and onNewIntent call it before a channel's data is needed.
     */
    private fun stopAndRelease() {
        viewModel.requestData()
        resetProgressBars()
    }

    // Click handler that does nothing, so the click is consumed.
    private fun ignoreClick(view: View) {}

    /**
     * Shows the loading view and runs resolvePlayback again, which checks the network, the teaser
     * and the ticket state once more.
     */
    private fun onRetryClick(view: View) {
        binding.loadingView.visibility = View.VISIBLE
        resolvePlayback()
    }

    /**
     * The same path as onRetryClick: the loading view appears and resolvePlayback runs again.
     */
    private fun onReloadClick(view: View) {
        binding.loadingView.visibility = View.VISIBLE
        resolvePlayback()
    }

    // Pads the view for the system bars and passes the bottom insets on.
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        // Top and bottom padding keep the content clear of the system bars. After
        // setDecorFitsSystemWindows(false) in setupWindowInsets, the window no longer applies this
        // padding itself.
        view.setPadding(0, systemBars.top, 0, systemBars.bottom)
        // adjustBottomMargins raises the views by the keyboard height minus the bar height. With a
        // 48 px navigation bar and a 900 px keyboard, the offset is 852 px.
        adjustBottomMargins(systemBars.bottom, ime.bottom, isImeVisible)
        // Returned unconsumed, so child views still receive the same insets.
        return insets
    }

    /**
     * Returns the given manager unchanged for any media item.
     */
    private fun provideDrmSessionManager(drmSessionManager: DrmSessionManager, mediaItem: MediaItem): DrmSessionManager {
        return drmSessionManager
    }

    /**
     * Adds the play list on the back stack under the name playList, which the fragment-result
     * listener in onCreate pops, and pauses playback. Nothing happens until the play list LiveData
     * holds a value.
     */
    private fun onPlayListClick(view: View) {
        if (viewModel.playList.value != null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<PlayListFragment>(R.id.play_list_container)
                addToBackStack("playList")
            }
            player?.pause()
            viewModel.setPlaying(false)
        }
    }

    /**
     * Returns the given manager unchanged, the same as provideDrmSessionManager.
     */
    private fun provideDrmSessionManagerForItem(drmSessionManager: DrmSessionManager, mediaItem: MediaItem): DrmSessionManager {
        return drmSessionManager
    }

    /**
     * Toggles the layout, so from fullscreen this returns to the portrait layout.
     */
    private fun onCloseClick(view: View) {
        applyFullscreenLayout(true)
    }

    private fun onSettingsClick(view: View) {
        showPlayerDialog()
    }

    /**
     * Toggles isFullscreen. It first dismisses every dialog and the profile picker. Leaving
     * fullscreen shows the bars and the action bar, locks sensor portrait, gives the video box a
     * 16:9 shape and shrinks the subtitles. Entering fullscreen either stretches the box to 9:16
     * at full height while the loading flag is true, or hides the bars, optionally requests sensor
     * landscape and gives the video full height; in both cases the subtitles grow. The controller,
     * the profile view and the chat constraints then follow the new state.
     */
    @OptIn(markerClass = [UnstableApi::class])
    private fun applyFullscreenLayout(adjustRotation: Boolean) {
        currentDialog?.dismiss()
        playerDialog?.dismiss()
        concertDialog?.dismiss()
        optionDialog?.dismiss()
        optionsFragment?.dismiss()
        vodConcertDialog?.dismiss()
        binding.chattingProfile.setVisibility(View.GONE)

        if (isFullscreen) {
            supportActionBar?.show()
            setImmersiveMode()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

            val params = binding.tabLayout.layoutParams as ConstraintLayout.LayoutParams
            // A height of 0 together with a ratio lets ConstraintLayout derive the height from the
            // width. A 1080 px wide screen gives a player about 608 px tall.
            params.height = 0
            params.dimensionRatio = "16:9"
            binding.tabLayout.layoutParams = params

            val subtitleView = binding.videoView.getSubtitleView()
            if (subtitleView != null) {
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the subtitles are 10 dp here and 16 dp
                // in fullscreen.
                subtitleView.setFixedTextSize(1, 10f)
                subtitleView.setPadding(0, 0, 0, Util.dpToPxInt(16f))
            }
            isFullscreen = false
        } else {
            // The loading-flag case flips isFullscreen without hiding the bars or rotating the
            // screen.
            if (viewModel.getLoadingFlag().value == true) {
                val params = binding.tabLayout.layoutParams as ConstraintLayout.LayoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.dimensionRatio = "9:16"
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.tabLayout.layoutParams = params
            } else {
                hideSystemBars()
                supportActionBar?.hide()
                // The orientation listener passes false because it has already requested the
                // landscape orientation it wants, and this must not override that choice.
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

        // Runs in both directions, so the controller, the profile picker and the chat constraints
        // always match the new isFullscreen.
        binding.playerController.setUiOrientation(isFullscreen)
        binding.chattingProfile.setUiOrientation(isFullscreen)
        updateLayoutForOrientation()
    }

    /**
     * The isAdded check prevents showing the same fragment instance twice. Exceptions from show(),
     * such as a commit after the state has been saved, are only logged.
     */
    private fun onOptionsClicked(view: View) {
        if (optionsFragment == null) {
            optionsFragment = PlayerControlFragment()
        }
        try {
            val fragment = optionsFragment!!
            if (!fragment.isAdded) {
                optionsFragment!!.show(supportFragmentManager, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the ViewModel to refresh and then releases the current player.
     */
    private fun onRefreshClicked(view: View) {
        viewModel.refresh()
        releasePlayer()
    }

    /**
     * Does nothing until the channel info has loaded.
     */
    private fun onInfoClicked(view: View) {
        val info: ResponseChannelInfo? = viewModel.getChannelInfo().value
        if (info != null) {
            InfoDialog(
                info.appDescriptionsStyleUrl,
                Util.getLocalizedContent(info.descriptions),
                Util.getImagePath(info.wlDescriptionImage, info.pcDescriptionImage)
            ).show(supportFragmentManager, null)
        }
    }

    /**
     * Restyles the input for the focus state. A guest who focuses it leaves fullscreen, loses the
     * focus and gets the login dialog, and the dialog's result hands the focus back to the field.
     * If the dialog is already showing, nothing more happens. For a logged-in user, focus scrolls
     * the chat container into view.
     */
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
            if (isFullscreen) {
                applyFullscreenLayout(true)
            }
            if (loginDialog.dialog != null) {
                val dialog = loginDialog.dialog!!
                if (dialog.isShowing) {
                    return
                }
            }
            try {
                if (view.hasFocus()) {
                    view.clearFocus()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The listener ignores option and requests focus again, so this method runs once more
            // with the new login state.
            loginDialog.loginListener = object : LoginDialog.LoginResultListener { override fun onLoginResult(option: Boolean) { view.requestFocus() } }
            loginDialog.show(supportFragmentManager, null)
        } else if (hasFocus) {
            binding.scrollView.scrollTo(0, binding.chatContainer.y.toInt())
        }
    }

    /**
     * Posts the hide 5000 ms ahead without cancelling an earlier post, so a hide that is already
     * pending still runs at its own time.
     */
    fun scheduleHideControls() {
        handler.postDelayed(hideControlsRunnable, 5000)
    }

    /**
     * Sets a listener on the application's AudioFocusHelper and then requests focus. Only
     * AUDIOFOCUS_LOSS is handled: a playing player pauses and the button shows the play icon.
     * Other focus changes are ignored. If the application has no helper, nothing happens.
     */
    fun requestAudioFocus() {
        StayGApplication.getInstance().getAudioFocusHelper()?.let { audioFocusHelper ->
            audioFocusHelper.setListener(object : AudioFocusHelper.AudioFocusListener {
                override fun onAudioFocusChange(focusChange: Int) {
                    when (focusChange) {
                        AudioManager.AUDIOFOCUS_LOSS -> {
                            player?.let { audioPlayer ->
                                if (audioPlayer.isPlaying()) {
                                    audioPlayer.pause()
                                    binding.playerController.binding.playPauseButton.setImageResource(AppResources.DrawableRes.ic_play)
                                }
                            }
                        }
                    }
                }
            })
            audioFocusHelper.requestAudioFocus()
        }
    }

    /**
     * Stores isLive. prevButton and the chat views' like areas follow isLive only for a logged-in
     * user, or on a free channel the app has permission for. Otherwise everything is hidden: a
     * guest on a free channel without permission gets the hidden state even when isLive is true.
     */
    fun updateLikeButtonArea(isLive: Boolean) {
        this.isLive = isLive
        val isFree = viewModel.isFreeChannel()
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

    /**
     * Shows each current notice's localized title in the switcher and rebinds the click to open
     * that notice in WebViewActivity, passing the id, the type and the optional URL. A notice with
     * an empty id leaves a click without effect, and a null notice keeps the previous text and
     * listener.
     */
    fun observeChannelNotice() {
        this.viewModel.getCurrentNotice().observe(this@PlayerActivity) {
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
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Needs binding to be set. It ties the chat views to the lifecycle, links the chat view, the
     * input, the best-chat list and the like button, and routes chat actions, input popups and
     * profile results to handleControlClick or the ViewModel. It then creates the concert picker
     * that matches playerType. Every type except CONCERT gets the VOD ConcertDialog, MEET
     * included.
     */
    fun setupChatViews() {
        lifecycle.addObserver(binding.chatView)
        lifecycle.addObserver(binding.chatInputView)

        binding.chatView.apply {
            chatInputView = binding.chatInputView
            btnChat = binding.controlLayout
            rvBestChat = binding.lyricsList
            btnLike = binding.btnLike

            // The camera button gets a handler that does nothing.
            onCameraClickListener = View.OnClickListener(::ignoreClick)

            initialize(viewModel, object : ChatActionListener {
                override fun onChatAction(view: View, position: Int) {
                    onItemSelected(view, position)
                }
            })

        }

        binding.chatInputView.bind(viewModel, object : PopupCallback {
            override fun show(view: View, position: Int) {
                onItemSelected(view, position)
            }
        })

        binding.chattingProfile.initialize(viewModel, object : ChattingProfileView.ProfileListener {
            override fun onSubmit(profileInfo: ProfileInfo) {
                viewModel.selectProfile(profileInfo)
            }

            override fun onError(index: Int) {
                when (index) {
                    // Profile errors 0 and 1 map to two different messages; any other index is
                    // ignored.
                    0 -> showError(getString(AppResources.StringRes.profileErrorMessage))
                    1 -> showError(getString(AppResources.StringRes.profileSecondaryErrorMessage))
                }
            }
        })

        with(binding.lyricsList) {
            adapter = BestChatRVAdapter(
                this@PlayerActivity, screenWidth, screenHeight
            )
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        when (viewModel.playerType) {
            "CONCERT" ->
                concertDialog = ConcertSelectDialog(this, viewModel, this, concertClickListener)

            else -> { // VOD
                // Adapts the sheet's click interface to concertClickListener, so both pickers
                // share one selection path.
                vodConcertDialog = ConcertDialog(this, viewModel, this, object : ConcertSheetDialog.OnConcertClickListener { override fun onConcertClick(position: Int, concert: ConcertInfo) = concertClickListener.onConcertClick(position, concert) })
            }
        }
    }

    /**
     * Reconnects the chat constraints inside progressLayout. In fullscreen the chat lies over the
     * video: its top meets the video top, the input's bottom meets the video bottom, and the
     * guideline begins fullscreenWidth px from the start. In portrait the chat sits under the
     * video, the input is pinned to the parent bottom and the guideline moves to 100%. On a
     * 1080x2340 screen the best-chat list is 2340 × 0.282 ≈ 659 px wide in fullscreen and 1080 ×
     * 0.5 = 540 px otherwise.
     */
    private fun updateLayoutForOrientation() {
        // Update ChatView orientation
        binding.chatView.setScreenOrientation(isFullscreen)

        // Prepare a ConstraintSet for layout changes
        val constraintSet = ConstraintSet()
        // clone copies the current constraints, so only the connections changed below differ when
        // the set is applied.
        constraintSet.clone(binding.progressLayout)

        if (isFullscreen) {
            constraintSet.connect(binding.chatView.id, ConstraintSet.TOP, binding.tabLayout.id, ConstraintSet.TOP)

            constraintSet.connect(binding.chatInputView.id, ConstraintSet.BOTTOM, binding.tabLayout.id, ConstraintSet.BOTTOM)

            constraintSet.connect(binding.lyricsContainer.id, ConstraintSet.BOTTOM, binding.chatInputView.id, ConstraintSet.TOP)

            constraintSet.setGuidelineBegin(binding.guideline.id, binding.chatView.fullscreenWidth)
            constraintSet.applyTo(binding.progressLayout)

            // Adjust best-items list size & margins
            binding.lyricsList.layoutParams.width = (screenHeight * 0.282f).toInt()

            (binding.lyricsList.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = Util.dpToPxInt(16f)


        } else {
            constraintSet.connect(binding.chatView.id, ConstraintSet.TOP, binding.tabLayout.id, ConstraintSet.BOTTOM)

            constraintSet.connect(binding.chatInputView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            constraintSet.connect(binding.lyricsContainer.id, ConstraintSet.BOTTOM, binding.tabLayout.id, ConstraintSet.BOTTOM)

            constraintSet.setGuidelinePercent(binding.guideline.id, 1f)
            constraintSet.applyTo(binding.progressLayout)

            // Reset best-items list size & margins
            binding.lyricsList.layoutParams.width = (screenWidth * 0.5f).toInt()
            (binding.lyricsList.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = Util.dpToPxInt(4f)
        }

        // Let the adapter know about orientation
        if (binding.lyricsList.adapter != null) {
            (binding.lyricsList.adapter as BestChatRVAdapter).large = isFullscreen
            // Notifying the full range rebinds every item, so the adapter's new large flag takes
            // effect at once.
            binding.lyricsList.adapter!!.notifyItemRangeChanged(
                0,
                binding.lyricsList.adapter!!.itemCount
            )
        }
    }

    /**
     * Taps on the player view or on the video box both show the controls and restart the
     * auto-hide.
     */
    private fun setupButtonClickListeners() {
        binding.pvExo.setOnClickListener(::onShowControlsClick)
        binding.tabLayout.setOnClickListener(::onShowControlsClickAlt)
    }

    /**
     * Concert setup: builds a plain ExoPlayer with no track selector and no DRM, attaches it to
     * the controller and the player view, adds the controller's listener and leaves it paused.
     * playStream later gives it a URL.
     */
    private fun initPlayer() {
        // A new intent builds the player again: the one it replaces is released first.
        releasePlayer()
        player = ExoPlayer.Builder(this).build()
        binding.playerController.player = player
        binding.pvExo.player = player
        binding.pvExo.setSecureVideoSurface()

        // Left paused; playStream decides through canAutoPlay whether playback starts.
        player?.setPlayWhenReady(false)
        player?.addListener(binding.playerController.playerListener)
    }

    /**
     * Draws edge to edge and sends every inset pass to applyWindowInsets. requestApplyInsets
     * forces a first pass, so the margins are correct before the keyboard ever opens.
     */
    private fun setupWindowInsets(view: View) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(view, ::applyWindowInsets)
        view.requestApplyInsets()
    }

    /**
     * Sets two keyboard signals: KeyboardObserver clears the cheering input's focus when the
     * keyboard hides, and a global layout listener hides the player's bottom bar in portrait while
     * the keyboard covers more than 15% of the root height. With a 2400 px root and a visible
     * frame ending at 1500 px, the gap is 900 px, above the 360 px threshold, so the bar hides.
     * Each call adds both listeners again, and initPlayerType runs on every new intent.
     */
    fun setupKeyboardListener() {
        KeyboardObserver.init(this).attach(object : KeyboardObserver.KeyboardListener {
            override fun onKeyboardVisibilityChanged(visible: Boolean, height: Int) {
                if (!visible) {
                    binding.searchEdit.clearFocus()
                }
            }
        })

        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.rootView.rootView.height
            val keypadHeight = screenHeight - r.bottom

            if (keypadHeight > screenHeight * 0.15) { // 가시 영역이 15% 이상 바뀔 때 키보드가 올라왔다고 판단
                if (!isFullscreen)
                    binding.playerControlView.binding.bottomBar.visibility = View.GONE
            } else { // 키보드가 내려갔을 때의 처리
                if (!isFullscreen)
                    binding.playerControlView.binding.bottomBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * While the keyboard shows, moves the chat input and the like button up from their base
     * margins by largeHeight − smallHeight; otherwise they return to the base. Starting from the
     * saved bases every time keeps repeated inset passes from adding up. At the end it runs
     * updateLikeButtonArea again with the saved isLive.
     */
    private fun adjustBottomMargins(smallHeight: Int, largeHeight: Int, isKeyboardShown: Boolean) {
        val offset = if (isKeyboardShown) largeHeight - smallHeight else 0

        binding.chatInputView.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = baseBottomMargin + offset
            }
        }

        binding.btnLike.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = baseLikeBottomMargin + offset
            }
        }

        updateLikeButtonArea(isLive)
    }

    /**
     * Disables the controller's prev button in multi-window mode and enables it otherwise.
     * onResume and onConfigurationChanged call it.
     */
    private fun updateBtnLikeEnabled() {
        try {
            with(binding) {
                val isEnabled = !isInMultiWindowMode
                playerController.binding.prevButton.isEnabled = isEnabled
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Enables or disables the chat control layout, the artist label and the like button together.
     * setupControllerViews starts them disabled.
     */
    private fun setControlsEnabled(isEnabled: Boolean) = with(binding) {
        controlLayout.isEnabled = isEnabled
        artistLabel.isEnabled = isEnabled
        likeButton.isEnabled = isEnabled
    }

    /**
     * Registers the screen's LiveData observers, all bound to this activity's lifecycle. The
     * notice-list observer has to come before observeChannelNotice. The channelInfo observer is
     * the hub: it selects the first concert or, when the current VOD has a token, the first video,
     * and fills in the labels, rolls, notices, cheer groups and the episode strip.
     */
    @OptIn(markerClass = [UnstableApi::class])
    fun setObserver() {
        viewModel.artistMessages.observe(this) {
            if (it == null) return@observe
            // The header appears only for a non-empty group list; an empty list leaves it as it
            // was.
            if (!it.starCheerGroups.isNullOrEmpty()) {
                binding.headerLayout.visibility = View.VISIBLE
                binding.artistMessage.bindArtistGroups(viewModel, it.starCheerGroups!!)
            }
        }

        viewModel.channelNotices.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            // A ViewSwitcher holds at most two children, and setFactory creates both of them. The
            // old ones are removed first so that a second delivery of the list does not fail when
            // the factory adds its views again.
            if (binding.messageSwitcher.childCount == 2) {
                binding.messageSwitcher.removeAllViews()
            }
            binding.messageSwitcher.setFactory {
                val textView = TextView(this)
                textView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.maxLines = 1
                textView.setTextColor(getColor(AppResources.ColorIds.notice_text))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.typeface = ResourcesCompat.getFont(this, AppResources.FontResources.notice_font)

                textView
            }
            initNoticeSwitcher()

            binding.repeatContainer.visibility = View.VISIBLE
            // Tapping repeat hides its container and reloads the notices, but only while a current
            // notice exists.
            binding.repeatLabel.setOnClickListener {
                viewModel.currentNotice.value?.let { notice ->
                    binding.repeatContainer.visibility = View.GONE
                    viewModel.reqChannelNotice()
                }
            }
            // The first notice shows at once; rotation starts only when there are two or more.
            viewModel.setNoticeInfo(it[0])
            if (it.size > 1) {
                viewModel.startNoticeRotation()
            }
        }
        // after the list's observer, which gives the switcher its views: a kept notice comes at once
        observeChannelNotice()

        viewModel.channelInfo.observe(this) {
            if (it == null) return@observe
            binding.playerController.startDate = it.startDate
            binding.adultLabel.visibility = View.GONE

            // Only the first matching branch runs, so a channel with both concerts and videos is
            // treated as a concert, and index 0 is always used.
            when {
                !it.concerts.isNullOrEmpty() -> {
                    viewModel.startCountDown()
                    applyConcertInfo(it, it.concerts!![0])
                }
                !it.meets.isNullOrEmpty() -> {
                    // Nothing to load for meet channels
                }
                !it.videos.isNullOrEmpty() -> {
                    // The video is loaded only once a WelmeLix token is present in the current VOD
                    // info. Without one, nothing starts here.
                    if (viewModel.vodInfo.value?.pallyconsToken != null) {
                        applyVodInfo(it, it.videos!![0])
                    }
                }
            }

            if (viewModel.checkStatusAllowed()) {
                binding.shareButton.visibility = View.VISIBLE
                binding.qualityLabel.visibility = View.VISIBLE
            } else {
                binding.shareButton.visibility = View.GONE
                binding.qualityLabel.visibility = View.GONE
            }

            binding.speedLabel.text = Util.getLocalizedContent(it.names)
            binding.playerController.binding.shareButton.text = Util.getLocalizedContent(it.names)
            binding.timeLabel.text = Util.convertDateFormat(getString(AppResources.StringRes.start_date_format), getString(AppResources.StringRes.start_time_format), it.startDate)

            val infoText = Util.getLocalizedContent(it.descriptions)
            val infoImage = Util.getImagePath(it.wlDescriptionImage, it.pcDescriptionImage)

            // The info list is hidden only when the localized text and the image path are both
            // empty.
            if (infoText.isEmpty() && infoImage.isEmpty()) {
                binding.trackList.visibility = View.GONE
            } else {
                binding.trackList.visibility = View.VISIBLE
            }

            if (!it.rolls.isNullOrEmpty()) {
                binding.queueLayout.visibility = View.VISIBLE
                (binding.trackList.adapter as RollInfoAdapter).setItems(it.rolls!!)
            } else {
                binding.queueLayout.visibility = View.GONE
            }

            if (it.displayNoticeYn) {
                viewModel.reqChannelNotice()
            } else {
                binding.repeatContainer.visibility = View.GONE
            }

            if (it.displayCheerTopGroupYn) {
                viewModel.requestArtistCheerGroup()
            } else {
                binding.headerLayout.visibility = View.GONE
            }

            // Registered again on each channel-info delivery. Every registered observer uses the
            // channel info from its own delivery.
            viewModel.vodList.observe(this) { videoList ->
                binding.episodeRecyclerView.visibility = View.GONE
                binding.episodeCounter.visibility = View.GONE
                // Episodes appear only when the channel allows videos and the list is non-empty:
                // the strip shows when there are no rolls, the counter when there are. Twelve
                // episodes show as 1/12.
                if (it.displayVideoYn) {
                    if (!videoList.isNullOrEmpty()) {
                        if (it.rolls.isNullOrEmpty()) {
                            binding.episodeRecyclerView.visibility = View.VISIBLE
                        } else {
                            binding.episodeCounter.visibility = View.VISIBLE
                        }
                        (binding.episodeRecyclerView.adapter as EpisodeListAdapter).setItems(videoList)
                        binding.episodeCounter.text = String.format("1/%d", videoList.size)
                    }
                }
            }
        }

        // More than 30 comments in total enables the adapter's footer for loading more. After new
        // items arrive, the list scrolls back to the start on a 500 ms delay.
        viewModel.commentsPages.observe(this) {
            if (!it.content.isNullOrEmpty()) {
                (binding.commentList.adapter as CheeringMessageRVAdapter).setHasMore(it.totalElements > 30) 
                (binding.commentList.adapter as CheeringMessageRVAdapter).setItems(it.content)

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.commentList.smoothScrollToPosition(0)
                }, 500)

                onCommentsLoaded()
            } else {
                binding.commentList.visibility = View.GONE
            }
        }

        viewModel.cheerCounts.observe(this, Event.EventObserver {
            (binding.commentList.adapter as CheeringMessageRVAdapter).updateCount(it)
        })

        // Shows the view-count message, creating the dialog once and showing it again only when it
        // is closed.
        viewModel.viewCountEvent.observe(this, Event.EventObserver {
            if (viewCountDialog == null) {
                val context: Context = this
                viewCountDialog = CustomDialog.create(DialogInfo(context, context.getString(AppResources.StringRes.view_count_dialog_message), DialogInfo.TYPE_RIGHT_BUTTON))
                viewCountDialog!!.show()
            } else if (!viewCountDialog!!.isShowing) {
                viewCountDialog!!.show()
            }
        })

        viewModel.controlRefreshEvent.observe(this, Event.EventObserver {
            setNetworkMode(isControlsVisible)
        })
        viewModel.playerMessages.observe(this, Event.EventObserver {
            showError(this.getString(it))
        })
        // A refused nickname or comment (406) is reported here.
        viewModel.commentCountEvent.observe(this, Event.EventObserver { showError(getString(it)) })

        // Turns the value into a URL for a link share and opens Facebook's ShareDialog.
        viewModel.historyMessages.observe(this, Event.EventObserver {
            val link = Uri.parse(it)
            val builder = ShareLinkContent.Builder()
            builder.setContentUrl(link)
            ShareDialog.show(this, builder.build())
        })

        // Copies the value as plain text to the clipboard, labelled with the activity's simple
        // class name, and confirms with a toast.
        viewModel.likeMessages.observe(this, Event.EventObserver {
            val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData =
                ClipData.newPlainText(this.javaClass.getSimpleName(), it)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, AppResources.StringRes.link_copied, Toast.LENGTH_SHORT).show()
        })

        // Shares the channel name and the value as plain text through the system chooser. Without
        // channel info the first line is empty.
        viewModel.totalCounts.observe(this, Event.EventObserver {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "${if (viewModel.channelInfo.value != null) Util.getLocalizedContent(viewModel.channelInfo.value!!.names) else ""}\n$it")
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        })

        // For VIDEO channels the value becomes the preferred subtitle language, which the track
        // selector matches against the side-loaded WebVTT tracks.
        viewModel.timeText.observe(this) {
            if (viewModel.getChannelType() == "VIDEO" && trackSelector != null) {
                trackSelector!!.setParameters(trackSelector!!.getParameters().buildUpon().setPreferredTextLanguage(it).build())
            }
        }

        // For free, playable CONCERT channels whose current concert is OPEN, the value picks the
        // stream URL for that language and restarts the stream with auto-play.
        viewModel.dateText.observe(this) {
            if (viewModel.getChannelType() == "CONCERT" && viewModel.isFreeChannel && viewModel.isPlayable()) {
                val outer = concertInfo.outUrls
                if (outer != null) {
                    if (concertInfo.concertStatus == "OPEN") {
                        this.playStream(Util.getContentForLanguage(outer, it!!), true)
                    }
                }
            }
        }

        viewModel.liveStatus.observe(this) {
            when(it) {
                PlayerViewModel.LiveStatus.COMING_SOON -> { binding.noticeLabel.text = getString(AppResources.StringRes.status_coming_soon); }
                PlayerViewModel.LiveStatus.LIVE_ON -> { binding.noticeLabel.text = getString(AppResources.StringRes.status_live_on); }
                else -> binding.noticeLabel.text = getString(AppResources.StringRes.status_default)
            }
        }

        // Splits the remaining milliseconds into whole days and the leftover hours, minutes and
        // seconds. For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        viewModel.remainingTime.observe(this) {
            val days = TimeUnit.MILLISECONDS.toDays(it)
            val hours = TimeUnit.MILLISECONDS.toHours(it) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(it))
            val minutes = TimeUnit.MILLISECONDS.toMinutes(it) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(it))
            val seconds = TimeUnit.MILLISECONDS.toSeconds(it) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(it))

            binding.countDownDays.setProgress(days.toInt())
            binding.countLabel.text = days.toString()
            binding.countDownHours.setProgress(hours.toInt())
            binding.hoursLabel.text = hours.toString()
            binding.countDownMinutes.setProgress(minutes.toInt())
            binding.minutesLabel.text = minutes.toString()
            binding.countDownSeconds.setProgress(seconds.toInt())
            binding.secondsLabel.text =  seconds.toString()

            // Each unit switches to the highlight colour once the total falls below that unit.
            // With 59 minutes left, days and hours are highlighted but minutes are not.
            if (it >= TimeUnit.DAYS.toMillis(1)) {
                binding.countLabel.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_default))
                binding.daysLabel.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_default))
            } else {
                binding.countLabel.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_highlight))
                binding.daysLabel.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_highlight))
            }

            if (it >= TimeUnit.HOURS.toMillis(1)) {
                binding.hoursLabel.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_default))
                binding.hoursUnit.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_default))
            } else {
                binding.hoursLabel.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_highlight))
                binding.hoursUnit.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_highlight))
            }

            if (it >= TimeUnit.MINUTES.toMillis(1)) {
                binding.minutesLabel.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_default))
                binding.minutesUnit.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_default))
            } else {
                binding.minutesLabel.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_highlight))
                binding.minutesUnit.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_highlight))
            }

            // Under one second the ring returns to NORMAL but keeps the highlight colour; from one
            // second up to a minute it shows the warning colour.
            if (it < TimeUnit.SECONDS.toMillis(1)) {
                binding.countDownSeconds.setType(CircleDotProgressBar.DotType.NORMAL)
                binding.secondsLabel.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_highlight))
                binding.secondsUnit.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_highlight))
            } else if (it < TimeUnit.MINUTES.toMillis(1)) {
                // Last minute: seconds ring counts down
                binding.countDownSeconds.setType(CircleDotProgressBar.DotType.COUNT)
                binding.secondsLabel.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_warning))
                binding.secondsUnit.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_warning))
            } else {
                binding.countDownSeconds.setType(CircleDotProgressBar.DotType.NORMAL)
                binding.secondsLabel.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_default))
                binding.secondsUnit.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.countdown_default))
            }
        }

        // Chat shows only when the count is exactly 1; null or any other value hides it.
        viewModel.audienceCount.observe(this) {
            if (it == null || it != 1) {
                binding.chatView.visibility = View.GONE
            } else {
                binding.chatView.visibility = View.VISIBLE
            }
        }

        // An empty or DISABLE display status hides the chat controls and revokes chat access. Any
        // other status shows the controls without changing access.
        viewModel.chatInfo.observe(this) {
            if (it != null) {
                if (it.displayStatus == "" || it.displayStatus == "DISABLE") {
                    this.setPlayerFlag(false)
                    viewModel.updateChatAccess(false)
                } else {
                    this.setPlayerFlag(true)
                }
            }
        }

        // After a login change, the control state is applied again, tickets are checked again and
        // the chat state is refreshed.
        appSettings.loggedInState.observe(this) {
            setNetworkMode(isControlsVisible)
            viewModel.reqChannelsTicketsAvailable()
            binding.chatView.refreshChatState()
        }

        // In picture-in-picture without the mini player, a change of user closes the activity.
        // Otherwise the headers are rebuilt, playback is refreshed 100 ms later and the comments
        // are reloaded.
        appSettings.userInfo.observe(this) {
            if (!StayGApplication.getInstance().getMiniPlayer() && isInPictureInPictureMode) {
                this.finish()
                return@observe
            }
            viewModel.buildHeaders()
            Handler(Looper.getMainLooper()).postDelayed({ viewModel.refreshPlayback() }, 100)
            viewModel.refreshChannelsComments()
        }

        // Rebuilds the PiP params and actions only while in picture-in-picture; failures are
        // logged.
        viewModel.commentEnabled.observe(this) {
            try {
                if (isInPictureInPictureMode) {
                    getPictureInPictureParams()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

//    ###########################################################
//    #                       Lifecycle / System
//    ###########################################################


    @OptIn(markerClass = [UnstableApi::class])
    fun createMediaSource(uri: Uri, drmSessionManager: DrmSessionManager): MediaSource {
        // Chooses the factory from the extension of the last path segment: .mpd gives DASH, and
        // unknown or missing extensions give a progressive source. Known non-DASH types such as
        // HLS (.m3u8) throw. Both factories use the given DRM manager. Each subtitle entry becomes
        // a WebVTT single-sample source with selection flag 1 (C.SELECTION_FLAG_DEFAULT), merged
        // with the content so the track selector can choose among them. Without subtitles the bare
        // content source is returned.
        val extension = (uri.lastPathSegment ?: "").substringAfterLast('.', "")
        val type = androidx.media3.common.util.Util.inferContentTypeForExtension(extension)
        val factory = DefaultDataSource.Factory(this)

        // one side-loaded WebVTT source per subtitle entry
        val caption = viewModel.subtitles?.map { v: VodSubtitlesInfo ->
            SingleSampleMediaSource.Factory(factory)
                .createMediaSource(
                    MediaItem.SubtitleConfiguration.Builder(Uri.parse(v.url))
                        .setMimeType(MimeTypes.TEXT_VTT)
                        .setLanguage(v.lyricsName)
                        .setSelectionFlags(1)
                        .build(),
                    C.TIME_UNSET
                )
        } ?: emptyList()

        // The MediaItem carries only the URI. The subtitles come from the separate sources built
        // above rather than from subtitle configurations on the item.
        val mediaItem = MediaItem.Builder().setUri(uri).build()

        var contentSource: MediaSource = when (type) {
            C.CONTENT_TYPE_DASH -> {
                DashMediaSource.Factory(factory)
                    .setDrmSessionManagerProvider { drmSessionManager }
                    .createMediaSource(mediaItem)
            }

            C.CONTENT_TYPE_OTHER -> {
                ProgressiveMediaSource.Factory(factory)
                    .setDrmSessionManagerProvider { drmSessionManager }
                    .createMediaSource(mediaItem)
            }

            else -> throw IllegalStateException("Unsupported type: $type")
        }

        if (caption.isNotEmpty()) {
            contentSource = MergingMediaSource(contentSource, *caption.toTypedArray())
        }

        return contentSource
    }

    /**
     * VIDEO setup: routes bottom-layout taps to the play list and observes vodInfo and playEnded.
     */
    fun observeLiveData() {
        binding.bottomLayout.setOnClickListener { it: View ->
            onPlayListClick(it)
        }

        // Each new VOD info first unhooks the listener and detaches the player from the view, then
        // refreshes. A new source is loaded only once channel info exists and the current VOD info
        // has a DRM token. Both are observed once, as a new intent calls this again and a second
        // observer would rebuild the player and its DRM session again.
        if (!viewModel.vodInfo.hasObservers()) viewModel.vodInfo.observe(this) { info ->
            setVodListener(null)
            binding.videoView.setPlayer(null)

            releasePlayer()

            val resChannel = viewModel.channelInfo.value
            if (resChannel != null) {
                val vodInfo = viewModel.vodInfo.value
                if (vodInfo != null && vodInfo.pallyconsToken != null) {
                    // Subtitles are updated before applyVodInfo, so createMediaSource sees the new
                    // entries when the player is built.
                    viewModel.updateSubtitles(vodInfo.subTitleUrls)

                    applyVodInfo(resChannel, vodInfo)
                }
            }
        }

        // When the ViewModel reports the end of playback, play() is called on the current player,
        // if there is one.
        if (!viewModel.playEnded.hasObservers()) viewModel.playEnded.observe(this) { isPlayEnd ->
            if (isPlayEnd) {
                player?.play()
            }
        }
    }

    /**
     * CONCERT builds the plain player at once, while VIDEO waits for vodInfo before startPlayback
     * builds a DRM player.
     */
    fun initPlayerType() {
        setupButtonListeners()

        LogUtil.writer.logTagged(PlayerActivity::class.java.simpleName, "playerType : ${viewModel.playerType}")

        // MEET gets the chat views only; any type not listed gets neither player nor chat views.
        // Keyboard and button listeners are still set for every type.
        when (viewModel.playerType) {
            "CONCERT" -> {
                binding.videoView.visibility = View.VISIBLE

                initPlayer()
                setupChatViews()
            }

            "VIDEO" -> { // VOD
                binding.videoView.visibility = View.VISIBLE

                setupChatViews()
                observeLiveData()
            }

            "MEET" -> setupChatViews()
        }

        setupKeyboardListener()
        setupButtonClickListeners()
    }

    /**
     * Playback is allowed on Wi-Fi, or on any connection when the stored preference allows mobile
     * data.
     */
    fun isPlaybackSupported(): Boolean {
        return PreferenceManager().isMobileDataUsed() || Util.isWifiConnected(this)
    }

    fun setupButtonListeners() {
        // Picture-in-picture button
        binding.playerControlView.binding.pipButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(v: View) {
                LogUtil.writer.logMessage(javaClass.simpleName, "mpvExo.btn_pip : CLICKED")
                // PiP also needs a player and no multi-window mode; MEET channels never enter it.
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                    player != null && viewModel.playerType != "MEET" && !isInMultiWindowMode) {
                    enterPipMode()
                }
            }
        })

        // Close button
        binding.playerControlView.binding.closeButton.setOnClickListener { view ->
            if (BuildConfig.DEBUG) LogUtil.writer.logTagged(PlayerActivity::class.java.simpleName, "mpvExo_CLOSE : CLICKED")
            // Closing goes through the same back handling as the system back, so it may enter PiP
            // instead of finishing.
            handleBackPressed()
        }

        // Title
        binding.playerControlView.binding.titleView.setOnClickListener {
            if (BuildConfig.DEBUG) LogUtil.writer.logTagged(PlayerActivity::class.java.simpleName, "mpvExo_TITLE : CLICKED")
            // The orientation is unlocked to the user setting before toggling, and the current
            // orientation decides the toggle. Landscape calls onCloseClick, anything else calls
            // applyFullscreenLayout.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            if (resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                onCloseClick(it)
            } else {
                applyFullscreenLayout(true)
            }
        }
    }

    /**
     * True while the content is not OPEN and the chosen teaser is a video. playStream then applies
     * autoPlay directly, without asking canAutoPlay.
     */
    fun isTeaserVideo(): Boolean {
        return viewModel.openType != "OPEN" && teaserInfo?.resourceType == "VIDEO"
    }

    fun updateOverlayVisibility() {
        if (viewModel.isOverlayVisible()) {
            binding.overlayLayout.visibility = View.VISIBLE
        } else {
            binding.overlayLayout.visibility = View.GONE
        }
    }

    /**
     * Detaches the view first so it no longer refers to a released player. Called again with no
     * player, it only clears the view.
     */
    fun releasePlayer() {
        binding.videoView.setPlayer(null)
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
    }

    /**
     * Release builds go back to sensor portrait and clear the keep-screen-on and turn-screen-on
     * flags; debug builds skip that step. Dialogs are dismissed before super. After super, the
     * player, the orientation listener, polling, chat, progress updates, the notice timer and the
     * DRM listener are torn down.
     */
    override fun onDestroy() {
        // Orientation re-lock
        if (!BuildConfig.DEBUG) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

            // Window flags reset
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }

        // Dialogs dismiss
        dismissDialogs()

        super.onDestroy()
        releasePlayer();

        // Disables the listener only when the sensor can detect orientation, the same condition
        // onResume checks before enabling it.
        if (orientationListener != null && orientationListener!!.canDetectOrientation()) {
            orientationListener!!.disable()
        }

        viewModel.cancelPolling()
        binding.chatView.reloadChat()
        binding.playerController.stopProgressUpdates()
        serviceMessenger = null
        viewModel.cancelNoticeTimer()

        WelmeLixWvSDK.removeWelmeLixEventListener(drmEventListener)
    }

    // 전체 플레이어 관련 다이얼로그 dismiss
    fun dismissDialogs() {
        try {
            playerDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            concertSheetDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            vodConcertDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            optionsFragment?.let { fragment ->
                fragment.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            customDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            alertDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            binding.popupLayout.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            concertDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
                it.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /************************************************************************
     * PIP MODE
     ************************************************************************/
    private fun enterPipMode() {
        // Needs API 24. From API 27 the dialogs are dismissed and PiP is entered with built
        // params: aspect ratio, source rect and remote actions. On API 24 to 26 the call without
        // parameters is used. Below API 24 nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                dismissDialogs()
                LogUtil.e(PlayerActivity::class.java.simpleName, "startPipMode")
                try {
                    enterPictureInPictureMode(buildPipParams())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                @Suppress("DEPRECATION")
                this.enterPictureInPictureMode()
            }
        }
    }

    /**
     * Pauses for any status other than OPEN, then picks the teaser and builds its body from the
     * resource type. Text, image and image-with-text teasers show the block layout unless the
     * status is OPEN. A VIDEO teaser plays its URL when the network and the rights allow it. The
     * cover image comes from the teaser or the default teaser and is loaded last in every case.
     */
    fun showTeaser(teasers: ArrayList<TeaserInfo>?, status: String) {
        LogUtil.logPlain(PlayerActivity::class.java.simpleName, "playerStatus : $status")

        // Any status other than OPEN pauses the current player before a teaser is chosen;
        // with no player this is skipped.
        if (status != "OPEN") {
            player?.pause()
        }
        // 티져 찾기
        teasers?.let {
            // Cleared first, so a teaser from an earlier status does not remain. When teasers is
            // null, the earlier picks are kept.
            teaserInfo = null
            defaultTeaser = null

            // BEFORE is used for WAIT, BLOCK for BLOCK and AFTER for CLOSE, and DEFAULT is
            // remembered separately. With status CLOSE and both DEFAULT and AFTER present, AFTER
            // wins; with only DEFAULT, the fallback below chooses it.
            for (teaser in teasers) {
                when (teaser.teaserType) {
                    "DEFAULT" ->
                        defaultTeaser = teaser
                    "BEFORE" ->
                        if (status == "WAIT") {
                            teaserInfo = teaser
                        }
                    "BLOCK" ->
                        if (status == "BLOCK") {
                            teaserInfo = teaser
                        }
                    "AFTER" ->
                        if (status == "CLOSE") {
                            teaserInfo = teaser
                        }
                }
            }
        }


        if (teaserInfo == null) {
            teaserInfo = defaultTeaser
        }

        // 티져 몸체 만들기
        var profileImageUrl = ""
        teaserInfo?.let { teaser ->
            when (teaser.resourceType) {
                "TEXT" -> {
                    if (status != "OPEN") {
                        isConcert = false
                        binding.queueLayout.visibility = View.VISIBLE
                        binding.nextButton.visibility = View.GONE
                    } else {
                        val type = viewModel.getChannelType()
                        if (type == "CONCERT") {
                            isConcert = true
                        }
                    }

                    // Text teasers take the cover image from the default teaser rather than from
                    // their own fields.
                    profileImageUrl = Util.getImagePath(defaultTeaser?.wlImage, defaultTeaser?.pcImage)
                    binding.titleLabel.text = Util.getLocalizedContent(teaser.contents)
                }
                "IMAGE" -> {
                    if (status != "OPEN") {
                        isConcert = false
                        binding.queueLayout.visibility = View.VISIBLE
                        binding.nextButton.visibility = View.GONE
                    } else {
                        val type = viewModel.getChannelType()
                        if (type == "CONCERT") {
                            isConcert = true
                        }
                    }

                    profileImageUrl = Util.getImagePath(teaser.wlImage, teaser.pcImage)
                    binding.titleLabel.text = ""
                }
                "IMAGE_TEXT" -> {
                    if (status != "OPEN") {
                        isConcert = false
                        binding.queueLayout.visibility = View.VISIBLE
                        binding.nextButton.visibility = View.GONE
                    } else {
                        val type = viewModel.getChannelType()
                        if (type == "CONCERT") {
                            isConcert = true
                        }
                    }

                    profileImageUrl = Util.getImagePath(teaser.wlImage, teaser.pcImage)
                    binding.titleLabel.text = Util.getLocalizedContent(teaser.contents)
                }
                "VIDEO" -> {
                    binding.nextButton.visibility = View.VISIBLE
                    binding.queueLayout.visibility = View.GONE
                    binding.videoView.visibility = View.VISIBLE
                    binding.queueLayout.visibility = View.VISIBLE
                    profileImageUrl = Util.getImagePath(defaultTeaser?.wlImage, defaultTeaser?.pcImage)

                    // playStream is called with autoPlay false, and both of its branches then
                    // prepare the teaser paused.
                    if (isPlaybackSupported() && viewModel.isPlayable()) {
                        isConcert = true
                        playStream(Util.getLocalizedContent(teaser.contents), false)
                    } else if (!isPlaybackSupported()) {
                        // Without an allowed network, the mobile-data confirmation message is
                        // shown.
                        showConfirmDialog()
                    } else if(!isPlaybackSupported()){
                        isConcert = false
                    }
                }
                else -> {
                    profileImageUrl = Util.getImagePath(defaultTeaser?.wlImage, defaultTeaser?.pcImage)
                }
            }
        }

        ImageLoader.with(this).loadUri(profileImageUrl)
            .centerCrop().applyTo(binding.imgBlock)

    }

    /**
     * Hides the controller and drops any pending auto-hide.
     */
    fun hideBlockView() {
        binding.playerController.visibility = View.GONE
        cancelHideControls()
    }

    /**
     * Switches between play and pause for the current channel type and keeps the button icon in
     * step. Starting requires rights: playable content plays and takes audio focus, a guest gets
     * the login path through control code 1, and ticket problems show a message. For CONCERT with
     * no player, nothing happens. For VIDEO with no player, a DRM DASH playback starts from the
     * current VOD, and a failure releases the player and shows a server error.
     */
    fun togglePlayback() {
        val sim = viewModel.getChannelType()
        when (sim) {
            "CONCERT" -> {
                player?.apply {
                    // The button shows ic_play after pause() and ic_pause after play().
                    if (isPlaying()) {
                        pause()
                        binding.playerController.binding.playPauseButton.setImageResource(R.drawable.ic_play)
                    } else {
                        if (viewModel.isPlayable()) {
                            play()
                            requestAudioFocus()

                            binding.playerController.binding.playPauseButton.setImageResource(R.drawable.ic_pause)
                        } else if (!viewModel.isLoggedIn() && !StayGApplication.getInstance().isAuthenticated()) {
                            // Control code 1 opens the login dialog in handleControlClick.
                            handleControlClick(null, 1);
                        } else if (!viewModel.isPurchased()) {
                            val errorMessage = getString(R.string.msg_not_purchase_default)
                            showDialog(errorMessage)
                        } else {
                            play()
                            requestAudioFocus()
                            binding.playerController.binding.playPauseButton.setImageResource(R.drawable.ic_pause)

                            viewModel.onPlayStarted()
                        }
                    }
                }
            }
            "VIDEO" -> {
                if (player != null) {
                    player?.apply {
                        if (isPlaying()) {
                            pause()
                            binding.playerController.binding.playPauseButton.setImageResource(R.drawable.ic_play)
                        } else {
                            if (viewModel.isPlayable()) {
                                play()
                                requestAudioFocus()

                                binding.playerController.binding.playPauseButton.setImageResource(R.drawable.ic_pause)
                            } else if (!viewModel.isLoggedIn() && !StayGApplication.getInstance().isAuthenticated()) {
                                handleControlClick(null, 1)
                            } else if (viewModel.getTicketStatus() == TicketAvailableInfo.TicketItemStatus.CANNOT_USE) {
                                val errorMessage = getString(R.string.msg_vod_rights_notice_1)
                                showDialog(errorMessage)
                            } else if (viewModel.getTicketStatus() == TicketAvailableInfo.TicketItemStatus.EXPIRED) {
                                val errorMessage = getString(R.string.msg_vod_rights_notice_2)
                                showDialog(errorMessage)
                            } else if (viewModel.getTicketStatus() == TicketAvailableInfo.TicketItemStatus.NEED_BUY) {
                                val errorMessage = getString(R.string.msg_not_purchase_default)
                                showDialog(errorMessage)
                            } else if (viewModel.getTicketStatus() == TicketAvailableInfo.TicketItemStatus.ERROR) {
                                val errorMessage = getString(R.string.msg_server_error)
                                showDialog(errorMessage)
                            } else {
                                play()
                                requestAudioFocus()
                                binding.playerController.binding.playPauseButton.setImageResource(R.drawable.ic_pause)

                                viewModel.onPlayStarted()
                            }
                        }
                    }
                } else {
                    if (!viewModel.isLoggedIn() && !StayGApplication.getInstance().isAuthenticated()) {
                        handleControlClick(null, 1)
                    } else if ((viewModel.getTicketStatus() == TicketAvailableInfo.TicketItemStatus.CANNOT_USE)) {
                        val errorMessage = getString(R.string.msg_vod_rights_notice_1)
                        showDialog(errorMessage)
                    } else if ((viewModel.getTicketStatus() == TicketAvailableInfo.TicketItemStatus.EXPIRED)) {
                        val errorMessage = getString(R.string.msg_vod_rights_notice_2)
                        showDialog(errorMessage)
                    } else if ((viewModel.getTicketStatus() == TicketAvailableInfo.TicketItemStatus.NEED_BUY)) {
                        val errorMessage = getString(R.string.msg_not_purchase_default)
                        showDialog(errorMessage)
                    } else if ((viewModel.getTicketStatus() == TicketAvailableInfo.TicketItemStatus.ERROR)) {
                        val errorMessage = getString(R.string.msg_server_error)
                        showDialog(errorMessage)
                    } else {
                        // The channel's first video only decides whether a DASH URL exists; the
                        // URL actually played is the current VOD's.
                        val vodInfo = viewModel.getChannelInfo().value?.videos?.get(0)
                        vodInfo?.apply {
                            if (mpegDashUrl != null) {
                                try {
                                    viewModel.getCurrentVod().value?.let {
                                        startPlayback(viewModel.getCurrentVod().value?.mpegDashUrl?.toUri(), it)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()

                                    player?.run {
                                        stop()
                                        release()
                                    }
                                    player = null

                                    val errorMessage = getString(R.string.msg_server_error)
                                    showDialog(errorMessage)

                                    return
                                }
                            }
                        }

                        binding.playerController.binding.playPauseButton.setImageResource(R.drawable.ic_pause)
                    }
                }
            }
        }
    }

    /************************************************************************
     *  Player Setting
     ************************************************************************/

    @OptIn(markerClass = [UnstableApi::class])
    private fun setupPlayer() {
        // Builds the DRM-capable player with a new DefaultTrackSelector and a subtitle-aware
        // renderers factory, with repeat mode 0 (Player.REPEAT_MODE_OFF). Subtitle size and
        // padding follow isFullscreen. Captions use the app's colours and font with a transparent
        // window and edge type 0, no edge. The player is attached to the controller here and to
        // the view by startPlayback.
        trackSelector = DefaultTrackSelector(this)
        player = ExoPlayer.Builder(this, SubtitleRenderersFactory(this))
            .setTrackSelector(trackSelector!!)
            .build()

        player?.setRepeatMode(0)

        binding.videoView.apply {
            // Keeps the last frame on screen across player resets instead of clearing the view
            // when the player changes.
            setKeepContentOnPlayerReset(true)
            subtitleView?.apply {
                if (isFullscreen) {
                    setFixedTextSize(1, 16f)
                    setPadding(0, 0, 0, Util.dpToPxInt(32f))
                } else {
                    setFixedTextSize(1, 10f)
                    setPadding(0, 0, 0, Util.dpToPxInt(16f))
                }

                setStyle(
                    CaptionStyleCompat(
                        ContextCompat.getColor(this@PlayerActivity, R.color.subtitle_text),
                        ContextCompat.getColor(this@PlayerActivity, R.color.subtitle_background),
                        0,
                        0,
                        0,
                        resources?.getFont(R.font.subtitle_font)
                    )
                )
            }
        }

        binding.playerController.player = player
        player!!.addListener(binding.playerController.playerListener)
    }

    /**
     * Wraps a control type in a broadcast PendingIntent to STOPWATCH_CONTROL_KEY for a PiP button.
     * The intents differ only in their extras, so the distinct request codes keep
     * FLAG_UPDATE_CURRENT from overwriting one action's extra with another's. Title and
     * description are empty strings.
     */
    private fun buildRemoteAction(@DrawableRes iconRes: Int, requestCode: Int, controlType: Int): RemoteAction {
        return RemoteAction(
            Icon.createWithResource(this, iconRes),
            "",
            "",
            PendingIntent.getBroadcast(
                this,
                requestCode,
                Intent(STOPWATCH_CONTROL_KEY).putExtra(CONTROL_TYPE_KEY, controlType),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Maps a control code to an action. 1 leaves fullscreen, shows the login dialog unless it is
     * already showing and clears the view's focus. 2 and 3 show fixed messages. 4 shows the
     * profile picker in the current orientation. Any other code does nothing. Chat-list and input
     * popups pass their position in as the code.
     */
    private fun handleControlClick(view: View?, control: Int) {
        when (control) {
            1 -> {
                if (isFullscreen) {
                    applyFullscreenLayout(true)
                }
                if (loginDialog.dialog != null) {
                    if (!loginDialog.dialog!!.isShowing) {
                        loginDialog.show(supportFragmentManager, null)
                    }
                } else {
                    loginDialog.show(supportFragmentManager, null)
                }

                view?.clearFocus()
            }

            2 -> {
                showDialog(getString(R.string.control_type_two_message))
            }

            3 -> {
                showDialog(getString(R.string.control_type_three_message))
            }

            4 -> {
                binding.chattingProfile.setUiOrientation(isFullscreen)
                binding.chattingProfile.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every controller tap restarts the auto-hide first. Play/pause needs a network connection,
     * otherwise an error dialog appears. The concert button always dismisses the old picker and
     * builds a new one.
     */
    fun controllerButtonClickAction(v: View) {
        scheduleHideControls()

        when (v) {
            binding.playerController.binding.playPauseButton -> {
                if (Util.isNetworkConnected(v.context)) {
                    togglePlayback()
                } else {
                    CustomDialog.create(
                        DialogInfo(
                            v.context,
                            v.context.getString(R.string.network_error_message),
                            1
                        )
                    ).show()
                }
            }

            binding.playerController.binding.settingsButton -> {
                showPlayerDialog()
            }

            binding.playerController.binding.concertButton -> {
                concertDialog?.let {
                    it.dismiss()
                    concertDialog = null
                }

                concertDialog = ConcertSelectDialog(this, viewModel, this, concertClickListener)

                concertDialog!!.show()
            }

            binding.playerController.binding.fullscreenButton -> {
                applyFullscreenLayout(true)
            }
        }
    }

    /**
     * Follows the same duplicate rule as showDialog, but with the confirmation message and two
     * buttons whose handlers do nothing.
     */
    private fun dialogDetail() {
        val message = getString(R.string.confirm_dialog_message)
        currentDialog?.let {
            if (it.getMessage() == message) {
                if (it.isShowing) {
                    return
                }
            } else {
                it.dismiss()
            }
        }

        currentDialog = CustomDialog.create(
            DialogInfo(
                this,
                message,
                getString(R.string.confirm_dialog_button1),
                getString(R.string.confirm_dialog_button2),
                object : CustomDialog.DialogClickListener {
                    override fun onDialogConfirm(view: ViewGroup) {
                        // no-op
                    }

                    override fun onDialogTab(position: Int) {
                        // no-op
                    }

                    override fun onDialogDismiss() {
                        // no-op
                    }
                },
                0
            )
        )
        currentDialog!!.show()
    }

    /**
     * Replaces the tracked message dialog instead of stacking dialogs. Two identical errors in a
     * row show one dialog, while a different message closes the first one and opens its own.
     */
    private fun showDialog(message: String) {
        currentDialog?.let {
            if (it.getMessage() == message) {
                // 동일한 메시지의 다이얼로그가 이미 표시되어 있다면, 새로 생성하지 않음
                if (it.isShowing) {
                    return
                }
            } else {
                // 다른 메시지의 다이얼로그가 있다면 닫음
                it.dismiss()
            }
        }

        currentDialog = CustomDialog.create(
            DialogInfo(this, message, DialogInfo.TYPE_RIGHT_BUTTON)
        )
        currentDialog!!.show()
    }

    /************************************************************************
     * Event & Action
     ************************************************************************/
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A touch outside the chat input while its text field has focus hides the keyboard and
        // clears the focus; in fullscreen it also brings back the compact chat entry. Returning
        // false without calling super means the touch reaches no view.
        val outRange = Rect()
        binding.chatInput.getGlobalVisibleRect(outRange)

        if (ev != null && !outRange.contains(ev.x.toInt(), ev.y.toInt()) && currentFocus != null) {
            if (currentFocus!!.id == binding.chatInput.binding.searchInput2.id) {
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    currentFocus!!.windowToken, 0
                )

                binding.chatInput.clearInputFocus()
                if (isFullscreen) {
                    binding.chatInput.visibility = View.GONE
                    binding.chatView.setLayoutInputVisibility(View.VISIBLE)
                }
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Parses the bundled site.json asset, a single object with siteId and siteKey strings, into a
     * new Site. A missing asset reaches the caller as an IOException.
     */
    @Throws(IOException::class)
    private fun readSiteJson(): Site {
        val inputStream: InputStream = assets.open("site.json")
        return JsonReader(InputStreamReader(inputStream, "UTF-8")).run {
            val site = Site()
            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "siteId" -> site.siteId = nextString()
                    "siteKey" -> site.siteKey = nextString()
                }
            }

            site
        }
    }

    /**
     * Reads site.json again on each call, then combines the site id, the site key and the current
     * VOD's DRM token into the configuration for this URI. The content id comes from the vodInfo
     * argument, while the token comes from the ViewModel's current VOD.
     */
    private fun buildContentData(uri: Uri, vodInfo: VODInfo): ContentData {
        site = readSiteJson()
        val playerToken =
            viewModel.vodInfo.value?.pallyconsToken
        val drmConfig = WelmeLixDrmConfigration(
            site?.siteId ?: "",
            site?.siteKey,
            playerToken
        )
        return ContentData(
            vodInfo.id,
            uri.toString(),
            drmConfig
        )
    }

    /**
     * Undoes hideSystemBars: shows the status and navigation bars, restores default cutout
     * handling on API 28 and later, and lets the window fit the system windows again.
     */
    private fun setImmersiveMode() {
        WindowCompat.getInsetsController(
            window,
            window.decorView
        ).let { insetsController ->
            insetsController.show(
                WindowInsetsCompat.Type.statusBars()
                    or WindowInsetsCompat.Type.navigationBars()
            )
            if (Build.VERSION.SDK_INT >= 28) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            }
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }
    }

    /**
     * Maps widevine and playready, in any letter case, to the media3 scheme UUIDs. Any other
     * string is parsed as a UUID literal, and null is returned when that fails. startPlayback only
     * asks for widevine.
     */
    @OptIn(markerClass = [UnstableApi::class])
    @Throws(ParserException::class)
    private fun parseDrmUuid(drmScheme: String): UUID? {
        return when (drmScheme.lowercase(Locale.getDefault())) {
            "widevine" -> C.WIDEVINE_UUID
            "playready" -> C.PLAYREADY_UUID
            else -> try {
                UUID.fromString(drmScheme)
            } catch (e: RuntimeException) {
                null
            }
        }
    }

    /**
     * Uses the video's own ratio for landscape or square video, and 16:9 for portrait video or
     * when there is no player. 1920x1080 gives 1920/1080, while 1080x1920 gives 16:9.
     */
    private fun getPipAspectRatio(): Rational {
        return player?.videoSize?.let { videoSize ->
            val ratio = videoSize.width.toFloat() / videoSize.height
            if (ratio < 1) Rational(16, 9) else Rational(videoSize.width, videoSize.height)
        } ?: let {
            // 기본 16:9 비율 반환
            return Rational(16, 9)
        }
    }

    /**
     * Stores the concert, shows the teaser for its status, configures chat from its chat info and
     * grants chat access. An OPEN concert shows the like area, keeps the screen on and shows the
     * controller, plus the concert picker button when there are several concerts under a combined
     * ticket. The localized stream plays when the network and rights allow; otherwise the block
     * layout appears and the player stops. Any other status leaves the player paused and hides the
     * controller.
     */
    @OptIn(markerClass = [UnstableApi::class])
    private fun applyConcertInfo(info: ResponseChannelInfo, concertInfo: ConcertInfo) {
        this.concertInfo = concertInfo

        showTeaser(info.teaserInfoList, concertInfo.concertStatus ?: "")
        // set status
        binding.playerController.status = concertInfo.concertStatus

        // set chat
        binding.infoLayout.visibility = View.VISIBLE
        val chatInfo = concertInfo.chat
        if (chatInfo != null) {
            binding.chatView.setEasyList(chatInfo.easy)
            binding.chatView.setHintMessage(Util.getLocalizedContent(chatInfo.defaultMessages))
        } else {
            binding.chatView.setEasyList(null)
        }
        viewModel.updateChatAccess(true)

        if (concertInfo.concertStatus == "OPEN") {
            updateLikeButtonArea(true)

            binding.videoView.keepScreenOn = true
            binding.videoView.setArtworkDisplayMode(PlayerView.ARTWORK_DISPLAY_MODE_FIT)

            // set controller
            binding.playerController.setControllerVisibility(true)
            if (!info.concerts.isNullOrEmpty() && info.concerts!!.size > 1 &&
                    viewModel.isCombineTicket) {
                binding.playerController.binding.concertButton.visibility = View.VISIBLE
            } else {
                binding.playerController.binding.concertButton.visibility = View.GONE
            }

            // play video if stream url exists
            concertInfo.outUrls?.let {
                if (isPlaybackSupported() && viewModel.isPlayable()) {
                    binding.queueLayout.visibility = View.GONE
                    val streamUrl = Util.getLocalizedContent(it)
                    playStream(streamUrl, true)
                } else {
                    binding.queueLayout.visibility = View.VISIBLE
                    player?.stop()
                }
            }
        } else {
            player?.setPlayWhenReady(false)
            binding.videoView.keepScreenOn = false
            binding.playerController.setControllerVisibility(false)
            updateLikeButtonArea(false)
        }
    }

    /**
     * Stores the video, shows its teaser, starts a media session for its id and shows the quality
     * banner as HTML. For an OPEN video with a DASH URL it tries startPlayback, and a failure
     * releases the player and shows an error. Without rights, an authenticated user on a paid
     * channel sees the ticket problem before the block layout appears.
     */
    @OptIn(markerClass = [UnstableApi::class])
    private fun applyVodInfo(info: ResponseChannelInfo, vodInfo: VODInfo) {
        this.vodInfo = vodInfo

        // set teaser
        showTeaser(info.teaserInfoList, vodInfo.videoStatus ?: "")
        // set status
        binding.playerController.status = vodInfo.videoStatus

        // set chat
        binding.infoLayout.visibility = View.GONE

        initMediaSession(vodInfo.id)

        // set banner
        if (!info.qualityDescriptions.isNullOrEmpty() && info.qualityDescriptions!!.size > 0) {
            binding.bannerContainer.visibility = View.VISIBLE
            val bannerMsg =
                    Util.getLocalizedContent(info.qualityDescriptions!!)
            binding.subtitleLabel.text = Html.fromHtml(bannerMsg, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.bannerContainer.visibility = View.GONE
        }

        val chatInfo = vodInfo.chat
        if (chatInfo != null) {
            binding.chatView.setEasyList(chatInfo.easy)
            binding.chatView.setHintMessage(Util.getLocalizedContent(chatInfo.defaultMessages))
        } else {
            binding.chatView.setEasyList(null)
        }
        viewModel.updateChatAccess(true)

        if (vodInfo.videoStatus == "OPEN") {
            updateLikeButtonArea(true)

            // set controller
            binding.videoView.keepScreenOn = true
            binding.videoView.setArtworkDisplayMode(PlayerView.ARTWORK_DISPLAY_MODE_FIT)
            binding.playerController.setControllerVisibility(false)
            binding.playerController.binding.concertButton.visibility = View.GONE

            // play video if stream url exists
            isLicenseRequested = true
            vodInfo.mpegDashUrl?.let {
                if (isPlaybackSupported() && viewModel.isPlayable()) {
                    try {
                        startPlayback(it.toUri(), vodInfo)
                        binding.queueLayout.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                        player?.stop()
                        player?.release()
                        player = null
                        val msg = getString(R.string.error_message)
                        showDialog(msg)
                    }
                } else {
                    // NEED_BUY and any other status fall to the empty branch, so only the block
                    // layout appears.
                    if (!viewModel.isFreeChannel && StayGApplication.instance.isAuthenticated) {
                        // show a message for the current ticket status
                        when (viewModel.ticketStatus) {
                            TicketAvailableInfo.TicketItemStatus.CANNOT_USE -> {
                                val msg = getString(R.string.ticket_unavailable_message)
                                showDialog(msg)
                            }
                            TicketAvailableInfo.TicketItemStatus.EXPIRED -> {
                                val msg = getString(R.string.ticket_expired_message)
                                showDialog(msg)
                            }
                            TicketAvailableInfo.TicketItemStatus.ERROR -> {
                                val msg = getString(R.string.error_message)
                                showDialog(msg)
                            }
                            else -> {}
                        }
                    }
                    hideBlockView()
                    binding.queueLayout.visibility = View.VISIBLE
                    player?.stop()
                }
            }
        } else {
            player?.setPlayWhenReady(false)
            binding.videoView.keepScreenOn = false
            binding.playerController.setControllerVisibility(false)
            updateLikeButtonArea(false)
        }
    }

    /**
     * Hides both bars, lets content extend into the display cutout on API 28 and later, and draws
     * edge to edge.
     */
    private fun hideSystemBars() {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

        // hide the system bars
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Builds the PiP params and applies them: the video aspect ratio, the video box's on-screen
     * rect as the animation hint, a play/pause action and a stop action. The play/pause icon shows
     * the state at build time, so the params are rebuilt while in PiP when the comment state
     * changes.
     */
    private fun buildPipParams(): PictureInPictureParams {
        val aspectRatio = getPipAspectRatio()
        val rect = Rect()
        binding.tabLayout.getGlobalVisibleRect(rect)
        // pause action while playing, play action otherwise
        val playPauseAction =
            if (player?.isPlaying() == true) buildRemoteAction(R.drawable.ic_pause, 3, CONTROL_START)
            else buildRemoteAction(R.drawable.ic_play, 2, CONTROL_START)

        return PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
            .setSourceRectHint(rect)
            // and a stop action, which controlReceiver hands to PlayerService
            .setActions(listOf(playPauseAction, buildRemoteAction(R.drawable.ic_subplayer_pip, 4, CONTROL_STOP)))
            .build().also { setPictureInPictureParams(it) }
    }

    /**
     * Sets each countdown ring back to 0 with its own count: 12, 24, 60 and 60 for the day, hour,
     * minute and second rings.
     */
    private fun resetProgressBars() {
        binding.loadingSpinner.setDotCount(
            0,
            12
        )

        binding.bufferSpinner.setDotCount(
            0,
            24
        )

        binding.seekSpinner.setDotCount(
            0,
            60
        )

        binding.downloadSpinner.setDotCount(0, 60)
    }

    /**
     * Publishes a playback state at speed 1.0. queueItemId is parsed with toLong, so it must be
     * numeric text.
     */
    private fun updatePlaybackState(
            state: Int, bufferedPosition: Long, position: Long, queueItemId: String
    ) {
        val playbackState = PlaybackStateCompat.Builder()
            .setBufferedPosition(bufferedPosition)
            .setActiveQueueItemId(queueItemId.toLong())
            .setState(state, position, 1.0f)
            .build()
        mediaSession.setPlaybackState(playbackState)
    }

    /**
     * Sets up the horizontal cheering list, whose adapter sends login requests and footer taps
     * back here and whose snap helper and idle listener mark the item at rest. It also sets up the
     * roll list, which opens a detail dialog, and the episode strip. The fullscreen chat width is
     * 35% of the long side, so 2340 px gives 819 px.
     */
    fun setupRecyclerViews() {
        binding.chatView.fullscreenWidth = (screenHeight * 0.35f).toInt()

        binding.queueList.apply {
            adapter = CheeringMessageRVAdapter(
                context = this@PlayerActivity,
                emptyTextViewModel = null,
                playerViewModel = viewModel,
                callBackListener = object : CheeringMessageAdapter.CommentActionListener {
                    override fun onLoginRequired() {
                        if (isFullscreen) {
                            applyFullscreenLayout(true)
                        }
                        // If the login dialog is already showing, this returns before show(), so
                        // repeated taps never stack a second login dialog.
                        loginDialog.let { host ->
                             host.dialog?.let { dlg ->
                                if (dlg.isShowing) return
                            }
                            host.show(supportFragmentManager, null)
                        }
                    }

                    // The footer opens the full cheering-message dialog for the channel.
                    override fun onFooterClick() {
                        CheeringMessageDialog(viewModel.channelId)
                            .show(supportFragmentManager, null)
                    }
                }
            )
            layoutManager = LinearLayoutManager(this@PlayerActivity, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            overScrollMode = View.OVER_SCROLL_NEVER

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Picks the item to highlight once scrolling has stopped
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = binding.queueList.layoutManager as LinearLayoutManager
                        val lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        val adapter = binding.queueList.adapter as CheeringMessageRVAdapter
                        val isFooterShown = adapter.isFooterShown()
                        // Starting guess: two before itemCount when the footer is shown, otherwise one
                        // before. With itemCount = 10 and the footer shown, index starts at 8, so the
                        // footer itself is never selected.
                        val lastVisibleItemPosition = layoutManager.itemCount - if (isFooterShown) 2 else 1
                        var index = lastVisibleItemPosition
                        if (Util.isTablet()) {
                            // On tablets, index is the first visible position + 1 when the last
                            // completely visible one is itemCount - 1, capped at itemCount - 2. For
                            // example, with itemCount = 10, a first visible 7 gives 8, and 9 also
                            // gives 8. Otherwise index is the first visible position.
                            if (lastCompletelyVisiblePosition == layoutManager.itemCount - 1) {
                                if (layoutManager.findFirstVisibleItemPosition() >= layoutManager.itemCount - 1) {
                                    index =  layoutManager.itemCount - 2
                                } else {
                                    index = layoutManager.findFirstVisibleItemPosition() + 1
                                }
                            } else {
                                index = layoutManager.findFirstVisibleItemPosition()
                            }
                        } else {
                            // On phones, the starting guess is kept only when the last completely
                            // visible position is itemCount - 1. In every other case index is the
                            // first visible position.
                            if (lastCompletelyVisiblePosition != layoutManager.itemCount - 1) {
                                index = layoutManager.findFirstVisibleItemPosition()
                            }
                        }
                        (rv.adapter as CheeringMessageRVAdapter).setSelectedIndex(index)
                    }
                }
            })
        }
        // CenterSnapHelper settles a fling with an item centred, and the idle callback above then
        // reads the resting positions.
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(binding.queueList)

        binding.trackList.apply {
            adapter = RollInfoAdapter(
                this@PlayerActivity,
                null,
                viewModel,
                object : RollInfoAdapter.OnRollInfoClickListener {
                    // arg is the tapped index, passed to RollInfoDialog together with the whole
                    // roll list.
                    override fun onClick(arg: Int) {
                        viewModel.channelInfo.value?.rolls?.let { roll ->
                            RollInfoDialog(roll, arg).show(supportFragmentManager, null)
                        }
                    }
                }
            )
            layoutManager = LinearLayoutManager(this@PlayerActivity, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // The episode strip: a tapped episode plays like one the play list hands back.
        binding.episodeRecyclerView.apply {
            adapter = EpisodeListAdapter(this@PlayerActivity, callbackListener = object : video.VideoDetailAdapter.OnVideoClickListener {
                override fun onVideoClick(videoInfo: com.zallarel.stayg.common.objects.VideoInfo) {}
                // Setting vodInfo triggers the vodInfo observer, which builds the player again for
                // the new episode. Video clicks do nothing.
                override fun onPlaylistClick(vod: VODInfo) { viewModel.vodInfo.value = vod }
            })
            layoutManager = LinearLayoutManager(this@PlayerActivity, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Publishes the session state again, keeping the buffered position already in the session. The
     * arguments go on as state, position and queue item id, so networkSpeed must be numeric text.
     */
    fun sendSessionUpdate(progress: Int, buffer: Long, networkSpeed: String) {
        val bufferedPosition = mediaSession.controller.playbackState.bufferedPosition
        updatePlaybackState(progress, bufferedPosition, buffer, networkSpeed)
    }

    /**
     * Links the controller to the block layout, the like button and the chat input, binds it to
     * the ViewModel, and sets up the cheering input. That setup covers the focus handling, a send
     * button that posts the text and clears the field, and a text watcher that enables sending
     * only for non-blank text within the byte limit.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupControllerViews() {
        binding.playerController.layoutBlock = binding.queueLayout
        binding.playerController.btnLike = binding.prevButton
        binding.playerController.chatInputView = binding.chatInput
        binding.playerController.bindPlayer(this, this, viewModel)

        binding.scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        setControlsEnabled(false)
        if (isFullscreen) {
            binding.lyricsList.layoutParams.width = (screenHeight * 0.282f).toInt()
        } else {
            binding.lyricsList.layoutParams.width = (screenWidth * 0.5f).toInt()
        }

        binding.editCheering.setOnFocusChangeListener { view, isFocused ->
            onChatFocusChanged(view, isFocused)
        }

        binding.titleText.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(v: View) {
                // The keyboard hides before the post; the text is posted as typed, and only then
                // is the field cleared.
                Util.toggleSoftInput(this@PlayerActivity, binding.editCheering, false)

                val viewModel = viewModel
                viewModel.reqChannelsCommentsPOST(binding.editCheering.text.toString())
                binding.editCheering.text?.let { text ->
                    if (text.length != 0) {
                        binding.editCheering.text!!.clear()
                    }
                }
                binding.editCheering.clearFocus()
            }
        })

        binding.editCheering.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable == null || editable.length == 0 || editable.trim().length == 0) {
                    binding.titleText.setBackgroundResource(R.drawable.bg_cheering_send_off)
                    binding.titleText.setTextColor(ContextCompat.getColor(this@PlayerActivity, R.color.cheering_send_off))
                    binding.titleText.setEnabled(false)
                    setPendingErrorMessage(editable?.toString() ?: "")
                } else {
                    binding.titleText.setBackgroundResource(R.drawable.bg_cheering_send_on)
                    binding.titleText.setTextColor(ContextCompat.getColor(this@PlayerActivity, R.color.cheering_send_on))
                    binding.titleText.setEnabled(true)
                    val text = editable.toString()
                    // Length is counted in UTF-8 bytes, where a Hangul syllable takes 3. With a
                    // MAX_COMMENT_BYTES of 200, 67 syllables (201 bytes) already go over the
                    // limit.
                    val len = text.toByteArray(Charsets.UTF_8).size

                    // Messages are limited to 200 bytes
                    if (len > CheeringMessageDetailViewModel.MAX_COMMENT_BYTES) {
                        val tip = getString(R.string.cheering_length_exceeded)
                        showError(tip)
                        // Restoring the last accepted text runs afterTextChanged again, which this
                        // time takes the path for text within the limit.
                        binding.editCheering.setText(channelId)
                    } else {
                        setPendingErrorMessage(editable.toString())
                    }
                }
            }
        })

        // playButton opens the options sheet, prevButton refreshes and releases the player, and
        // artistText shows the channel information.
        binding.playButton.setOnClickListener(View.OnClickListener { view ->
            onOptionsClicked(view)
        })

        binding.prevButton.setOnClickListener(View.OnClickListener { view ->
            onRefreshClicked(view)
        })

        binding.artistText.setOnClickListener(View.OnClickListener { view ->
            onInfoClicked(view)
        })
    }

    /**
     * Adds a new GlobalLayoutListener to progressLayout on every call, and onConfigurationChanged
     * calls it on each change.
     */
    fun addLayoutListener() {
        binding.layoutMain.apply {
            val listener = GlobalLayoutListener(this, this@PlayerActivity)
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * When the controls are not marked visible, back closes the profile picker if it is open,
     * finishes normally while the block layout shows, and otherwise goes through
     * handleBackPressed, which may enter PiP. When they are visible, back closes the expanded
     * input or leaves fullscreen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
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

    /**
     * After a configuration change, the prev button is enabled again according to the multi-window
     * state and another layout listener is added.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        updateBtnLikeEnabled()
        addLayoutListener()
    }

    /**
     * The order matters. The binding and the screen size come first, then the base margins, which
     * are read now if laid out and otherwise on the first layout. Controller and list setup, the
     * first data load, the observers, the play-list result listener, the per-type setup, the
     * insets, the orientation listener, the control receiver and the DRM listener follow.
     * FLAG_SECURE keeps the window out of screenshots and screen recordings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StayGApplication.getComponent().inject(this)

        isPaused = false
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.playerLayout)
        if (StayGApplication.getComponent().getAudioFocusHelper() == null) {
            StayGApplication.getComponent().setAudioFocusHelper(AudioFocusHelper(this))
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setVolumeControlStream(AudioManager.STREAM_MUSIC)

        if (intent.hasExtra("player_type")) {
            val type = intent.getStringExtra("player_type")!!
            viewModel.setChannelType(type)
        }

        if (intent.hasExtra("INTENT_EXTRA_CHANNEL_ID")) {
            // An id is passed on only when the extra exists, and the default 0 applies only if it
            // is not stored as a long.
            val id = intent.getLongExtra("INTENT_EXTRA_CHANNEL_ID", 0L)
            viewModel.setChannelId(id)
        }

        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        binding.setActivity(this)

        // Sorted so that screenHeight is always the longer side: starting in landscape at
        // 2340x1080 still gives screenWidth 1080 and screenHeight 2340.
        if (Util.getContentWidth(this) > Util.getContentHeight(this)) {
            screenHeight = Util.getContentWidth(this)
            screenWidth = Util.getContentHeight(this)
        } else {
            screenHeight = Util.getContentHeight(this)
            screenWidth = Util.getContentWidth(this)
        }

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
                    // Removed on the first call, so later layout passes, such as
                    // adjustBottomMargins changing this same margin, do not overwrite the saved
                    // base.
                    view.removeOnLayoutChangeListener(this)
                    var params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    baseBottomMargin = params.bottomMargin
                }
            })
        }

        if (binding.btnLike.isLaidOut && !binding.btnLike.isLayoutRequested) {
            var params: ViewGroup.MarginLayoutParams = binding.btnLike.layoutParams as ViewGroup.MarginLayoutParams
            baseLikeBottomMargin = params.bottomMargin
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
                    baseLikeBottomMargin = params.bottomMargin
                }
            })
        }

        setupControllerViews()
        setupRecyclerViews()
        stopAndRelease()
        setObserver()
        // The play list hands back the tapped episode, which plays like any new VOD.
        supportFragmentManager.setFragmentResultListener(PlayListFragment.RESULT_KEY, this) { _, result ->
            supportFragmentManager.popBackStack("playList", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // The assignment triggers the vodInfo observer, so a null result still runs it,
            // releasing the player without starting a new one.
            viewModel.vodInfo.value = androidx.core.os.BundleCompat.getParcelable(result, PlayListFragment.RESULT_VOD, VODInfo::class.java)
        }
        initPlayerType()

        setupWindowInsets(binding.layoutMain)

        // Angles from 241 to 300 request sensor landscape, and angles from 71 to 130 request
        // reverse landscape; both enter fullscreen. Any other known angle returns to the portrait
        // state and leaves fullscreen, and applyFullscreenLayout then locks sensor portrait. A
        // change applies only when the state differs, so a steady tilt acts once: 270° rotates
        // once and calls applyFullscreenLayout(false), because the orientation is already
        // requested.
        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // Sensor changes are ignored while the login dialog shows, while auto-rotate is
                // off and until isReady is true.
                if (loginDialog.dialog != null && loginDialog.dialog!!.isShowing) return

                if (!Util.isAutoRotateOn(this@PlayerActivity) || !isReady) return

                // orientationState: 1 세로, 2 가로, 3 가로반대
                // 좌측으로 기울이면 가로모드, 우측으로 기울이면 가로반대 모드
                if (241 <= orientation && orientation < 301) {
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
        // controlReceiver, as does PlayerService's PLAYER_EXIT.
        registerReceiver(controlReceiver, IntentFilter(STOPWATCH_CONTROL_KEY).apply { addAction(PlayerService.PLAYER_EXIT) }, Context.RECEIVER_EXPORTED);

        // 이벤트 리스너 등록
        WelmeLixWvSDK.addWelmeLixEventListener(drmEventListener)
    }

    /**
     * Switches channels in place. The intent is ignored unless it carries a non-empty type and a
     * non-negative id that differ from the current pair, so the same channel again returns at
     * once. Otherwise input, scroll and chat are cleared, the ViewModel's player stops, an empty
     * ChatInfo is posted, the overlay is updated, data is loaded again and initPlayerType runs
     * again. isFirstLoad makes the next exit from PiP return early.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if(intent==null) return
        isFirstLoad = true

        val type = if (intent.hasExtra("player_type")) intent.getStringExtra("player_type") else null
        val id = if (intent.hasExtra("INTENT_EXTRA_CHANNEL_ID")) intent.getLongExtra("INTENT_EXTRA_CHANNEL_ID", -1L) else -1L

        // currentPlayerType과 currentSerial 저장해둔 값과 비교 -> 같으면 return
        if (type == null || type.isEmpty() || id < 0 || (type == viewModel.getChannelType() && id == viewModel.getChannelId())) return

        viewModel.setChannelType(type)
        viewModel.setChannelId(id)


        binding.searchEdit.setText("")

        binding.scrollView.scrollTo(0, 0)
        binding.chatView.clearChatList()
        viewModel.stopPlayer()
        viewModel.getChatInfo().postValue(ChatInfo())

        updateLiveVisibility()
        stopAndRelease()

        initPlayerType()
    }

    override fun onPause() {
        super.onPause()
        // In PiP the player keeps running. Otherwise the isPlaying() state is remembered and
        // the player is paused.
        if (!isInPictureInPictureMode) {
            // The sensor stops so that tilting the device while the activity is hidden cannot
            // toggle fullscreen.
            if (orientationListener != null && orientationListener!!.canDetectOrientation()) {
                orientationListener!!.disable()
            }

            if (player != null && player!!.isPlaying()) {
                wasPlaying = true
                player?.pause()
            } else {
                wasPlaying = false
            }

        }
    }

    /**
     * Entering PiP hides the controls, closes the dialogs and hides the like area. On leaving PiP
     * right after a channel switch, it only clears isFirstLoad. If the activity had stopped
     * meanwhile, it finishes. Otherwise the controller shows and the like area follows the status
     * of the first info that is set, checked in the order concert, meet, video.
     */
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

            if (isPaused) {
                isPaused = false
                finish()
                return
            }

            showPlayer()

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

    /**
     * Enables the sensor again after onPause, resumes only a player that onPause paused while it
     * was playing, and refreshes the prev button's multi-window state.
     */
    override fun onResume() {
        super.onResume()

        isPaused = false
        if (orientationListener != null && orientationListener!!.canDetectOrientation()) {
            orientationListener!!.enable()
        }

        if (wasPlaying) {
            player?.play()
            wasPlaying = false
        }

        updateBtnLikeEnabled()
    }

    /**
     * Marks the activity as stopped for the PiP-exit check and lets the screen sleep.
     */
    override fun onStop() {
        super.onStop()
        isPaused = true
        binding.layoutMain.setKeepScreenOn(false)
    }

    /**
     * Leaving the app with Home or Recents turns a playing video into PiP automatically.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        LogUtil.debug("PlayerActivity", "onUserLeaveHint()")
        // Only attempt to enter picture-in-picture (PIP) if the device supports it
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            // PiP is entered only while isPlaying() is true, never for "MEET" channels, and not in
            // multi-window mode.
            if (player != null && player!!.isPlaying() && viewModel.getChannelType() != "MEET" && !isInMultiWindowMode) {
                enterPipMode()
            }
        }
    }

    /**
     * Builds a DRM player only when none exists; otherwise it just shows the controls. With the
     * Widevine UUID it creates the WelmeLix SDK from the content data and takes its session
     * manager. It then builds the player, sets the media source, sets the preferred text language
     * to OFF, prepares, attaches the view and plays only when isIsDrmEnabled is true. A null or
     * empty URI throws NullPointerException, and userTokenInfo must not be null.
     */
    @Throws(NullPointerException::class, JSONException::class)
    @OptIn(markerClass = [UnstableApi::class])
    fun startPlayback(uri: Uri?, userTokenInfo: VODInfo?) {
        val intent = intent
        if (uri == null || uri.toString().isEmpty()) {
            throw NullPointerException("The content url is missing")
        }
        if (player == null) {
            val drmSchemeUuid =
                parseDrmUuid("widevine")
            if (drmSchemeUuid != null) {
                val multiSession: Boolean = intent.getBooleanExtra(DRM_MULTI_SESSION_KEY, false)

                val contentData = buildContentData(uri, userTokenInfo!!);

                drmSdk = WelmeLixWvSDK.Companion.createWelmeLixWvSDK(this, contentData);

                drmSessionManager = drmSdk?.drmSessionManager
            }

            setupPlayer()
            if (player!!.mediaItemCount > 0) {
                player!!.clearMediaItems()
            }
            if (drmSessionManager != null) {
                mediaSource = createMediaSource(uri, drmSessionManager!!)
            }
            if (mediaSource != null) {
                player!!.setMediaSource(mediaSource!!)
            }
            if (trackSelector != null) {
                trackSelector!!.setParameters(trackSelector!!.buildUponParameters().setPreferredTextLanguage("OFF"))
            }
            player!!.prepare()
            binding.pvExo.setSecureVideoSurface()
            binding.pvExo.setPlayer(player)
            player!!.setPlayWhenReady(isIsDrmEnabled)
            if (isIsDrmEnabled) {
                viewModel.onPlaybackStarted()
                requestAudioFocus()
            }
        }
        showPlayer()
    }

    /**
     * Creates a new active media session on each call, registers its controller with the activity
     * and sets an empty display title. When a player exists, its play state and position are
     * published with message as the queue item id.
     */
    fun initMediaSession(message: String?) {
        mediaSession = MediaSessionCompat(this, PlayerActivity::class.java.simpleName).apply {
            setActive(true)
            MediaControllerCompat.setMediaController(
                this@PlayerActivity,
                controller
            )
            setMetadata(
                MediaMetadataCompat.Builder()
                    .putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                        ""
                    ) // Title
                    .build()
            )
        }

        player?.run {
            updatePlaybackState(
                if (isPlaying()) PlaybackStateCompat.STATE_PLAYING
                else PlaybackStateCompat.STATE_PAUSED,
                DEFAULT_CHANNEL_ID,
                currentPosition,
                message ?: ""
            )
        }
    }

    /**
     * Replaces the current item with url and prepares it, using the existing player only; with no
     * player, nothing happens. Teaser videos apply autoPlay directly. Other content plays only
     * when autoPlay is true and canAutoPlay allows it, and only then is playback marked as started
     * and audio focus requested.
     */
    fun playStream(url: String?, autoPlay: Boolean) {
        if (player == null) {
            return
        }

        player?.run {
            stop()
            setMediaItem(MediaItem.fromUri(url ?: ""))

            if (isTeaserVideo()) {
                setPlayWhenReady(autoPlay)
                viewModel.setTeaserPlaying(true)
            } else {
                if (viewModel.canAutoPlay()) {
                    setPlayWhenReady(autoPlay)

                    if (autoPlay) {
                        viewModel.setTeaserPlaying(false)
                        viewModel.onPlaybackStarted()
                        requestAudioFocus()
                    }
                } else {
                    setPlayWhenReady(false)
                }
            }

            prepare()
            showPlayer()
        }
    }

    /**
     * In fullscreen, back first closes the expanded chat input and then leaves fullscreen. In
     * portrait it closes the profile picker; after that it enters PiP for playing non-MEET content
     * when the device supports it and multi-window is off, and otherwise finishes through the
     * default back.
     */
    fun handleBackPressed() {
        if (isFullscreen) {
            if (binding.chatInputView.visibility == View.GONE) {
                applyFullscreenLayout(true)
            } else {
                binding.chatInputView.visibility = View.GONE
                binding.chatView.setLayoutInputVisibility(View.VISIBLE)
            }
        } else {
            if(binding.chatProfileView.visibility == View.VISIBLE) {
                binding.chatProfileView.visibility = View.GONE
                return
            }

            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                binding.searchEdit.clearFocus()
                super.onBackPressed()
            } else {
                // isPlaying() is the same check that reports STATE_PLAYING to the media session; MEET
                // content and multi-window mode never enter picture-in-picture.
                if (player != null && player!!.isPlaying() && viewModel.getContentType() != "MEET" && !isInMultiWindowMode) {
                    this@PlayerActivity.enterPipMode()
                    return
                }
                binding.searchEdit.clearFocus()
                super.onBackPressed()
            }
        }
    }

    // 재생 권한과 콘텐츠 유형에 따라 재생을 시작하거나 안내 메시지를 표시한다
    fun resolvePlayback() {
        // The checks run in order: network, then teaser, then rights. An authorized VIDEO with an
        // EXPIRED ticket shows error case II; with a usable ticket and no player, a DRM playback
        // starts, playing at once because isIsDrmEnabled is set first. Non-video content needs a
        // ticket: MEET stops there, and concerts play their stream. Everyone else goes through
        // CONTROL_START, which is 1, the login code in handleControlClick.
        when {
            !isPlaybackSupported() -> showConfirmDialog()

            isTeaserVideo() && viewModel.isTeaserAvailable() -> {
                isConcert = true
                binding.queueLayout.visibility = View.GONE;
                playStream(Util.getLocalizedContent(teaserInfo?.contents), true)
            }

            viewModel.isAuthorized() || StayGApplication.getInstance().isAccessAllowed() -> {
                if (viewModel.getContentType() == "VIDEO") {
                    when (viewModel.getTicketStatus()) {
                        TicketItemStatus.CANNOT_USE -> showDialog(getString(R.string.error_case_I))
                        TicketItemStatus.EXPIRED -> showDialog(getString(R.string.error_case_II))
                        TicketItemStatus.NEED_BUY -> showDialog(getString(R.string.error_case_III))
                        TicketItemStatus.ERROR -> showDialog(getString(R.string.error_case_IV))

                        else -> {
                            if (player != null) {
                                player!!.play()
                                requestAudioFocus()
                                viewModel.onPlaybackStarted()
                            } else {
                                viewModel.getChannelInfo().value?.apply {
                                    videos?.firstOrNull()?.mpegDashUrl?.let { _ ->
                                        isIsDrmEnabled = true
                                        try {
                                            viewModel.getVodInfo().value?.let {
                                                startPlayback(
                                                    viewModel.getVodInfo().value?.mpegDashUrl?.toUri(),
                                                    it
                                                )
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            player?.run {
                                                stop()
                                                release()
                                            }
                                            player = null
                                            showDialog(getString(R.string.error_case_IV))
                                            return
                                        }
                                    }
                                }

                                binding.playerController.binding.nextButton.setImageResource(R.drawable.icon_skip_ads)
                            }
                            binding.queueLayout.visibility = View.GONE
                            binding.playerController.binding.nextButton.setImageResource(R.drawable.icon_skip_ads)
                        }
                    }
                } else {
                    if(viewModel.hasTicket() == false) {
                        showDialog(getString(R.string.error_case_III))
                    } else {
                        if(viewModel.getContentType() == "MEET") {
                            return
                        }

                        try {
                            concertInfo.outUrls?.let { outUrls ->
                                playStream(
                                    Util.getLocalizedContent(outUrls),
                                    true
                                )
                                binding.queueLayout.visibility = View.GONE;
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            else -> handleControlClick(null, CONTROL_START)
        }
    }

    /**
     * Shows the controller and restarts the five-second auto-hide.
     */
    fun showPlayer() {
        cancelHideControls()
        binding.playerController.visibility = View.VISIBLE
        scheduleHideControls()
    }

    /**
     * Creates a new settings dialog for the current player on every call.
     */
    fun showPlayerDialog() {
        settingsDialog = PlayerSettingsDialog.create(this, player, viewModel,true, this)
        settingsDialog!!.show()
    }

    fun showMessageDialog(message: String) {
        val dialog = LoginWebDialog(message)
        dialog.show(supportFragmentManager, null)
    }

    // 재생/일시정지 애니메이션을 표시하고 버튼에 효과를 준다
    fun showLottieAnimation() {
        // Create a new animation view programmatically
        val lottieAnimationView = LottieAnimationView(this).apply {
            // Alternates the animation on each call; the first call shows the pause animation
            // because toggleAnimation starts as false.
            setAnimation(
                if (toggleAnimation) R.raw.lottie_play
                else R.raw.lottie_pause
            )
            repeatCount = 0
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            toggleAnimation = !toggleAnimation
        }

        // Add a Listener to remove the view by ending Lottie
        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            // The Lottie view removes itself from the container when it finishes, so repeated taps
            // do not leave views behind.
            override fun onAnimationEnd(animation: Animator) {
                binding.equalizerContainer.removeView(lottieAnimationView)
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Add view to the container
        binding.equalizerContainer.addView(lottieAnimationView)

        // Start Lottie animation
        lottieAnimationView.playAnimation()

        // The neon effect plays on prevButton alongside each Lottie run.
        val animation = AnimationUtils.loadAnimation(this, R.anim.neon_effect)
        binding.prevButton.startAnimation(animation)
    }

    fun cancelHideControls() {
        handler.removeCallbacks(hideControlsRunnable)
    }

    // ──────────────────────────────────────────────────────────
    // 상수
    // ──────────────────────────────────────────────────────────


    // ---- members the merged pieces call under the names they had there ----
    private var orientationState = 0
    /**
     * The one extra player listener that setVodListener keeps attached.
     */
    private var vodListener: androidx.media3.common.Player.Listener? = null

    /**
     * Chat popups pass their list position here as the control code.
     */
    private fun onItemSelected(view: View, position: Int) = handleControlClick(view, position)
    private fun onShowControlsClick(view: View) = showPlayer()
    private fun onShowControlsClickAlt(view: View) = showPlayer()
    private fun initNoticeSwitcher() {
        binding.messageSwitcher.setInAnimation(this, android.R.anim.fade_in)
        binding.messageSwitcher.setOutAnimation(this, android.R.anim.fade_out)
    }
    private fun onCommentsLoaded() { binding.commentList.visibility = View.VISIBLE }
    /**
     * The chat controls are enabled exactly when isControlsVisible is true at the time of the
     * call.
     */
    private fun setNetworkMode(enabled: Boolean) = setControlsEnabled(enabled)
    private fun setPlayerFlag(chatEnabled: Boolean) { binding.controlLayout.visibility = if (chatEnabled) View.VISIBLE else View.GONE }
    fun getPictureInPictureParams(): PictureInPictureParams = buildPipParams().also { setPictureInPictureParams(it) }
    /**
     * Swaps the extra player listener: the previous one is removed from the current player, then
     * the new one is added; null only removes.
     */
    private fun setVodListener(listener: androidx.media3.common.Player.Listener?) {
        vodListener?.let { player?.removeListener(it) }
        vodListener = listener
        listener?.let { player?.addListener(it) }
    }
    private fun showConfirmDialog() = showDialog(getString(R.string.msg_mobile_data_confirm))
    private fun updateLiveVisibility() = updateOverlayVisibility()
    /** Keeps the last cheering text under the limit in channelId, which the field goes back to past it. */
    private fun setPendingErrorMessage(text: String) { channelId = text }
    private fun showError(message: String) = showDialog(message)

    /**
     * STOPWATCH_CONTROL_KEY is both the action of the PiP remote actions and the filter action of
     * controlReceiver, so the two stay in step through this one constant. CONTROL_START toggles
     * playback and CONTROL_STOP is forwarded to PlayerService.
     */
    companion object {
        const val DEFAULT_INTERVAL = 30
        const val DEFAULT_TIMEOUT_SEC = 30
        const val LICENSE_URL = "https://license.welmelix.com/ri/licenseManager.do"
        const val DRM_OID_KEY = "drm_oid"
        const val DRM_CUSTOM_DATA_KEY = "drm_custom_data"
        // DRM 멀티세션 Intent extra 키
        const val DRM_MULTI_SESSION_KEY = "drm_multi_session"
        const val DRM_MULTI_SESSION = "drm_multi_session"
        const val MEDIA_SESSION_ACTIONS = 518L
        // 미디어 세션 재생 상태 갱신 시 전달하는 값
        const val DEFAULT_CHANNEL_ID = 518L

        // 컨트롤 관련 키
        const val STOPWATCH_CONTROL_KEY = "stopwatch_control"
        /**
         * Intent extra read by controlReceiver. A missing value reads as 0, which is ignored.
         */
        const val CONTROL_TYPE_KEY = "control_type"

        // 컨트롤 액션 타입 상수 (control type values sent under CONTROL_TYPE_KEY)
        const val CONTROL_START = 1
        const val CONTROL_STOP = 2
        const val CONTROL_RESET = 3
    }
}

// The player screen's views under the other names the player's code uses, on the fields of its binding (layout player).
private val PlayerBinding.pvExo get() = videoView
private val PlayerBinding.chatInputView get() = chatInput
private val PlayerBinding.chatProfileView get() = chattingProfile
private val PlayerBinding.editCheering get() = searchEdit
private val PlayerBinding.layoutMain get() = progressLayout
/**
 * layoutMain and rootView both name progressLayout, so the inset listener, the keyboard check and
 * the constraint updates all act on the same view.
 */
private val PlayerBinding.rootView get() = progressLayout
private val PlayerBinding.btnLike get() = likeButton
private val PlayerBinding.commentList get() = queueList
/**
 * Found with findViewById on every access instead of through a generated binding field.
 */
private val PlayerBinding.episodeRecyclerView get() = root.findViewById<RecyclerView>(R.id.episode_list)
private val PlayerBinding.playerControlView get() = playerController
private val PlayerBinding.imgBlock get() = coverImage
private val PlayerBinding.chatContainer get() = panelLayout
private val PlayerBinding.chatInputLayout get() = miniLayout
private val PlayerBinding.popupLayout get() = moreMenuLayout
private val PlayerBinding.loadingView get() = sleepLayout
/**
 * The countdown rings are the four spinner fields. resetProgressBars uses the spinner names, and
 * the remainingTime observer uses these names.
 */
private val PlayerBinding.countDownDays get() = loadingSpinner
private val PlayerBinding.countDownHours get() = bufferSpinner
private val PlayerBinding.countDownMinutes get() = seekSpinner
private val PlayerBinding.countDownSeconds get() = downloadSpinner
private val PlayerBinding.daysLabel get() = artistLabel
private val PlayerBinding.hoursLabel get() = albumLabel
private val PlayerBinding.hoursUnit get() = durationLabel
private val PlayerBinding.minutesLabel get() = sleepLabel
private val PlayerBinding.minutesUnit get() = emptyLabel
private val PlayerBinding.secondsLabel get() = errorLabel
private val PlayerBinding.secondsUnit get() = hintLabel
private val PlayerBinding.adultLabel get() = statusLabel
private val PlayerBinding.episodeCounter get() = footerLabel
// the controller's buttons under the names used here (layout player_control_3)
// (PlayerControllerView shows the play state on likeButton and the orientation on playButton; the
// binding hands like, next, repeat and play to controllerButtonClickAction and prev to the back press)
private val app.databinding.PlayerControlBinding3.playPauseButton get() = likeButton
private val app.databinding.PlayerControlBinding3.settingsButton get() = nextButton
private val app.databinding.PlayerControlBinding3.concertButton get() = repeatButton
private val app.databinding.PlayerControlBinding3.fullscreenButton get() = playButton
private val app.databinding.PlayerControlBinding3.pipButton get() = shuffleButton
private val app.databinding.PlayerControlBinding3.titleView get() = titleText
private val app.databinding.PlayerControlBinding3.closeButton get() = prevButton
private val app.databinding.PlayerControlBinding3.shareButton get() = infoText
/**
 * bottomBar is the controller's root view, so hiding it while the keyboard shows hides the whole
 * controller layout.
 */
private val app.databinding.PlayerControlBinding3.bottomBar get() = playerRoot
