package com.zallarel.stayg.player

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Messenger
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.fragment.app.DialogFragment
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import app.ui2.BaseActivity
import com.zallarel.stayg.BuildConfig
import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.ConcertInfo
import com.zallarel.stayg.common.objects.MeetInfo
import com.zallarel.stayg.common.objects.TeaserInfo
import com.zallarel.stayg.common.objects.VodSubtitlesInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.LogUtil
import com.zallarel.stayg.util.Util
import com.welmelix.widevine.sdk.WelmeLixWvSDK
import app.databinding.PlayerBinding
import app.player.ui.ConcertDialog
import app.player.ui.ConcertSheetDialog
import app.player.ui.PlayerControlFragment
import fragment.AlertDialogFragment
import app.manager.PreferenceManager
import n6.o_2
import app.dialog.CustomDialog

@SuppressLint("SourceLockedOrientationActivity")
class PlayerActivity : BaseActivity() {

    lateinit var binding: PlayerBinding

    var playerDialog: PlayerDialog? = null
    var customDialog: CustomDialog? = null
    var analyticsLogger: ConcertSheetDialog? = null
    var chatRepository: ConcertDialog? = null
    var concertDialog: ConcertSelectDialog? = null
    var optionsFragment: PlayerControlFragment? = null
    /**
     * Unlike the other dialogs, this one is created eagerly and is never null.
     */
    var alertDialog1: AlertDialogFragment = AlertDialogFragment()

    var isPaused: Boolean = false

    var drmSdk: WelmeLixWvSDK? = null // 상용 DRM
    var playerListener: o_2? = null

    var isFullscreen = false // 전체화면 모드
    var isControlsVisible = true // 컨트롤 가시성

    var isBound = false
    var serviceMessenger: Messenger? = null

    var player: ExoPlayer? = null

    var teaserInfo: TeaserInfo? = null

    lateinit var mediaSession: MediaSessionCompat

    lateinit var permissions: Array<String>

    lateinit var concertInfo: ConcertInfo
    lateinit var meetInfo: MeetInfo

    var isLive = false

    val viewModel: PlayerSettingsDialog by viewModels()

    var screenWidth = 0



//    ###########################################################
//    #                       Lifecycle / System
//    ###########################################################



    @OptIn(markerClass = [UnstableApi::class])
    fun createMediaSource(uri: Uri, drmSessionManager: DrmSessionManager): MediaSource {
        // The extension comes from the last path segment only, so a query string does not affect
        // it. For example, "a/b/video.mpd" gives "mpd", and a segment with no dot or a null
        // segment gives "".
        val extension = (uri.lastPathSegment ?: "").substringAfterLast('.', "")
        val type = androidx.media3.common.util.Util.a1(extension)
        val factory = DefaultDataSource.Factory(this)

        // one side-loaded WebVTT source per subtitle entry
        val caption = viewModel.subtitles?.map { v: VodSubtitlesInfo ->
            SingleSampleMediaSource.Factory(factory)
                .createMediaSource(
                    MediaItem.SubtitleConfiguration.Builder(Uri.parse(v.url))
                        .setMimeType(MimeTypes.TEXT_VTT)
                        .m(v.lyricsName)
                        .p(1)
                        .build(),
                    C.TIME_UNSET
                )
        } ?: emptyList()

        val mediaItem = MediaItem.Builder().setUri(uri).build()

        // Only the DASH and OTHER content types get a source. Any other type derived from the
        // extension throws, so new formats need their own branch here.
        var contentSource: MediaSource = when (type) {
            C.CONTENT_TYPE_DASH -> {
                // Both branches hand back the same caller-supplied DRM session manager for every
                // request, so one manager serves the whole item.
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

        // A merging source is made only when captions exist, so a video without subtitles is
        // returned as its bare content source.
        if (caption.isNotEmpty()) {
            contentSource = MergingMediaSource(contentSource, *caption.toTypedArray())
        }

        return contentSource
    }

    fun observeLiveData() {
        binding.bottomLayout.setOnClickListener { it: View ->
            onPlaylistReady(it)
        }

        // Each new VOD info first unhooks the listener and detaches the player from the view, then
        // refreshes. A new source is loaded only once channel info exists and the current VOD info
        // has a DRM token.
        viewModel.vodInfo.observe(this) { info ->
            setVodListener(null)
            binding.videoView.setPlayer(null)

            forwardRefresh()

            val resChannel = viewModel.channelInfo.value
            if (resChannel != null) {
                val vodInfo = viewModel.vodInfo.value
                if (vodInfo != null && vodInfo.pallyconsToken != null) {
                    viewModel.updateSubtitles(info.subTitleUrls)

                    onVodLoaded(resChannel, info)
                }
            }
        }

        viewModel.playEnded.observe(this) { isPlayEnd ->
            if (isPlayEnd) {
                player?.s()
            }
        }
    }

    fun initPlayerType() {
        setupButtonListeners()

        LogUtil.writer.logTagged(PlayerActivity::class.java.simpleName, "playerType : ${viewModel.playerType}")

        // MEET, and any type not listed, gets no player or chat views here. Keyboard and button
        // listeners are still set for every type.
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

            "MEET" -> {}
        }

        setupKeyboardListener()
        setupButtonClickListeners()
    }

    fun isPlaybackSupported(): Boolean {
        // Playback is allowed on Wi-Fi, or on any network when the stored mobile-data preference
        // permits it.
        return PreferenceManager().isMobileDataUsed() || Util.isWifiConnected(this)
    }

    fun setupButtonListeners() {
        // Picture-in-picture button
        binding.playerControlView.binding.pipButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(v: View) {
                LogUtil.writer.logMessage(javaClass.simpleName, "mpvExo.btn_pip : CLICKED")
                // PiP requires device support and an existing player, is never used for MEET, and
                // is skipped while already in multi-window mode.
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                    player != null && viewModel.playerType != "MEET" && !isInMultiWindowMode) {
                    enterPipMode()
                }
            }
        })

        // Close button
        binding.playerControlView.binding.closeButton.setOnClickListener { view ->
            if (BuildConfig.DEBUG) LogUtil.writer.logTagged(PlayerActivity::class.java.simpleName, "mpvExo_CLOSE : CLICKED")
            onBackClick(view)
        }

        // Title
        binding.playerControlView.binding.titleView.setOnClickListener {
            if (BuildConfig.DEBUG) LogUtil.writer.logTagged(PlayerActivity::class.java.simpleName, "mpvExo_TITLE : CLICKED")
            // The orientation is unlocked to the user setting before toggling, and the current
            // orientation decides the toggle. Landscape calls onCloseClick, anything else calls
            // onFullScreenClick.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            if (resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                onCloseClick()
            } else {
                onFullScreenClick()
            }
        }
    }

    fun isTeaserVideo(): Boolean {
        // This is false whenever teaserInfo is null or the open type is "OPEN".
        return viewModel.openType != "OPEN" && teaserInfo?.resourceType == "VIDEO"
    }

    fun updateOverlayVisibility() {
        if (viewModel.isOverlayVisible()) {
            binding.overlayLayout.visibility = View.VISIBLE
        } else {
            binding.overlayLayout.visibility = View.GONE
        }
    }

    fun releasePlayer() {
        // The player is stopped and released, then cleared, so a second call is a no-op.
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
    }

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

        // Super destroy
        super.onDestroy()
    }

    // 전체 플레이어 관련 다이얼로그 dismiss
    fun dismissDialogs() {
        // Each dismissal has its own try, so one failing or already-gone dialog does not stop the
        // ones after it.
        try {
            playerDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            analyticsLogger?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            chatRepository?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            optionsFragment?.let { fragment ->
                fragment.J2()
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
            alertDialog1.J2()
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
            // This last step catches any DialogFragment still attached that the fields above do
            // not reference.
            supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
                it.K2()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupChatViews() {
        // Every type other than CONCERT, including MEET, takes the VOD branch here.
        when (viewModel.playerType) {
            "CONCERT" ->
                concertDialog = ConcertSelectDialog(this)

            else -> { // VOD
                chatRepository = ConcertDialog(this, this, null)
            }
        }
    }

    fun setupKeyboardListener() {
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.rootView.rootView.height
            val keypadHeight = screenHeight - r.bottom

            // The keyboard counts as shown when the hidden strip below the visible frame is over
            // 15% of the root height. For example, a 2000 px root with the visible bottom at 1600
            // gives 400 > 300, and the bar hides.
            if (keypadHeight > screenHeight * 0.15) { // 가시 영역이 15% 이상 바뀔 때 키보드가 올라왔다고 판단
                // In fullscreen the bottom bar is left alone in both cases.
                if (!isFullscreen)
                    binding.playerControlView.binding.bottomBar.hide()
            } else { // 키보드가 내려갔을 때의 처리
                if (!isFullscreen)
                    binding.playerControlView.binding.bottomBar.show()
            }
        }
    }

    private fun enterPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // PiP params with custom actions are used only above API 26. API 24 to 26 take the
            // plain call, and below API 24 nothing happens.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                this.enterPictureInPictureMode(
                    if (viewModel.openType == "OPEN" || teaserInfo != null) {
                        PictureInPictureParams.Builder()
                            .setActions(listOf<RemoteAction>(
                                RemoteAction(
                                    Icon.createWithResource(applicationContext, R.drawable.ic_back_new),
                                    "Exit",
                                    "Exit",
                                    PendingIntent.getBroadcast(
                                        this,
                                        0,
                                        Intent(PlayerUtil.APP_PACKAGE + ".PLAYER_EXIT")
                                            .apply { putExtra("teaser", teaserInfo != null) },
                                        PendingIntent.FLAG_IMMUTABLE))))
                            .setSourceRectHint(Rect())
                            .build()
                    } else {
                        PictureInPictureParams.Builder()
                            .setActions(listOf<RemoteAction>(
                                RemoteAction(
                                    Icon.createWithResource(applicationContext, R.drawable.ic_prev),
                                    "Prev",
                                    "Prev",
                                    PendingIntent.getBroadcast(
                                        this,
                                        0,
                                        Intent(PlayerUtil.APP_PACKAGE + ".PLAYER_PREV"),
                                        PendingIntent.FLAG_IMMUTABLE)),
                                RemoteAction(
                                    Icon.createWithResource(
                                        applicationContext,
                                        if (isPaused) R.drawable.ic_play else R.drawable.ic_pause
                                    ),
                                    "State",
                                    "State",
                                    PendingIntent.getBroadcast(this, 0,
                                        Intent(if (isPaused) PlayerUtil.APP_PACKAGE + ".PLAYER_PLAY" else PlayerUtil.APP_PACKAGE + ".PLAYER_PAUSE"),
                                        PendingIntent.FLAG_IMMUTABLE)),
                                RemoteAction(
                                    Icon.createWithResource(applicationContext, R.drawable.ic_next),
                                    "Next",
                                    "Next",
                                    PendingIntent.getBroadcast(
                                        this,
                                        0,
                                        Intent(PlayerUtil.APP_PACKAGE + ".PLAYER_NEXT"),
                                        PendingIntent.FLAG_IMMUTABLE)),
                                RemoteAction(
                                    Icon.createWithResource(applicationContext, R.drawable.ic_subplayer_pip),
                                    "Exit",
                                    "Exit",
                                    PendingIntent.getBroadcast(
                                        this,
                                        0,
                                        Intent(PlayerUtil.APP_PACKAGE + ".PLAYER_EXIT"),
                                        PendingIntent.FLAG_IMMUTABLE))))
                            .setSourceRectHint(Rect())
                            .build()
                    }
                )
            } else {
                @Suppress("DEPRECATION")
                this.enterPictureInPictureMode()
            }
        }
    }

    companion object
}
