package com.zallarel.stayg.player

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.OrientationEventListener
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import app.ui2.BaseActivity
import com.facebook.share.widget.k_2
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.ConcertInfo
import com.zallarel.stayg.common.objects.DialogInfo
import com.zallarel.stayg.common.objects.MeetInfo
import com.zallarel.stayg.common.objects.TeaserInfo
import com.zallarel.stayg.util.Util
import com.welmelix.widevine.sdk.WelmeLixWvSDK
import compat.ColorResolver
import app.databinding.PlayerBinding
import app.dialog.CustomDialog
import app.ui.Event
import font.FontResolver
import login.LoginDialog
import marker.PlayerApiMarker
import optin.ApiOptIn
import playback.PlaybackSource
import share.LinkContent
import viewmodel.PlayerViewModel
import java.util.concurrent.TimeUnit

/**
 * Lint is silenced because this activity locks its orientation.
 */
@SuppressLint("SourceLockedOrientationActivity")
class PlayerActivity : BaseActivity() {
    private var settingsDialog: PlayerSettingsDialog? = null
    private var helper: CustomDialog? = null
    private var isFirstLoad = false
    private var site: Site? = null

    /** 현재 DRM(SDK) 인스턴스 */
    var sdk: WelmeLixWvSDK? = null
    private var isLicenseRequested = false

    private var isControlsVisible = false

    private var isBound = false

    var player: PlaybackSource? = null
    var subPlayer: PlaybackSource? = null
    private var defaultTeaser: TeaserInfo? = null
    private var selectedTeaser: TeaserInfo? = null
    private var isConcert = false
    private var currentIndex = 0
    private var currentState = 0
    private lateinit var concertInfo: ConcertInfo

    private var orientationListener: OrientationEventListener? = null

    /** ViewModel */
    private val viewModel: PlayerViewModel by viewModels()

    /** UI 컴포넌트 등 */
    private lateinit var binding: PlayerBinding
    
    private var currentTab: Int = -1
    private lateinit var meetInfo: MeetInfo

    private lateinit var alertDialogHost: LoginDialog
    private lateinit var permissions: Array<String>
    private var channelId: String? = null

    private val playerCallback = PlayerCallback()

    private val handler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_TIMEOUT_SEC = 30
        const val LICENSE_URL = "https://license.welmelix.com/ri/licenseManager.do"
        const val DRM_OID_KEY = "drm_oid"
        const val DRM_CUSTOM_DATA_KEY = "drm_custom_data"

        const val DEFAULT_CHANNEL_ID = 518L

        const val STOPWATCH_CONTROL_KEY = "stopwatch_control"
        const val CONTROL_TYPE_KEY = "control_type"
        // Control type values sent under CONTROL_TYPE_KEY.
        const val CONTROL_START = 1
        const val CONTROL_STOP = 2
        const val CONTROL_RESET = 3
    }

    @ApiOptIn(markerClass = [PlayerApiMarker::class])
    fun setObserver() {
        viewModel.artistMessages.observe(this) {
            if (it == null) return@observe
            // The header is shown only for a non-empty group list. It is not hidden here when the
            // list is empty.
            if (!it.starCheerGroups.isNullOrEmpty()) {
                binding.headerLayout.visibility = View.VISIBLE
                binding.artistMessage.bind(viewModel, it.starCheerGroups!!)
            }
        }

        viewModel.channelNotices.observe(this) {
            // A null or empty notice list leaves the switcher as it is.
            if (it.isNullOrEmpty()) return@observe
            // A ViewSwitcher accepts only two children, and setFactory adds two more, so a
            // switcher filled by an earlier notice list is emptied first to avoid an exception.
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
                textView.typeface = FontResolver.getFont(this, AppResources.FontResources.notice_font)

                textView
            }
            initNoticeSwitcher()

            binding.repeatContainer.visibility = View.VISIBLE
            binding.repeatLabel.setOnClickListener {
                // Acts only while a current notice exists. It hides the repeat bar and requests
                // the notices again.
                viewModel.currentNotice.value?.let { notice ->
                    binding.repeatContainer.visibility = View.GONE
                    viewModel.reqChannelNotice()
                }
            }
            // The first notice is shown at once. Rotation starts only when there is more than one.
            viewModel.setNoticeInfo(it[0])
            if (it.size > 1) {
                viewModel.startNoticeRotation()
            }
        }

        viewModel.channelInfo.observe(this) {
            if (it == null) return@observe
            binding.playerController.setStartDate(it.startDate)
            // The adult label is hidden on every channel update.
            binding.adultLabel.visibility = View.GONE

            // Only the first non-empty list applies, checked in the order concerts, meets, videos.
            // A channel with concerts never reaches the video branch.
            when {
                !it.concerts.isNullOrEmpty() -> {
                    viewModel.startCountDown()
                    onConcertLoaded(it, it.concerts!![0])
                }
                !it.meets.isNullOrEmpty() -> {
                    // Nothing to load for meet channels
                }
                !it.videos.isNullOrEmpty() -> {
                    // The video is loaded only once a WelmeLix token is present in the current VOD
                    // info. Without one, nothing starts here.
                    if (viewModel.vodInfo.value?.pallyconsToken != null) {
                        onVodLoaded(it, it.videos!![0])
                    }
                }
            }

            // Share and quality labels are shown or hidden together, depending on the status
            // check.
            if (viewModel.checkStatusAllowed()) {
                binding.shareButton.visibility = View.VISIBLE
                binding.qualityLabel.visibility = View.VISIBLE
            } else {
                binding.shareButton.visibility = View.GONE
                binding.qualityLabel.visibility = View.GONE
            }

            binding.speedLabel.text = Util.getLocalizedContent(it.names)
            binding.playerController.getBinding().shareButton.text = Util.getLocalizedContent(it.names)
            binding.timeLabel.text = Util.convertDateFormat(getString(AppResources.StringRes.start_date_format), getString(AppResources.StringRes.start_time_format), it.startDate)

            val infoText = Util.getLocalizedContent(it.descriptions)
            val infoImage = Util.getImagePath(it.wlDescriptionImage, it.pcDescriptionImage)

            // The track list is hidden only when both the description text and the image path are
            // empty.
            if (infoText.isEmpty() && infoImage.isEmpty()) {
                binding.trackList.visibility = View.GONE
            } else {
                binding.trackList.visibility = View.VISIBLE
            }

            if (!it.rolls.isNullOrEmpty()) {
                binding.queueLayout.visibility = View.VISIBLE
                (binding.queueList.adapter as InformationRVAdapter).setItems(it.rolls!!)
            } else {
                binding.queueLayout.visibility = View.GONE
            }

            // Notices and cheer groups are requested only when the channel enables them. Otherwise
            // their containers are hidden.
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

            // This observer is registered inside the channelInfo observer, so the channel fields
            // it reads (displayVideoYn, rolls) come from the emission that registered it.
            viewModel.vodList.observe(this) { videoList ->
                binding.episodeRecyclerView.visibility = View.GONE
                binding.episodeCounter.visibility = View.GONE
                if (it.displayVideoYn) {
                    if (!videoList.isNullOrEmpty()) {
                        if (it.rolls.isNullOrEmpty()) {
                            binding.episodeRecyclerView.visibility = View.VISIBLE
                        } else {
                            binding.episodeCounter.visibility = View.VISIBLE
                        }
                        (binding.episodeRecyclerView.adapter as EpisodeListAdapter).setItems(videoList)
                        // The counter always starts at the first item, e.g. 5 videos give "1/5".
                        binding.episodeCounter.text = String.format("1/%d", videoList.size)
                    }
                }
            }
        }

        viewModel.commentsPages.observe(this) {
            if (!it.content.isNullOrEmpty()) {
                (binding.commentList.adapter as CheeringMessageRVAdapter).setHasMore(it.totalElements > 30) 
                (binding.commentList.adapter as CheeringMessageRVAdapter).setItems(it.content)

                // Runs 500 ms after the items are set, on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.commentList.V1(0)
                }, 500)

                onCommentsLoaded()
            } else {
                binding.commentList.visibility = View.GONE
            }
        }

        viewModel.cheerCounts.observe(this, Event.EventObserver {
            (binding.commentList.adapter as CheeringMessageRVAdapter).updateCount(it)
        })

        viewModel.viewCountEvent.observe(this, Event.EventObserver {
            // One dialog is created and reused, and it is shown only when not already visible, so
            // repeated events never stack dialogs.
            if (helper == null) {
                val context: Context = this
                helper = CustomDialog.create(DialogInfo(context, context.getString(AppResources.StringRes.view_count_dialog_message), 1))
                helper!!.show()
            } else if (!helper!!.isShowing) {
                helper!!.show()
            }
        })

        viewModel.controlRefreshEvent.observe(this, Event.EventObserver {
            setNetworkMode(isControlsVisible)
        })
        viewModel.playerMessages.observe(this, Event.EventObserver {
            showError(this.getString(it))
        })

        viewModel.historyMessages.observe(this, Event.EventObserver {
            val link = Uri.parse(it)
            val builder = LinkContent.Builder()
            builder.setUrl(link)
            k_2.J(this, builder.build())
        })

        viewModel.likeMessages.observe(this, Event.EventObserver {
            val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData =
                ClipData.newPlainText(this.javaClass.getSimpleName(), it)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, AppResources.StringRes.link_copied, Toast.LENGTH_SHORT).show()
        })

        viewModel.totalCounts.observe(this, Event.EventObserver {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                // The shared text is the localized channel name (empty if no channel info is
                // loaded), a newline, then the event value.
                putExtra(Intent.EXTRA_TEXT, "${if (viewModel.channelInfo.value != null) Util.getLocalizedContent(viewModel.channelInfo.value!!.names) else ""}\n$it")
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        })

        viewModel.timeText.observe(this) {
            // Parameters are rebuilt only for VIDEO channels, and only when a listener is set.
            if (viewModel.getChannelType() == "VIDEO" && playerListener != null) {
                playerListener!!.setParameters(playerListener!!.getParameters().buildWith(it))
            }
        }

        viewModel.dateText.observe(this) {
            // The outer URL is applied only for a free CONCERT channel that is playable and whose
            // concert status is "OPEN".
            if (viewModel.getChannelType() == "CONCERT" && isFreeChannel && viewModel.isPlayable()) {
                val outer = concertInfo.outUrls
                if (outer != null) {
                    if (concertInfo.concertStatus == "OPEN") {
                        this.setStatus(Util.getContentForLanguage(outer, it!!), true)
                    }
                }
            }
        }

        viewModel.concertStatus2.observe(this) {
            when(it) {
                PlayerViewModel.LiveStatus.COMING_SOON -> { binding.noticeLabel.text = getString(AppResources.StringRes.status_coming_soon); }
                PlayerViewModel.LiveStatus.LIVE_ON -> { binding.noticeLabel.text = getString(AppResources.StringRes.status_live_on); }
                else -> binding.noticeLabel.text = getString(AppResources.StringRes.status_default)
            }
        }

        // Splits the remaining milliseconds into units, each taken modulo the next larger unit.
        // For example, 90061000 ms gives 1 day, then 25 − 24 = 1 hour, 1501 − 1500 = 1 minute and
        // 90061 − 90060 = 1 second.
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

            // Each unit is highlighted once less than one of that unit remains, e.g. 59 minutes
            // left highlights hours but not minutes.
            if (it >= TimeUnit.DAYS.toMillis(1)) {
                binding.countLabel.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_default))
                binding.daysLabel.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_default))
            } else {
                binding.countLabel.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_highlight))
                binding.daysLabel.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_highlight))
            }

            if (it >= TimeUnit.HOURS.toMillis(1)) {
                binding.hoursLabel.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_default))
                binding.hoursUnit.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_default))
            } else {
                binding.hoursLabel.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_highlight))
                binding.hoursUnit.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_highlight))
            }

            if (it >= TimeUnit.MINUTES.toMillis(1)) {
                binding.minutesLabel.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_default))
                binding.minutesUnit.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_default))
            } else {
                binding.minutesLabel.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_highlight))
                binding.minutesUnit.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_highlight))
            }

            // Three ranges: under 1 second uses the highlight colour with normal dots, under 1
            // minute uses the warning colour with counting dots, and everything else uses the
            // default.
            if (it < TimeUnit.SECONDS.toMillis(1)) {
                binding.countDownSeconds.setType(CircleDotProgressBar.DotType.NORMAL)
                binding.secondsLabel.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_highlight))
                binding.secondsUnit.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_highlight))
            } else if (it < TimeUnit.MINUTES.toMillis(1)) {
                // Last minute: seconds ring counts down
                binding.countDownSeconds.setType(CircleDotProgressBar.DotType.COUNT)
                binding.secondsLabel.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_warning))
                binding.secondsUnit.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_warning))
            } else {
                binding.countDownSeconds.setType(CircleDotProgressBar.DotType.NORMAL)
                binding.secondsLabel.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_default))
                binding.secondsUnit.setTextColor(ColorResolver.getColor(this, AppResources.ColorIds.countdown_default))
            }
        }

        viewModel.audienceCount.observe(this) {
            // The chat view is visible only when the count is exactly 1. A null count hides it.
            if (it == null || it != 1) {
                binding.chatView.visibility = View.GONE
            } else {
                binding.chatView.visibility = View.VISIBLE
            }
        }

        viewModel.chatInfo.observe(this) {
            if (it != null) {
                // An empty or "DISABLE" status turns the player flag off and revokes chat access.
                // Any other status turns only the flag on and leaves chat access unchanged.
                if (it.displayStatus == "" || it.displayStatus == "DISABLE") {
                    this.setPlayerFlag(false)
                    viewModel.updateChatAccess(false)
                } else {
                    this.setPlayerFlag(true)
                }
            }
        }

        // A login change re-applies the control mode, rechecks ticket availability and reloads
        // chat.
        loginViewModel.loginState.observe(this) {
            setNetworkMode(isControlsVisible)
            viewModel.reqChannelsTicketsAvailable()
            binding.chatView.refresh()
        }

        loginViewModel.userInfo.observe(this) {
            // A user change while in picture-in-picture with the mini player off closes the
            // activity instead of refreshing it.
            if (!StayGApplication.getInstance().getMiniPlayer() && isInPictureInPictureMode) {
                this.finish()
                return@observe
            }
            viewModel.buildHeaders()
            // Headers are rebuilt first, and playback refreshes 100 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({ viewModel.refreshPlayback() }, 100)
            viewModel.refreshChannelsComments()
        }

        viewModel.commentEnabled.observe(this) {
            try {
                // Params are re-read only in picture-in-picture mode. Any exception is printed and
                // otherwise ignored.
                if (isInPictureInPictureMode) {
                    getPictureInPictureParams()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
