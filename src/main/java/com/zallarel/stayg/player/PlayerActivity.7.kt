package com.zallarel.stayg.player

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.util.JsonReader
import android.util.Rational
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.CaptionStyleCompat

import app.ui2.BaseActivity

import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.ConcertInfo
import com.zallarel.stayg.common.objects.DialogInfo
import com.zallarel.stayg.common.objects.TeaserInfo
import com.zallarel.stayg.common.objects.VODInfo
import com.zallarel.stayg.util.LogUtil
import com.zallarel.stayg.util.Util
import com.welmelix.widevine.model.ContentData
import com.welmelix.widevine.model.WelmeLixDrmConfigration

import d5.i1_2

import app.databinding.PlayerBinding

import app.dialog.CustomDialog

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.UUID

import login.LoginDialog

@SuppressLint("SourceLockedOrientationActivity")
class PlayerActivity : BaseActivity() {
    companion object {
        const val STOPWATCH_CONTROL_KEY = "stopwatch_control"
        const val CONTROL_RESET = 3
    }

    @Keep
    class Site {
        var siteId: String? = null
        var siteKey: String? = null
    }

    lateinit var binding: PlayerBinding
    private lateinit var mediaSession: MediaSessionCompat

    private var player: ExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var defaultTeaser: TeaserInfo? = null

    private var isFullscreen: Boolean = false
    private var isConcert: Boolean = false
    private lateinit var concertInfo: ConcertInfo
    private var concertDialog: ConcertSelectDialog? = null

    private var baseBottomMargin = 0
    private var baseLikeBottomMargin = 0

    /************************************************************************
     *  Player Setting
     ************************************************************************/

    @OptIn(markerClass = [UnstableApi::class])
    private fun setupPlayer() {
        trackSelector = DefaultTrackSelector(this)
        player = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector!!)
            .build()

        player?.t(0)

        binding.videoView.apply {
            // Keeps the last frame on screen when the player is reset or replaced.
            setKeepContentOnPlayerReset(true)
            subtitleView?.apply {
                // Subtitle size and padding follow isFullscreen as it is at setup time. Unit 1 is
                // dp: 16 with 32dp bottom padding in fullscreen, 10 with 16dp otherwise.
                if (isFullscreen) {
                    setFixedTextSize(1, 16f)
                    setPadding(0, 0, 0, Util.dpToPxInt(32f))
                } else {
                    setFixedTextSize(1, 10f)
                    setPadding(0, 0, 0, Util.dpToPxInt(16f))
                }

                // Window color, edge type and edge color are all 0, so captions get no window and
                // no edge.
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

        binding.playerController.setPlayer(player)
        player!!.b1(binding.playerController.playerListener)
    }

    private fun buildRemoteAction(@DrawableRes iconRes: Int, requestCode: Int, controlType: Int): RemoteAction {
        return RemoteAction(
            Icon.createWithResource(this, iconRes),
            "",
            "",
            PendingIntent.getBroadcast(
                this,
                requestCode,
                Intent(STOPWATCH_CONTROL_KEY).putExtra("control_type", controlType),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    private fun handleControlClick(view: View?, control: Int) {
        when (control) {
            1 -> {
                if (isFullscreen) {
                    applyFullscreenLayout(true)
                }
                // The login dialog is opened only when it has no dialog yet or its dialog is not
                // showing, so repeated clicks do not open it twice.
                if (alertDialogHost.dialog != null) {
                    if (!alertDialogHost.dialog!!.isShowing) {
                        alertDialogHost.b3(supportFragmentManager, null)
                    }
                } else {
                    alertDialogHost.b3(supportFragmentManager, null)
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

    fun controllerButtonClickAction(v: View) {
        scheduleHideControls()

        when (v) {
            binding.playerController.binding.nextButton -> {
                if (Util.isNetworkConnected(v.context)) {
                    startPlayback()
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

            binding.playerController.binding.titleText -> {
                showPlayerDialog()
            }

            binding.playerController.binding.artistText -> {
                // Any earlier concert dialog is dismissed first, so at most one is open.
                concertDialog?.let {
                    it.dismiss()
                    concertDialog = null
                }

                concertDialog = ConcertSelectDialog(this, viewModel, this, dialogCallback)

                concertDialog!!.show()
            }

            binding.playerController.binding.controlLayout -> {
                applyFullscreenLayout(true)
            }
        }
    }

    private fun releasePlayer() {
        // The view is detached before the player is released, so it never holds a released player.
        binding.videoView.setPlayer(null)
        player?.release()
    }

    /************************************************************************
     *  Dialog
     ************************************************************************/
    private var currentDialog: CustomDialog? = null
    private var alertDialogHost: LoginDialog = LoginDialog()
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

    private fun dialogDetail() {
        val message = getString(R.string.confirm_dialog_message)
        // Same one-dialog rule as showDialog, applied to the confirm message.
        currentDialog?.let {
            if (it.message == message) {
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

    private fun showDialog(message: String) {
        // Only one CustomDialog is kept. The same message already showing is left as is; a
        // different one is dismissed before the new dialog replaces it.
        currentDialog?.let {
            if (it.message == message) {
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
            DialogInfo(this, message, 1)
        )
        currentDialog!!.show()
    }

    /************************************************************************
     * Event & Action
     ************************************************************************/
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val outRange = Rect()
        binding.chatInput.getGlobalVisibleRect(outRange)

        // A touch outside the chat input while its text field has focus only closes the keyboard.
        if (ev != null && !outRange.contains(ev.x.toInt(), ev.y.toInt()) && currentFocus != null) {
            if (currentFocus!!.id == binding.chatInput.binding.titleText.id) {
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    currentFocus!!.windowToken, 0
                )

                binding.chatInput.onInputDismissed()
                // In fullscreen the input bar is hidden again and the chat view's own input layout
                // is shown in its place.
                if (isFullscreen) {
                    binding.chatInput.visibility = View.GONE
                    binding.chatView.setLayoutInputVisibility(View.VISIBLE)
                }
                // Returning false without calling super keeps this touch from reaching any view.
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @Throws(IOException::class)
    private fun readSiteJson(): Site {
        // Expects one top-level JSON object with string values; a key that is absent leaves its
        // field null.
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

    private var site: Site? = null
    private fun buildContentData(uri: Uri, vodInfo: VODInfo): ContentData {
        // site.json is read again on every call, so an IOException here reaches the caller of
        // buildContentData.
        site = readSiteJson()
        // The token is read from the view model's current VOD, not from the vodInfo argument; only
        // the id and the URI come from the parameters.
        val playerToken =
            viewModel.vodInfo.value?.pallyconsToken
        // A missing siteId becomes an empty string, while siteKey and the token are passed on even
        // when null.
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

    private fun setImmersiveMode() {
        WindowCompat.getInsetsController(
            window,
            window.decorView
        ).let { insetsController ->
            insetsController.k(
                WindowInsetsCompat.Type.h()
                    or WindowInsetsCompat.Type.g()
            )
            // layoutInDisplayCutoutMode exists only from API 28.
            if (Build.VERSION.SDK_INT >= 28) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            }
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }
    }

    @OptIn(markerClass = [UnstableApi::class])
    @Throws(i1_2::class)
    private fun parseDrmUuid(drmScheme: String): UUID? {
        // The two scheme names match in any case. Any other value must be a UUID string;
        // UUID.fromString throws IllegalArgumentException on malformed input, and the catch turns
        // that into null.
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

    /************************************************************************
     * PIP MODE
     ************************************************************************/
    private fun enterPipMode() {
        // Open dialogs are closed before the window shrinks to picture-in-picture. A failure to
        // enter PiP is only printed and the activity stays as it is.
        dismissDialogs()
        LogUtil.e(PlayerActivity::class.java.simpleName, "startPipMode")
        try {
            enterPictureInPictureMode(buildPipParams())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Portrait sizes fall back to 16:9; only a/b of 1 or more is passed through. For example,
     * a=1080, b=1920 gives 0.5625, so 16:9 is used, while a=1920, b=1080 gives Rational(1920,
     * 1080). With no player or no video size the result is also 16:9.
     */
    private fun getPipAspectRatio(): Rational {
        return player?.videoSize?.let { videoSize ->
            val ratio = videoSize.a.toFloat() / videoSize.b
            if (ratio < 1) Rational(16, 9) else Rational(videoSize.a, videoSize.b)
        } ?: let {
            // 기본 16:9 비율 반환
            return Rational(16, 9)
        }
    }

}
