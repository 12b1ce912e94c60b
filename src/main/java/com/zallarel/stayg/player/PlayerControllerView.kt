/*
 * Drives a player control overlay from an ExoPlayer's listener callbacks and from a repeating
 * one-second tick. updateProgress writes the player position, or for an OPEN non-VIDEO channel the
 * time since startDate, into the seek bar and text views. It then reports a tick to
 * PlayerViewModel and reposts itself through progressRunnable; playback starting calls it, and
 * playback ending or stopProgressUpdates removes it. Seek-bar drags set dragging and seek the
 * player, while updateMargins places btnLike from the orientation, this view's visibility and the
 * chat input's visibility. chatInputView must be set before bindPlayer, and bindPlayer must run
 * before the methods that read playerViewModel.
 */
package com.zallarel.stayg.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.annotation.OptIn
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.chat.ChatInputView
import com.zallarel.stayg.util.LogUtil
import com.zallarel.stayg.util.Util
import databinding.PlayerControlBinding
import app.dialog.VisibleChangeListener
import player.PlayerViewModel

/**
 * 플레이어 컨트롤러 뷰. 재생 상태 표시, 탐색 바, 좋아요 버튼 위치 등 플레이어 UI를 처리합니다.
 */
class PlayerControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), Player.Listener {
    /**
     * Null until the owner assigns it; each use checks for null, so callbacks before assignment
     * leave the player-driven views unchanged.
     */
    var player: ExoPlayer? = null
    val binding: PlayerControlBinding =
            PlayerControlBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var playerViewModel: PlayerViewModel
    /**
     * Compared ignoring case with OPEN in updateProgress to choose the elapsed-time display over
     * the player position.
     */
    var status: String? = "WAIT"
    /**
     * Parsed with the startDateFormat string resource; when null or empty the start time stays 0.
     */
    var startDate: String? = ""
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; while true, bar changes seek the
     * player and updateProgress leaves the bar's progress alone.
     */
    var dragging = false
    var layoutBlock: View? = null
    var btnLike: View? = null
    var chatInputView: ChatInputView? = null
    /**
     * Last value given to setUiOrientation, true for portrait; updateMargins reads it.
     */
    private var uiOrientation = false
    /**
     * Set in bindPlayer when the status-bar height is more than 24 dp; then extraInset, the
     * status-bar height in pixels, is added to side padding and to the like button's end margin.
     */
    private var isWideLayout = false
    private var extraInset: Int = 0

    /**
     * Each run of updateProgress posts this again 1000 ms later, so removing it from the handler
     * is what stops the loop.
     */
    private val progressRunnable = Runnable { updateProgress() }

    /**
     * Exposes this view as the listener to register on the player.
     */
    val playerListener: Player.Listener
        get() = this

    /**
     * 플레이어와 뷰 바인딩을 초기화합니다
     *
     * @param playerActivity Activity 인스턴스
     * @param lifecycleOwner 라이프사이클 소유자
     * @param viewModel 플레이어 뷰모델
     */
    fun bindPlayer(
            playerActivity: PlayerActivity,
            lifecycleOwner: LifecycleOwner,
            viewModel: PlayerViewModel
    ) {
        binding.player = playerActivity
        binding.lifecycleOwner = lifecycleOwner
        playerViewModel = viewModel
        binding.viewModel = playerViewModel

        extraInset = 0

        extraInset = Util.getStatusBarHeight(playerActivity)
        // If dpToPx turns 24 dp into 72 px, a 96 px status bar makes the layout wide, while
        // exactly 72 px does not, since the test is strictly greater.
        isWideLayout = extraInset > Util.dpToPx(24f).toInt()

        // UI 요소 표시/숨김 설정
        if (viewModel.channelType == "MEET") {
            binding.shuffleButton.visibility = View.GONE
        } else {
            binding.shuffleButton.visibility = View.VISIBLE
        }

        binding.progressBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {

                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        LogUtil.writer.logTagged(
                            "PlayerControllerView",
                            "OnSeekBarChangeListener",
                            "onProgressChanged progress : ${progress}"
                        )
                        // Seeks only while the user drags, so the setProgress calls from
                        // updateProgress never seek; the value is in milliseconds because
                        // updateProgress sets the bar's max to the player duration.
                        if (dragging && player != null) {
                            player!!.seekTo(progress.toLong())
                        }
                    }
                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        LogUtil.writer.logTagged(
                            "PlayerControllerView",
                            "OnSeekBarChangeListener",
                            "onStartTrackingTouch progress : ${seekBar?.progress}"
                        )
                        dragging = true
                    }
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        LogUtil.writer.logTagged(
                            "PlayerControllerView",
                            "OnSeekBarChangeListener",
                            "onStopTrackingTouch progress : ${seekBar?.progress}"
                        )
                        dragging = false
                    }
                }
        )

        // Dereferenced without a check, so chatInputView must be assigned first; each visibility
        // change of the chat input repositions the like button.
        chatInputView!!.onVisibleChangeListener = (
                object : VisibleChangeListener {
                    override fun onVisibleChanged(view: View) {
                        updateMargins()
                    }
                }
        )
    }

    fun resetPosition() {
        // Reports a tick of 0 to the view model; called here when playback ends.
        playerViewModel.onPlayTick(0L)
    }

    fun stopProgressUpdates() {
        try {
            // View.getHandler returns null while the view is detached, and the catch absorbs the
            // exception this call then raises.
            handler.removeCallbacks(progressRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing changes unless both btnLike and chatInputView are set. Portrait with the chat input
     * shown gives a 10 dp bottom and 16 dp end margin. Portrait with this controller shown gives a
     * 66 dp bottom margin and a 16 dp end margin, plus extraInset on a wide layout when
     * loadingFlag is not true. Otherwise the bottom margin is 10 dp and the end margin is 16 dp
     * when loadingFlag is true, else 10 dp plus extraInset when wide and portrait.
     */
    fun updateMargins() {
        btnLike?.let { like ->
            chatInputView?.let { chat ->
                val params = like.layoutParams as ViewGroup.MarginLayoutParams
                if (uiOrientation == true && chatInputView!!.visibility == View.VISIBLE) {
                    params.bottomMargin = Util.dpToPxInt(10f)
                    params.marginEnd = Util.dpToPxInt(16f)
                } else if (uiOrientation == true && visibility == View.VISIBLE) {
                    params.bottomMargin = Util.dpToPxInt(66f)
                    if (playerViewModel.loadingFlag.value == true) {
                        params.marginEnd = Util.dpToPxInt(16f)
                    } else {
                        // If 16 dp converts to 48 px and extraInset is 96 px, a wide layout gets a
                        // 144 px end margin here.
                        params.marginEnd =
                            if (isWideLayout) (Util.dpToPxInt(16f) + extraInset)
                            else Util.dpToPxInt(16f)
                    }
                } else {
                    params.bottomMargin = Util.dpToPxInt(10f)
                    if (playerViewModel.loadingFlag.value == true) {
                        params.marginEnd = Util.dpToPxInt(16f)
                    } else {
                        if (isWideLayout && uiOrientation == true) {
                            params.marginEnd = (Util.dpToPxInt(10f) + extraInset)
                        } else {
                            params.marginEnd = Util.dpToPxInt(10f)
                        }
                    }
                }
                // Assigning the params back makes the view request a new layout, so the changed
                // margins take effect.
                like.layoutParams = params
            }
        }
    }

    /**
     * 비디오 크기 변경 처리
     *
     * @param videoSize 새 비디오 크기 정보
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        // A 720x1280 video gives 0.5625, so tempFlag is true; 1920x1080 gives about 1.78, so
        // false. A zero height gives infinity or NaN, and both compare false.
        var aspectRatio = videoSize.width.toFloat() / videoSize.height.toFloat()
        var tempFlag = (aspectRatio < 1f)
        if (playerViewModel.loadingFlag.value != tempFlag) {
            playerViewModel.loadingFlag.value = tempFlag
        }
    }

    fun updateProgress() {
        // An OPEN status (any case) outside VIDEO shows wall-clock time since startDate instead of
        // the player position. MEET only reschedules. CONCERT only reschedules while
        // player.isPlaying() is false.
        if (status.equals("OPEN", true) && playerViewModel.channelType != "VIDEO") {
            if (playerViewModel.channelType == "MEET") {
                handler?.removeCallbacks(progressRunnable)
                handler?.postDelayed(progressRunnable, 1000)
                return
            } else if (playerViewModel.channelType == "CONCERT") {
                if (player != null) {
                    if (player?.isPlaying() == false) {
                        handler?.removeCallbacks(progressRunnable)
                        handler?.postDelayed(progressRunnable, 1000)
                        return
                    }
                }
            }

            // 시작 시각으로부터 경과 시간 계산
            val compareTime = startDate
            var startDateTime: Long = 0
            // With startDate null or empty, startDateTime stays 0, so playTime is the whole
            // current epoch time.
            if (compareTime != null) {
                if (compareTime.length > 0) {
                    val format = context.getString(AppResources.StringRes.startDateFormat)

                    startDateTime = Util.parseDateMillis(format, compareTime)
                }
            }

            // 현재 시간을 가져옴
            val currentTime = System.currentTimeMillis()

            // If startDate parses to 10:00:00 and the clock reads 10:05:30, playTime is 330000 ms,
            // which formatDuration turns into the shown text.
            val playTime = currentTime - startDateTime

            binding.extraText.text = Util.formatDuration(playTime)
            // Sends startTime plus one on each elapsed-time tick, the same value the playing
            // branch below sends.
            playerViewModel?.onPlayTick(playerViewModel.startTime + 1)

        } else {
            player?.let { player ->
                binding.progressBar.max = player.duration.toInt()
                if (!dragging)
                    // Skipped while dragging so the thumb stays where the user holds it.
                    binding.progressBar.setProgress(player.currentPosition.toInt())
                binding.lyricsText.text = Util.formatDuration(player.currentPosition)
                binding.progressBar.secondaryProgress = player.bufferedPosition.toInt()

                // Ticks are reported only while the player is playing; a paused player still
                // refreshes the bar and time text.
                if (player?.isPlaying() == true) {
                    playerViewModel?.onPlayTick(playerViewModel.startTime + 1)
                }
            }
        }

        try {
            // Removing before posting keeps a single pending tick even when onIsPlayingChanged
            // calls updateProgress while the loop already runs.
            handler.removeCallbacks(progressRunnable)
            handler.postDelayed(progressRunnable, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        // Refreshes the time text at once from newPosition.positionMs instead of waiting up to 1000 ms for
        // the next tick.
        player?.let { player ->
            binding.lyricsText.text = Util.formatDuration(newPosition.positionMs)
        }
    }

    /**
     * 플레이어 에러 처리
     *
     * @param error 에러 정보
     */
    @OptIn(markerClass = [UnstableApi::class])
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // BEHIND_LIVE_WINDOW only logs the cause and DRM_LICENSE_EXPIRED shows a toast. Any other
        // code logs the HTTP status when the cause is an invalid response code, or else logs and
        // toasts the code and message.
        when (error.errorCode) {
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                val cause = error.cause

                if (cause is HttpDataSource.HttpDataSourceException) {
                    // InvalidResponseCodeException extends HttpDataSourceException, so it is
                    // tested inside that branch to log the server's response message.
                    if (cause is HttpDataSource.InvalidResponseCodeException) {
                        LogUtil.writer.logError(
                            "VideoPlayerController",
                            "onPlayerError state : ${cause.responseMessage}"
                        )
                    } else {
                        LogUtil.writer.logError(
                            "VideoPlayerController",
                            "onPlayerError state : ${cause.message}"
                        )
                    }
                } else {
                    LogUtil.writer.logError(
                        "VideoPlayerController",
                        "onPlayerError state : ${cause?.message}"
                    )
                }
            }
            PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED -> {
                Toast.makeText(context, "License Expired", Toast.LENGTH_SHORT).show()
            }
            else -> {
                if (error is ExoPlaybackException &&
                                error.cause is
                                        HttpDataSource.InvalidResponseCodeException
                ) {
                    val serverError =
                            error.cause as HttpDataSource.InvalidResponseCodeException
                    LogUtil.writer.log(
                        "VideoPlayerController",
                        "HTTP 오류: ${serverError.responseCode}"
                    )
                } else {
                    val errorMsg = "error code : ${error.errorCode} / message : ${error.message}"
                    LogUtil.writer.log("VideoPlayerController", "Player 오류 : $errorMsg")
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** 플레이어 컨트롤 UI 가시성 설정 */
    fun setControllerVisibility(isLoading: Boolean) {
        // Loading mode shows album art, totalTimeText and extraText and hides the seek bar and the
        // time and title texts. The other mode swaps them and also hides repeatButton, which
        // loading mode does not show again.
        if (isLoading) {
            binding.progressBar.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.infoText.visibility = View.GONE
            binding.lyricsText.visibility = View.GONE
            binding.albumArt.visibility = View.VISIBLE
            binding.totalTimeText.visibility = View.VISIBLE
            binding.extraText.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.infoText.visibility = View.VISIBLE
            binding.lyricsText.visibility = View.VISIBLE
            binding.albumArt.visibility = View.GONE
            binding.totalTimeText.visibility = View.GONE
            binding.extraText.visibility = View.GONE
            binding.repeatButton.visibility = View.GONE
        }
    }

    /**
     * Needs playerViewModel in portrait, where it reads loadingFlag. Portrait shows statusText and
     * controls, and pads playerRoot by 16 dp on the sides and bottom when loadingFlag is true, or
     * by extraInset on each side in a wide layout. Landscape clears prevButton's left margin,
     * hides both views and removes all padding. No margins are recomputed here; the new
     * uiOrientation applies on the next updateMargins call.
     */
    fun setUiOrientation(isPortrait: Boolean) {
        uiOrientation = isPortrait
        if (isPortrait == true) {
            binding.statusText.visibility = View.VISIBLE
            binding.controls.visibility = View.VISIBLE
            binding.playButton.setImageResource(AppResources.DrawableRes.icOrientationOn)
            if (playerViewModel.loadingFlag.value == true) {
                val padding = Util.dpToPxInt(16f)
                binding.playerRoot.setPadding(padding, 0, padding, padding)
            } else {
                if (isWideLayout) {
                    binding.playerRoot.setPadding(extraInset, 0, extraInset, 0)
                } else {
                    binding.playerRoot.setPadding(0, 0, 0, 0)
                }
            }
        } else {
            val params = binding.prevButton.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = 0
            binding.prevButton.layoutParams = params

            binding.statusText.visibility = View.GONE
            binding.controls.visibility = View.GONE
            binding.playButton.setImageResource(AppResources.DrawableRes.icOrientationOff)
            binding.playerRoot.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * The middle case of updateMargins depends on this view's visibility, so each change
     * repositions the like button.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        updateMargins()
    }

    /** 재생 상태 변경 처리 */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // The guard lets this callback run before bindPlayer has set playerViewModel.
        if (::playerViewModel.isInitialized) {
            playerViewModel.autoPlay = isPlaying
        }
        if (isPlaying) {
            // Starting playback starts the tick loop, since updateProgress reposts itself.
            updateProgress()
            binding.likeButton.setImageResource(AppResources.DrawableRes.icPlaying)
            // layoutBlock, when set, is hidden once playback starts.
            layoutBlock?.let { it.visibility = View.GONE }
        } else {
            binding.likeButton.setImageResource(AppResources.DrawableRes.icPaused)
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_IDLE -> {
                LogUtil.writer.log("VideoPlayerController", "onPlaybackStateChanged state : STATE_IDLE")
            }
            Player.STATE_BUFFERING -> {
                LogUtil.writer.log("VideoPlayerController", "onPlaybackStateChanged state : STATE_BUFFERING")
            }
            Player.STATE_READY -> {
                LogUtil.writer.log("VideoPlayerController", "onPlaybackStateChanged state : STATE_READY")
                // The time text restarts at 0, and titleText shows the duration formatted.
                player?.let { player ->
                    binding.lyricsText.text = Util.formatDuration(0)
                    // The duration is written once here; the tick loop later updates lyricsText
                    // with the position but leaves titleText alone.
                    binding.titleText.text = Util.formatDuration(player.duration)
                }
            }
            // Pauses, seeks to the default position, rewinds the bar, cancels the tick loop and reports a
            // tick of 0.
            Player.STATE_ENDED -> {
                player?.let { player ->
                    player.pause()
                    player.seekToDefaultPosition()
                    binding.progressBar.setProgress(0)
                    try {
                        handler.removeCallbacks(progressRunnable)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    resetPosition()
                }
                LogUtil.writer.log("VideoPlayerController", "onPlaybackStateChanged state : STATE_ENDED")
            }
            else -> {
                LogUtil.writer.log("VideoPlayerController", "onPlaybackStateChanged state : ${state}")
            }
        }
    }
}
