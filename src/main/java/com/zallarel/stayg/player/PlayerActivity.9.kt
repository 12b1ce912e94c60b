package com.zallarel.stayg.player

import android.annotation.SuppressLint
import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.OrientationEventListener
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseActivity
import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.MeetInfo
import com.zallarel.stayg.common.objects.VODInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.Util
import com.welmelix.widevine.model.WelmeLixEventListener
import app.databinding.PlayerBinding
import dialog.CheeringMessageDialog
import app.player.ui.ConcertDialog
import dialog.RollInfoDialog
import h6.n0_2
import service.PlayerService
import t5.u_2
import app.ui.CenterSnapHelper

@SuppressLint("SourceLockedOrientationActivity")
class PlayerActivity : BaseActivity() {

    companion object {
        const val DEFAULT_TIMEOUT_SEC = 30
        const val LICENSE_URL = "https://license.welmelix.com/ri/licenseManager.do"
        const val DRM_OID_KEY = "drm_oid"
        const val DRM_CUSTOM_DATA_KEY = "drm_custom_data"

    }

    var helper: CustomDialog? = null
    var playerService: PlayerService? = null
    var viewHelper: ViewHelper? = null

    lateinit var mediaSession: MediaSessionCompat
    var player: n0_2? = null
    lateinit var binding: PlayerBinding
    var drmSessionManager: u_2? = null

    var chatRepository: ConcertDialog? = null

    var site: Site? = null
    lateinit var meetInfo: MeetInfo
    lateinit var vodInfo: VODInfo
    var isLive = false
    var isFullscreen = false
    var screenWidth = 0
    var screenHeight = 0
    var isControlsVisible = false
    var isBound = false
    var orientationListener: OrientationEventListener? = null
    var channelId: String? = null

    val playerListener2: PlayerListener2
    val handler: Handler
    val drmEventListener: WelmeLixEventListener

    fun setupRecyclerViews() {
        // The chat view width is derived from screenHeight: 1080 gives (1080 * 0.35) = 378 pixels.
        binding.chatView.setFullscreenWidth((screenHeight * 0.35f).toInt())

        binding.queueList.apply {
            adapter = CheeringMessageRVAdapter(
                context = this@PlayerActivity,
                messages = null,
                viewModel = viewModel,
                listener = object : CheeringMessageRVAdapter.CommentActionListener {
                    override fun onLoginRequired() {
                        if (isFullscreen) {
                            applyFullscreen(true)
                        }
                        // If the dialog from N2() is already showing, this returns before b3, so
                        // repeated taps never stack a second login dialog.
                        alertDialogHost.let { host ->
                             host.N2()?.let { dlg ->
                                if (dlg.isShowing) return
                            }
                            host.b3(b0(), null)
                        }
                    }

                    override fun onFooterClick() {
                        CheeringMessageDialog(viewModel.channelId)
                            .b3(b0(), null)
                    }
                }
            )
            layoutManager = LinearLayoutManager(this@PlayerActivity, RecyclerView.HORIZONTAL, false)
            // Fixed size means adapter content changes do not resize the RecyclerView itself.
            setHasFixedSize(true)
            overScrollMode = View.OVER_SCROLL_NEVER

            r(object : RecyclerView.OnScrollListener() {
                // Picks the item to highlight once scrolling has stopped
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = binding.queueList.layoutManager as LinearLayoutManager
                        val lastCompletelyVisiblePosition = layoutManager.y2()
                        val adapter = binding.queueList.adapter as CheeringMessageRVAdapter
                        val isFooterShown = adapter.isFooterShown()
                        // Starting guess: two before g0() when the footer is shown, otherwise one
                        // before. With g0() = 10 and the footer shown, index starts at 8, so the
                        // footer itself is never selected.
                        val lastVisibleItemPosition = layoutManager.g0() - if (isFooterShown) 2 else 1
                        var index = lastVisibleItemPosition
                        if (Util.isTablet()) {
                            // On tablets, index is x2() + 1 when y2() is the last position g0() -
                            // 1, capped at g0() - 2. For example, with g0() = 10, x2() = 7 gives
                            // 8, and x2() = 9 also gives 8. Otherwise index is x2().
                            if (lastCompletelyVisiblePosition == layoutManager.g0() - 1) {
                                if (layoutManager.x2() >= layoutManager.g0() - 1) {
                                    index =  layoutManager.g0() - 2
                                } else {
                                    index = layoutManager.x2() + 1
                                }
                            } else {
                                index = layoutManager.x2()
                            }
                        } else {
                            // On phones, the starting guess is kept only when y2() equals g0() -
                            // 1. In every other case index is x2().
                            if (lastCompletelyVisiblePosition != layoutManager.g0() - 1) {
                                index = layoutManager.x2()
                            }
                        }
                        (rv.adapter as CheeringMessageRVAdapter).setSelectedIndex(index)
                    }
                }
            })
        }
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(binding.queueList)

        binding.trackList.apply {
            adapter = RollInfoAdapter(
                this@PlayerActivity,
                null,
                viewModel,
                object : RollInfoAdapter.OnRollInfoClickListener {
                    override fun onClick(arg: Int) {
                        // No dialog opens when channelInfo has no value or its rolls is null. The
                        // tapped arg is passed to RollInfoDialog together with the list.
                        viewModel.channelInfo.f()?.rolls?.let { roll ->
                            RollInfoDialog(roll, arg).b3(b0(), null)
                        }
                    }
                }
            )
            layoutManager = LinearLayoutManager(this@PlayerActivity, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    fun sendSessionUpdate(progress: Int, buffer: Long, networkSpeed: String) {
        val lp = mediaSession.e().l().b()
        updatePlaybackState(progress, lp, buffer, networkSpeed)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupControllerViews() {
        binding.playerController.setLayoutBlock(binding.queueLayout)
        binding.playerController.setBtnLike(binding.prevButton)
        binding.playerController.setChatInputView(binding.chatInput)
        binding.playerController.bindPlayer(this, this, viewModel)

        binding.scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        setControlsEnabled(false)
        if (isFullscreen) {
            // Fullscreen uses screenHeight and windowed mode uses screenWidth. With 1080, this
            // gives 304 pixels (304.56 truncated by toInt), and 168 gives 540.
            binding.lyricsList.layoutParams.width = (screenHeight * 0.282f).toInt()
        } else {
            binding.lyricsList.layoutParams.width = (screenWidth * 0.5f).toInt()
        }

        binding.editCheering.setOnFocusChangeListener { view, isFocused ->
            onFocusChanged(view, isFocused)
        }

        binding.titleText.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(v: View) {
                Util.toggleSoftInput(this@PlayerActivity, binding.editCheering, false)

                val viewModel = viewModel
                // The text is read and sent before the field is cleared; clearing first would post
                // an empty string.
                viewModel.reqChannelsCommentsPOST(binding.editCheering.text.toString())
                // Clearing the field runs afterTextChanged again with length 0, which switches the
                // send button back to its off style.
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
                // Text that is empty or only whitespace, such as "   ", leaves the send button
                // disabled and styled as off.
                if (editable == null || editable.length == 0 || editable.trim().length == 0) {
                    binding.titleText.setBackgroundResource(R.drawable.bg_cheering_send_off)
                    binding.titleText.setTextColor(ContextCompat.getColor(this@PlayerActivity, R.color.cheering_send_off))
                    binding.titleText.setEnabled(false)
                } else {
                    binding.titleText.setBackgroundResource(R.drawable.bg_cheering_send_on)
                    binding.titleText.setTextColor(ContextCompat.getColor(this@PlayerActivity, R.color.cheering_send_on))
                    binding.titleText.setEnabled(true)
                    val sb = editable.toString()
                    // The limit counts UTF-8 bytes, not characters. A Hangul syllable takes 3
                    // bytes, so 66 syllables (198 bytes) pass and 67 (201 bytes) exceed 200, while
                    // 200 ASCII letters still fit.
                    val len = sb.toByteArray(Charsets.UTF_8).size

                    // Messages are limited to 200 bytes
                    if (len > 200) {
                        val tip = getString(R.string.cheering_length_exceeded)
                        showError(tip)
                        binding.editCheering.setText(channelId)
                    } else {
                        setPendingErrorMessage(editable.toString())
                    }
                }
            }
        })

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

    fun addLayoutListener() {
        binding.layoutMain.apply {
            val listener = GlobalLayoutListener(this, this@PlayerActivity)
            // Global layout callbacks fire on every layout pass of the view tree, not once.
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

}
