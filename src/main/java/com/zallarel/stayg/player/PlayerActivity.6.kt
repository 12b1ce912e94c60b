package com.zallarel.stayg.player

import android.annotation.SuppressLint
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import androidx.activity.viewModels
import androidx.core.net.toUri
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.TeaserInfo
import com.zallarel.stayg.common.objects.TicketAvailableInfo
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.LogUtil
import com.zallarel.stayg.util.Util
import app.databinding.PlayerBinding
import app.ui2.BaseActivity

/**
 * Suppresses the lint check for a fixed screen orientation on this activity.
 */
@SuppressLint("SourceLockedOrientationActivity")
class PlayerActivity : BaseActivity() {
    /**
     * Lazily created on first access, scoped to this activity and kept across configuration
     * changes.
     */
    val viewModel: PlayerViewModel by viewModels()
    var concertDialog: ConcertSelectDialog? = null
    var site: Site? = null

    var isFullscreen = false

    var player: n5.o_2? = null
    var backupPlayer: n5.o_2? = null

    lateinit var binding: PlayerBinding

    lateinit var hideControlsRunnable: Runnable

    var teaserInfo: TeaserInfo? = null
    var defaultTeaser: TeaserInfo? = null

    var isConcert = false

    lateinit var mediaSession: MediaSessionCompat

    fun showTeaser(teasers: ArrayList<TeaserInfo>?, status: String) {
        LogUtil.logPlain(PlayerActivity::class.java.simpleName, "playerStatus : $status")

        // Any status other than OPEN calls g() on the current player before a teaser is chosen;
        // with no player this is skipped.
        if (status != "OPEN") {
            player?.g()
        }
        // 티져 찾기
        teasers?.let {
            // Both fields are cleared only when a list is given, so a null list keeps the teaser
            // and default from the previous call.
            teaserInfo = null
            defaultTeaser = null

            // Mapping is WAIT to BEFORE, BLOCK to BLOCK and CLOSE to AFTER, while DEFAULT is
            // recorded for every status. When several entries match, the last one in the list
            // wins.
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


        // No teaser type maps to OPEN, so an OPEN status always ends up with the DEFAULT teaser
        // here, or null if there is none.
        if (teaserInfo == null) {
            teaserInfo = defaultTeaser
        }

        // 티져 몸체 만들기
        var profileImageUrl = ""
        teaserInfo?.let { teaser ->
            when (teaser.resourceType) {
                "TEXT" -> {
                    // Non-OPEN statuses force isConcert to false and show the queue. Under OPEN it
                    // is set only to true, for CONCERT channels, and otherwise keeps its earlier
                    // value.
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

                    // TEXT teasers take their image from the default teaser but their title from
                    // their own contents.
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

                    if (isPlaybackSupported() && viewModel.isPlayable()) {
                        isConcert = true
                        // For VIDEO, the localized contents are used as the stream address.
                        playStream(Util.getLocalizedContent(teaser.contents), false)
                    } else if (!isPlaybackSupported()) {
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

        // Runs for every outcome, including when no teaser was found.
        ImageLoader.getInstance(this).loadUri(profileImageUrl)
            .centerCrop().applyTo(binding.imgBlock)

    }

    /**
     * Also calls cancelHideControls, which runs after the controller is hidden.
     */
    fun hideBlockView() {
        binding.playerController.visibility = View.GONE
        cancelHideControls()
    }


    /**
     * Dispatches on channel type. Other types do nothing, and CONCERT does nothing while player is
     * null.
     */
    fun togglePlayback() {
        val sim = viewModel.getChannelType()
        when (sim) {
            "CONCERT" -> {
                player?.apply {
                    // The button shows ic_play after g() and ic_pause after s().
                    if (G1()) {
                        g()
                        binding.playerController.binding.playPauseButton.setImageResource(R.drawable.ic_play)
                    } else {
                        // isPlayable is checked before login and purchase. Only the final fallback
                        // reports onPlayStarted; the isPlayable branch does not.
                        if (viewModel.isPlayable()) {
                            s()
                            requestAudioFocus()

                            binding.playerController.binding.playPauseButton.setImageResource(R.drawable.ic_pause)
                        } else if (!viewModel.isLoggedIn() && !StayGApplication.getInstance().isAuthenticated()) {
                            handleControlClick(null, 1);
                        } else if (!viewModel.isPurchased()) {
                            val errorMessage = getString(R.string.msg_not_purchase_default)
                            showDialog(errorMessage)
                        } else {
                            s()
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
                        if (G1()) {
                            g()
                            binding.playerController.binding.playPauseButton.setImageResource(R.drawable.ic_play)
                        } else {
                            if (viewModel.isPlayable()) {
                                s()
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
                                s()
                                requestAudioFocus()
                                binding.playerController.binding.playPauseButton.setImageResource(R.drawable.ic_pause)

                                viewModel.onPlayStarted()
                            }
                        }
                    }
                } else {
                    // With no player yet, the same login and ticket checks run before one is
                    // started from the current VOD.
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
                        val vodInfo = viewModel.getChannelInfo().f()?.videos?.get(0)
                        vodInfo?.apply {
                            // The DASH URL is checked on the first channel video, but the stream
                            // started is the current VOD's URL.
                            if (mpegDashUrl != null) {
                                try {
                                    viewModel.getCurrentVod().f()?.let {
                                        startPlayback(viewModel.getCurrentVod().f()?.mpegDashUrl?.toUri(), it)
                                    }
                                } catch (e: Exception) {
                                    // Stops, releases and clears the player so the next tap takes
                                    // the no-player path again. The return skips setting the pause
                                    // icon.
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

                        // Reached only when no exception was thrown above.
                        binding.playerController.binding.playPauseButton.setImageResource(R.drawable.ic_pause)
                    }
                }
            }
        }
    }

    companion object {
        const val DRM_MULTI_SESSION = "drm_multi_session"
    }
}
