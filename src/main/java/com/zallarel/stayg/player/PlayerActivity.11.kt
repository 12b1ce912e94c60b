package com.zallarel.stayg.player

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.OrientationEventListener
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.core.net.toUri
import app.ui2.BaseActivity
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.ConcertInfo
import com.zallarel.stayg.common.objects.TeaserInfo
import com.zallarel.stayg.common.objects.TicketAvailableInfo.TicketItemStatus
import com.zallarel.stayg.common.objects.VODInfo
import com.zallarel.stayg.util.Util
import com.welmelix.widevine.sdk.WelmeLixWvSDK
import d5.q0_2
import app.databinding.PlayerBinding
import app.dialog.LoginWebDialog
import g5.t0_2
import h6.n0_2
import ia.k_2
import j.s0_2
import n6.o_2
import org.json.JSONException
import t5.u_2
import ui.setSecureVideoSurface

/**
 * Suppresses the lint warning for locking screen orientation in code.
 */
@SuppressLint("SourceLockedOrientationActivity")
class PlayerActivity : BaseActivity() {

    // ──────────────────────────────────────────────────────────
    // 상수
    // ──────────────────────────────────────────────────────────

    companion object {
        // DRM 멀티세션 Intent extra 키
        const val DRM_MULTI_SESSION_KEY = "drm_multi_session"

        // 미디어 세션 재생 상태 갱신 시 전달하는 값
        const val DEFAULT_CHANNEL_ID = 518L

        // 컨트롤 관련 키
        const val STOPWATCH_CONTROL_KEY = "stopwatch_control"

        const val CONTROL_TYPE_KEY = "control_type"

        // 컨트롤 액션 타입 상수
        const val CONTROL_START = 1

        const val CONTROL_STOP = 2

        const val CONTROL_RESET = 3
    }

    // ──────────────────────────────────────────────────────────
    // 다이얼로그
    // ──────────────────────────────────────────────────────────

    private var playerSettingsDialog: PlayerSettingsDialog? = null
    private var concertSelectDialog: ConcertSelectDialog? = null

    // ──────────────────────────────────────────────────────────
    // DRM 관련 상태
    // ──────────────────────────────────────────────────────────

    private var welmeLixWvSDK: WelmeLixWvSDK? = null
    private var isIsDrmEnabled = false
    private var drmSessionManager: u_2? = null
    private var mediaSource: n0_2? = null
    private var trackSelector: o_2? = null

    // ──────────────────────────────────────────────────────────
    // 재생 상태 변수
    // ──────────────────────────────────────────────────────────

    private var isFullscreen = false
    private var isControllerVisible = false
    private var player: n5.o_2? = null

    private var teaserInfo: TeaserInfo? = null
    private var isConcertStreaming = false

    private var baseLikeAndBtnMargin = 0

    // ──────────────────────────────────────────────────────────
    // 바인딩 및 미디어 세션
    // ──────────────────────────────────────────────────────────

    private lateinit var binding: PlayerBinding
    private lateinit var mediaSession: MediaSessionCompat

    // ──────────────────────────────────────────────────────────
    // 콘서트 정보
    // ──────────────────────────────────────────────────────────

    private lateinit var concertInfo: ConcertInfo
    private var isLive = false

    private var orientationEventListener: OrientationEventListener? = null

    // 재생/일시정지 애니메이션을 번갈아 표시하기 위한 상태
    private var toggleAnimation = false

    private val fePlayListener2 = PlayerListener()

    // 컨트롤 자동 숨김 타이머
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs on the main looper via handler; cancelHideControls removes it so the controller stays
     * visible.
     */
    private val hideControlsRunnable = Runnable {
        binding.playerController.visibility = View.GONE
    }

    @Keep
    class Site {
        var siteId: String? = null
        var siteKey: String? = null
    }

    @Throws(NullPointerException::class, JSONException::class)
    @s0_2(markerClass = [t0_2::class])
    fun startPlayback(uri: Uri?, userTokenInfo: VODInfo?) {
        val intent = intent
        // A null or empty URI is reported as NullPointerException; resolvePlayback catches it,
        // releases any player and shows error_case_IV.
        if (uri == null || uri.toString().isEmpty()) {
            throw NullPointerException("The content url is missing")
        }
        // The player is built only once; a later call with a player already present ignores uri
        // and only shows the controller again.
        if (player == null) {
            val drmSchemeUuid =
                parseDrmUuid("widevine")
            if (drmSchemeUuid != null) {
                val multiSession: Boolean = intent.getBooleanExtra(DRM_MULTI_SESSION_KEY, false)

                val contentData = buildContentData(uri, userTokenInfo);

                welmeLixWvSDK = WelmeLixWvSDK.Companion.createWelmeLixWvSDK(this, contentData);

                drmSessionManager = welmeLixWvSDK?.drmSessionManager
            }

            // setupPlayer() must leave player non-null, because every step below dereferences it
            // with !!.
            setupPlayer()
            if (player!!.V0() > 0) {
                player!!.m0()
            }
            if (drmSessionManager != null) {
                mediaSource = createMediaSource2(uri, drmSessionManager!!)
            }
            if (mediaSource != null) {
                player!!.J1(mediaSource!!)
            }
            if (trackSelector != null) {
                trackSelector!!.n0(trackSelector!!.I().h0("OFF"))
            }
            player!!.j()
            setSecureVideoSurface(binding.pvExo)
            binding.pvExo.setPlayer(player)
            player!!.j1(isIsDrmEnabled)
            // isIsDrmEnabled is set to true only in resolvePlayback, just before it calls here, so
            // playback-started and audio focus are requested only on that path.
            if (isIsDrmEnabled) {
                playerViewModel.onPlaybackStarted()
                requestAudioFocus()
            }
        }
        showPlayer()
    }

    /**
     * mediaSession is lateinit, so this must run before anything reads it.
     */
    fun initMediaSession(message: String?) {
        mediaSession = MediaSessionCompat(this, PlayerActivity::class.java.simpleName).apply {
            o(true)
            MediaControllerCompat.D(
                this@PlayerActivity,
                e()
            )
            setMetadata(
                MediaMetadataCompat.b_2()
                    .e(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                        ""
                    ) // Title
                    .a()
            )
        }

        // With no player yet, the session gets metadata but no playback state.
        player?.run {
            updatePlaybackState(
                if (G1()) PlaybackStateCompat.STATE_PLAYING
                else PlaybackStateCompat.STATE_PAUSED,
                DEFAULT_CHANNEL_ID,
                y2(),
                message
            )
        }
    }

    /**
     * Never creates a player, so startPlayback or setupPlayer must have run first, otherwise this
     * call does nothing.
     */
    fun playStream(url: String?, autoPlay: Boolean) {
        if (player == null) {
            return
        }

        player?.run {
            stop()
            t1(q0_2.e(url))

            // A teaser passes autoPlay through regardless of canAutoPlay(); other content passes
            // false when auto play is not allowed.
            if (isTeaserVideo()) {
                j1(autoPlay)
                playerViewModel.setTeaserPlaying(true)
            } else {
                if (playerViewModel.canAutoPlay()) {
                    j1(autoPlay)

                    if (autoPlay) {
                        playerViewModel.setTeaserPlaying(false)
                        playerViewModel.onPlaybackStarted()
                        requestAudioFocus()
                    }
                } else {
                    j1(false)
                }
            }

            j()
            showPlayer()
        }
    }

    fun handleBackPressed() {
        if (isFullscreen) {
            // In fullscreen, the first back press closes the chat input and restores the chat's
            // own input; the next one calls applyFullscreenLayout(true).
            if (binding.chatInputView.visibility == View.GONE) {
                applyFullscreenLayout(true)
            } else {
                binding.chatInputView.visibility = View.GONE
                binding.chatView.setLayoutInputVisibility(View.VISIBLE)
            }
        } else {
            // Outside fullscreen, an open profile view consumes the back press before anything
            // else.
            if(binding.chatProfileView.visibility == View.VISIBLE) {
                binding.chatProfileView.visibility = View.GONE
                return
            }

            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                binding.searchEdit.clearFocus()
                super.onBackPressed()
            } else {
                // G1() is the same check that reports STATE_PLAYING to the media session; MEET
                // content and multi-window mode never enter picture-in-picture.
                if (player != null && player!!.G1() && playerViewModel.getContentType() != "MEET" && !isInMultiWindowMode) {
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
        // Branch order matters: unsupported playback wins, then a teaser plays without the
        // authorization check, and only then are authorization and ticket status consulted.
        when {
            !isPlaybackSupported() -> showConfirmDialog()

            isTeaserVideo() && playerViewModel.isTeaserAvailable() -> {
                isConcertStreaming = true
                binding.queueLayout.visibility = View.GONE;
                playStream(Util.localizedContent(teaserInfo?.contents), true)
            }

            playerViewModel.isAuthorized() || StayGApplication.getInstance().isAccessAllowed() -> {
                if (playerViewModel.getContentType() == "VIDEO") {
                    // Each failing ticket status maps to its own message; any other status goes on
                    // to play.
                    when (playerViewModel.getTicketStatus()) {
                        TicketItemStatus.CANNOT_USE -> showDialog(getString(R.string.error_case_I))
                        TicketItemStatus.EXPIRED -> showDialog(getString(R.string.error_case_II))
                        TicketItemStatus.NEED_BUY -> showDialog(getString(R.string.error_case_III))
                        TicketItemStatus.ERROR -> showDialog(getString(R.string.error_case_IV))

                        else -> {
                            if (player != null) {
                                player!!.s()
                                requestAudioFocus()
                                playerViewModel.onPlaybackStarted()
                            } else {
                                // Only the first video's mpegDashUrl decides whether to start; the
                                // URI actually played comes from the VOD info. If that info is
                                // null, nothing starts but the next button is still changed.
                                playerViewModel.getChannelInfo().value?.apply {
                                    videos?.firstOrNull()?.mpegDashUrl?.let { _ ->
                                        isIsDrmEnabled = true
                                        try {
                                            playerViewModel.getVodInfo().value?.let {
                                                startPlayback(
                                                    playerViewModel.getVodInfo().value?.mpegDashUrl?.toUri(),
                                                    it
                                                )
                                            }
                                        } catch (e: Exception) {
                                            // The player is released and cleared so the next
                                            // resolvePlayback goes through startPlayback again;
                                            // the return skips the queue and next-button updates
                                            // below.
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

                                binding.playerController.getBinding().nextButton.setImageResource(R.drawable.icon_skip_ads)
                            }
                            binding.queueLayout.visibility = View.GONE
                            binding.playerController.getBinding().nextButton.setImageResource(R.drawable.icon_skip_ads)
                        }
                    }
                } else {
                    // Only an explicit false shows the missing-ticket message; any other result
                    // continues to playback.
                    if(playerViewModel.hasTicket() == false) {
                        showDialog(getString(R.string.error_case_III))
                    } else {
                        if(playerViewModel.getContentType() == "MEET") {
                            return
                        }

                        try {
                            // With no outUrls nothing is played and the queue layout stays
                            // visible.
                            concertInfo.outUrls?.let { outUrls ->
                                playStream(
                                    Util.localizedContent(outUrls),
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

    fun showPlayer() {
        // Cancelling first ensures an earlier pending hide cannot fire before the new delay.
        cancelHideControls()
        binding.playerController.visibility = View.VISIBLE
        scheduleHideControls()
    }

    fun showPlayerDialog() {
        // The dialog is kept in a field and replaced on each call.
        playerSettingsDialog = PlayerSettingsDialog.newInstance(this, player, playerViewModel,true, this)
        playerSettingsDialog!!.show()
    }

    fun showMessageDialog(message: String) {
        val dialog = LoginWebDialog(message)
        dialog.b3(b0(), null)
    }

    // 재생/일시정지 애니메이션을 표시하고 버튼에 효과를 준다
    fun showLottieAnimation() {
        // Create a new animation view programmatically
        val lottieAnimationView = k_2(this).apply {
            setAnimation(
                if (toggleAnimation) R.raw.lottie_play
                else R.raw.lottie_pause
            )
            repeatCount = 0
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            // The flag is flipped after the animation is chosen, so calls alternate pause, play,
            // pause, starting with pause because the flag starts false.
            toggleAnimation = !toggleAnimation
        }

        // Add a Listener to remove the view by ending Lottie
        lottieAnimationView.i(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Each call adds a new view, so removing it at the end keeps repeated taps from
                // piling views up in the container.
                binding.equalizerContainer.removeView(lottieAnimationView)
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Add view to the container
        binding.equalizerContainer.addView(lottieAnimationView)

        // Start Lottie animation
        lottieAnimationView.G()

        val animation = AnimationUtils.loadAnimation(this, R.anim.neon_effect)
        binding.prevButton.startAnimation(animation)
    }

    fun cancelHideControls() {
        handler.removeCallbacks(hideControlsRunnable)
    }
}
