package com.zallarel.stayg.player

import android.annotation.SuppressLint
import android.os.Messenger
import android.support.v4.media.session.MediaSessionCompat
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.media3.exoplayer.ExoPlayer
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.chat.ChattingProfileView
import com.zallarel.stayg.common.objects.ConcertInfo
import com.zallarel.stayg.common.objects.MeetInfo
import com.zallarel.stayg.common.objects.ProfileInfo
import com.zallarel.stayg.util.Util
import app.databinding.PlayerBinding
import app.manager.KeyboardObserver
import app.ui2.BaseActivity

/**
 * Lint's warning about a fixed screen orientation is silenced for this activity.
 */
@SuppressLint("SourceLockedOrientationActivity")
class PlayerActivity : BaseActivity() {

    companion object

    private lateinit var mediaSession: MediaSessionCompat

    private lateinit var binding: PlayerBinding
    private lateinit var concertInfo: ConcertInfo
    private lateinit var meetInfo: MeetInfo

    private var isLive = false
    private var isFullscreen = false
    private var screenWidth = 0
    private var screenHeight = 0
    private var baseBottomMargin = 0
    private var baseLikeBottomMargin = 0
    private var orientationListener: OrientationEventListener? = null
    private var currentTab = 0
    private var messenger: Messenger? = null
    private var player: ExoPlayer? = null

    private var channelId: String? = null

    private fun setupChatViews() {
        lifecycle.a(binding.chatView)
        lifecycle.a(binding.chatInputView)

        binding.chatView.apply {
            setChatInputView(binding.chatInputView)
            setBtnChat(binding.controlLayout)
            setRvBestChat(binding.lyricsList)
            setBtnLike(binding.btnLike)

            setOnCameraClickListener(::noOpClick)

            setOnItemClickListener(viewModel, object : ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    onItemSelected(view, position)
                }
            })

        }

        binding.chatInputView.bind(viewModel, object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                onItemSelected(view, position)
            }
        })

        binding.chattingProfile.initialize(viewModel, object : ChattingProfileView.ProfileListener {
            override fun onProfileSelected(profileInfo: ProfileInfo) {
                viewModel.selectProfile(profileInfo)
            }

            override fun onOptionSelected(index: Int) {
                when (index) {
                    // Only options 0 and 1 show a message. Any other index is ignored.
                    0 -> showError(getString(AppResources.StringRes.profileErrorMessage))
                    1 -> showError(getString(AppResources.StringRes.profileSecondaryErrorMessage))
                }
            }
        })

        with(binding.lyricsList) {
            // The adapter gets the screen sizes as they are now, so both must be set before this
            // runs. Later changes don't reach it.
            adapter = BestChatRVAdapter(
                this@PlayerActivity, screenWidth, screenHeight
            )
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun updateLayoutForOrientation() {
        // Update ChatView orientation
        binding.chatView.setScreenOrientation(isFullscreen)

        // Prepare a ConstraintSet for layout changes
        val constraintSet = ConstraintSet()
        constraintSet.H(binding.progressLayout)

        // Fullscreen lays the chat over the tab area: its top meets the tab's top and the input's
        // bottom meets the tab's bottom. Otherwise the chat sits below the tabs and the input sits
        // at the parent's bottom.
        if (isFullscreen) {
            val viewId = binding.chatView.id
            constraintSet.connect(viewId, ConstraintSet.TOP, binding.tabLayout.id, ConstraintSet.TOP)

            val viewId2 = binding.chatInputView.id
            constraintSet.connect(viewId2, ConstraintSet.BOTTOM, binding.tabLayout.id, ConstraintSet.BOTTOM)

            val viewId3 = binding.lyricsContainer.id
            constraintSet.connect(viewId3, ConstraintSet.BOTTOM, binding.chatInputView.id, ConstraintSet.TOP)

            val viewId4 = binding.guideline.id
            constraintSet.c1(viewId4, binding.chatView.getFullscreenWidth())
            constraintSet.r(binding.progressLayout)

            // Adjust best-items list size & margins
            binding.lyricsList.layoutParams.width = (screenHeight * 0.282f).toInt()

            (binding.lyricsList.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = Util.dpToPx(16f)


        } else {
            val viewId5 = binding.chatView.id
            constraintSet.connect(viewId5, ConstraintSet.TOP, binding.tabLayout.id, ConstraintSet.BOTTOM)

            val viewId6 = binding.chatInputView.id
            constraintSet.connect(viewId6, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            val viewId7 = binding.lyricsContainer.id
            constraintSet.connect(viewId7, ConstraintSet.BOTTOM, binding.tabLayout.id, ConstraintSet.BOTTOM)

            constraintSet.e1(binding.guideline.id, 1f)
            constraintSet.r(binding.progressLayout)

            // Reset best-items list size & margins
            binding.lyricsList.layoutParams.width = (screenWidth * 0.5f).toInt()
            (binding.lyricsList.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = Util.dpToPx(4f)
        }

        // Let the adapter know about orientation
        if (binding.lyricsList.adapter != null) {
            (binding.lyricsList.adapter as BestChatRVAdapter).setLarge(isFullscreen)
            binding.lyricsList.adapter!!.r(
                0,
                binding.lyricsList.adapter!!.itemCount
            )
        }
    }

    private fun setupButtonClickListeners() {
        binding.pvExo.setOnClickListener(::onShowControlsClick)
        binding.tabLayout.setOnClickListener(::onShowControlsClickAlt)
    }

    private fun initPlayer() {
        player = ExoPlayer.Builder(this).build()
        binding.playerController.setPlayer(player)
        binding.pvExo.player = player
        binding.pvExo.setSecureVideoSurface()

        player?.j1(false)
        player?.b1(binding.playerController.playerListener)
    }

    private fun setupWindowInsets(view: View) {
        // Content draws behind the system bars, so padding must come from the insets listener.
        // requestApplyInsets makes sure it runs at least once.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(view, ::onApplyWindowInsets)
        view.requestApplyInsets()
    }

    private fun setupKeyboardListener() {
        KeyboardObserver.forContext(this).attach(object : KeyboardObserver.KeyboardListener {
            override fun onKeyboardVisibilityChanged(visible: Boolean, height: Int) {
                // Focus is dropped when the keyboard hides so the search field doesn't keep a
                // cursor with no keyboard.
                if (!visible) {
                    binding.searchEdit.clearFocus()
                }
            }
        })
    }

    private fun adjustBottomMargins(smallHeight: Int, largeHeight: Int, isKeyboardShown: Boolean) {
        // Offset is the gap between the two heights while the keyboard shows, else 0. With 200 and
        // 900 the offset is 700. Margins are always rebuilt from the base values, so repeated
        // calls never stack offsets.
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

        // The like-button area is refreshed for the current live state after the margins move.
        updateLikeButtonArea(isLive)
    }

    private fun updateBtnLikeEnabled() {
        try {
            with(binding) {
                // The button is disabled in multi-window mode. Any failure is only printed, so the
                // previous state stays.
                val isEnabled = !isInMultiWindowMode
                playerController.binding.prevButton.isEnabled = isEnabled
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setControlsEnabled(isEnabled: Boolean) = with(binding) {
        controlLayout.isEnabled = isEnabled
        artistLabel.isEnabled = isEnabled
        likeButton.isEnabled = isEnabled
    }
}
