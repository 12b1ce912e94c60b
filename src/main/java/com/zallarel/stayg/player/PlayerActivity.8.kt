package com.zallarel.stayg.player

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Html
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.api.response.ResponseChannelInfo
import com.zallarel.stayg.common.objects.ConcertInfo
import com.zallarel.stayg.common.objects.TeaserInfo
import com.zallarel.stayg.common.objects.TicketAvailableInfo
import com.zallarel.stayg.common.objects.VODInfo
import com.zallarel.stayg.util.Util
import app.databinding.PlayerBinding
import app.player.PlayerViewModel
import app.ui2.BaseActivity

/**
 * The lint warning about a locked orientation is suppressed for this activity.
 */
@SuppressLint("SourceLockedOrientationActivity")
class PlayerActivity : BaseActivity() {
    private val viewModel by viewModels<PlayerViewModel>()

    private lateinit var binding: PlayerBinding

    private lateinit var session: MediaSessionCompat

    private lateinit var handler: Handler
    private lateinit var runnable: Runnable

    private var player: ExoPlayer? = null
    private var teaserPlayer: ExoPlayer? = null
    private var teaserInfo: TeaserInfo? = null

    private var isLicenseRequested = false

    private var concertInfo: ConcertInfo? = null
    private var vodInfo: VODInfo? = null

    @OptIn(markerClass = [UnstableApi::class])
    private fun applyConcertInfo(info: ResponseChannelInfo, concertInfo: ConcertInfo) {
        this.concertInfo = concertInfo

        showTeaser(info.teaserInfoList, concertInfo.concertStatus)
        // set status
        binding.playerController.setStatus(concertInfo.concertStatus)

        // set chat
        binding.infoLayout.visibility = View.VISIBLE
        val chatInfo = concertInfo.chat
        if (chatInfo != null) {
            binding.chatView.setEasyList(chatInfo.easy)
            binding.chatView.setHintMessage(Util.getLocalizedContent(chatInfo.defaultMessages))
        } else {
            binding.chatView.setEasyList(null)
        }
        // Chat access is granted whether or not the concert is open.
        viewModel.updateChatAccess(true)

        // The match is exact and case-sensitive; every status other than "OPEN" takes the else
        // branch.
        if (concertInfo.concertStatus == "OPEN") {
            updateLikeButtonArea(true)

            binding.videoView.keepScreenOn = true
            binding.videoView.setArtworkDisplayMode(PlayerView.ARTWORK_DISPLAY_MODE_FIT)

            // set controller
            binding.playerController.setControllerVisibility(true)
            // The artist line is shown only when the response lists more than one concert and the
            // ticket is a combined one.
            if (!info.concerts.isNullOrEmpty() && info.concerts.size > 1 &&
                    viewModel.isCombineTicket) {
                binding.playerController.binding.artistText.visibility = View.VISIBLE
            } else {
                binding.playerController.binding.artistText.visibility = View.GONE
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
            player?.j1(false)
            binding.videoView.keepScreenOn = false
            binding.playerController.setControllerVisibility(false)
            updateLikeButtonArea(false)
        }
    }

    @OptIn(markerClass = [UnstableApi::class])
    private fun applyVodInfo(info: ResponseChannelInfo, vodInfo: VODInfo) {
        this.vodInfo = vodInfo

        // set teaser
        showTeaser(info.teaserInfoList, vodInfo.videoStatus)
        // set status
        binding.playerController.setStatus(vodInfo.videoStatus)

        // set chat
        binding.infoLayout.visibility = View.GONE

        // The session is created here, before playback starts, because updatePlaybackState uses
        // the lateinit session and throws if it is not set.
        initMediaSession(vodInfo.id)

        // set banner
        if (!info.qualityDescriptions.isNullOrEmpty() && info.qualityDescriptions.size > 0) {
            binding.bannerContainer.visibility = View.VISIBLE
            val bannerMsg =
                    Util.getLocalizedContent(info.qualityDescriptions!!)
            // The banner message is treated as HTML markup, not plain text.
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
            binding.playerController.binding.artistText.visibility = View.GONE

            // play video if stream url exists
            isLicenseRequested = true
            vodInfo.mpegDashUrl?.let {
                if (isPlaybackSupported() && viewModel.isPlayable()) {
                    // Any failure in startPlayback stops, releases and clears the player, so later
                    // player?. calls do nothing until a new player is created; the user then sees
                    // the generic error dialog.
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
                    // Ticket dialogs appear only for paid channels and signed-in users; any other
                    // ticket status shows nothing, but the queue layout is still shown.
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
            player?.j1(false)
            binding.videoView.keepScreenOn = false
            binding.playerController.setControllerVisibility(false)
            updateLikeButtonArea(false)
        }
    }

    private fun hideSystemBars() {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

        // hide the system bars
        windowInsetsController.d(WindowInsetsCompat.Type.h() or WindowInsetsCompat.Type.g())

        // The short-edges cutout mode only exists from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // With decor fitting turned off, content lays out under the hidden system bars and cutout.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Besides returning the params, this applies them to the activity. Call it again whenever
     * playback state changes so the PiP action matches the player.
     */
    private fun buildPipParams(): PictureInPictureParams {
        val aspectRatio = getPipAspectRatio()
        val rect = Rect()
        binding.tabLayout.getGlobalVisibleRect(rect)
        // pause action while playing, play action otherwise
        val playPauseAction =
            if (player?.G1() == true) createPipAction(R.drawable.ic_pause, 3, 1)
            else createPipAction(R.drawable.ic_play, 2, 1)

        return PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
            .setSourceRectHint(rect)
            .setActions(listOf(playPauseAction))
            .build().also { setPictureInPictureParams(it) }
    }

    /**
     * Each spinner gets a fixed range starting at 0, for example 0 to 12 for loading and 0 to 60
     * for seeking and downloading.
     */
    private fun resetProgressBars() {
        binding.loadingSpinner.setRange(
            0,
            12
        )

        binding.bufferSpinner.setRange(
            0,
            24
        )

        binding.seekSpinner.setRange(
            0,
            60
        )

        binding.downloadSpinner.setRange(0, 60)
    }

    private fun updatePlaybackState(
            state: Int, bufferedPosition: Long, position: Long, queueItemId: String
    ) {
        val playbackState = PlaybackStateCompat.Builder()
            .d(bufferedPosition)
            .e(queueItemId.toLong())
            .setState(state, position, 1.0f)
            .build()
        session.setPlaybackState(playbackState)
    }

    companion object {
        const val STOPWATCH_CONTROL_KEY = "stopwatch_control"

        const val DEFAULT_CHANNEL_ID: Long = 518

        const val DRM_MULTI_SESSION_KEY = "drm_multi_session"
    }

}
