/*
 * Loads a channel (concert, video or meet) from the remote API, resolves the user's ticket for it,
 * and publishes what the player screen shows through LiveData fields and one-shot Event values.
 * requestData is the entry point. It fetches the channel by type and loads the ticket first when
 * the user is logged in. applyChannel then sets the live status, stream language, VOD and chat
 * info, starts the comment and video-list loads, and opens the STOMP chat connection, whose state
 * listener subscribes to the chat, like, view, notice and best topics. Playback callbacks use the
 * ticket and report play history and time, and stopPlayer and onCleared cancel the timers and drop
 * the chat.
 */
package player

import api.RemoteApiRepository
import app.ui.Event
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.api.response.ResponseChannelInfo
import com.zallarel.stayg.chat.ChatDataModel
import com.zallarel.stayg.chat.ChatReceiveDataModel
import com.zallarel.stayg.common.objects.BestInfo
import com.zallarel.stayg.common.objects.ChatInfo
import com.zallarel.stayg.common.objects.ProfileInfo
import com.zallarel.stayg.util.LogUtil
import com.zallarel.stayg.util.Util
import stomp.StompClient
import stomp.StompFrame
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import app.config.DomainConfig
import app.manager.PreferenceManager
import app.ui2.BaseViewModel
import com.google.gson.Gson
import com.zallarel.stayg.api.response.ResponseChannelArtistMessages
import com.zallarel.stayg.api.response.ResponseChannelsCommentsPages
import com.zallarel.stayg.common.objects.ChannelNoticeInfo
import com.zallarel.stayg.common.objects.LanguageInfo
import com.zallarel.stayg.common.objects.NoticeInfo
import com.zallarel.stayg.common.objects.TicketAvailableInfo
import com.zallarel.stayg.common.objects.VODInfo
import com.zallarel.stayg.common.objects.VodSubtitlesInfo
import com.zallarel.stayg.player.model.VideoBitrateInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.media3.exoplayer.ExoPlayer

class PlayerViewModel : BaseViewModel() {
    /** Stream states of a concert as shown in the notice label. */
    enum class LiveStatus { COMING_SOON, LIVE_ON, ENDED, NONE }

    // ---- channel ----
    private val _channelInfo = MutableLiveData<ResponseChannelInfo?>()
    val channelInfo: MutableLiveData<ResponseChannelInfo?> @JvmName("channelInfoLive") get() = _channelInfo
    fun getChannelInfo(): LiveData<ResponseChannelInfo?> = _channelInfo

    private var _channelType: String = ""
    val channelType: String @JvmName("channelTypeValue") get() = _channelType
    fun getChannelType(): String = _channelType
    /**
     * Also sets playerType, so playerType holds the requested type until applyChannel replaces it
     * with the loaded channel's channelType.
     */
    fun setChannelType(type: String) { _channelType = type; playerType = type }
    fun getContentType(): String = _channelType

    /**
     * -1 means no channel yet: requestData, reqChannelsTicketsAvailable, onPlaybackStarted and
     * connectChat all return early while it is negative.
     */
    private var _channelId: Long = -1L
    val channelId: Long @JvmName("channelIdValue") get() = _channelId
    fun getChannelId(): Long = _channelId
    fun setChannelId(id: Long) { _channelId = id }

    /** "CONCERT", "VIDEO" or "MEET", set from the channel loaded. */
    var playerType: String = ""
    /** Status of the current concert or meet ("WAIT", "OPEN", "CLOSE" ...). */
    var openType: String = ""
    /**
     * Holds the last position passed to onPlayTick, even while not playing.
     */
    var startTime: Long = 0L
    var autoPlay: Boolean = true
    /**
     * -1 until selectResolution runs; afterwards it is the chosen track key, which
     * attachController compares with each format's height to mark the selected row.
     */
    var bitrate: Int = -1
    /** The concert (camera) language chosen; setting it switches the stream through dateText. */
    private var _selectedLanguage: String = ""
    /**
     * The setter writes concertLanguage too, so dateText observers switch streams; applyChannel
     * sets the backing field directly after it has already set concertLanguage.
     */
    var selectedLanguage: String
        get() = _selectedLanguage
        set(value) { _selectedLanguage = value; concertLanguage.value = value }

    val vodInfo = MutableLiveData<VODInfo?>()
    fun getVodInfo(): LiveData<VODInfo?> = vodInfo
    fun getCurrentVod(): LiveData<VODInfo?> = vodInfo
    val vodList = MutableLiveData<ArrayList<VODInfo>?>()
    val playList = MutableLiveData<ArrayList<VODInfo>?>()
    val liveStatus = MutableLiveData<LiveStatus>()
    val remainingTime = MutableLiveData<Long>()
    /**
     * In this class it is set only by updateChatAccess: 1 when chat is enabled, 0 otherwise.
     */
    val audienceCount = MutableLiveData<Int?>()
    val commentEnabled = MutableLiveData<Boolean>()
    val playEnded = MutableLiveData<Boolean>()
    val connectionError = MutableLiveData<Boolean>()
    val loadingFlag = MutableLiveData<Boolean>()
    @JvmName("loadingFlagLive") fun getLoadingFlag(): MutableLiveData<Boolean> = loadingFlag

    // ---- chat ----
    private val _chatInfo = MutableLiveData<ChatInfo?>()
    val chatInfo: MutableLiveData<ChatInfo?> @JvmName("chatInfoLive") get() = _chatInfo
    fun getChatInfo(): MutableLiveData<ChatInfo?> = _chatInfo
    val noticeInfo = MutableLiveData<NoticeInfo>()
    val newChat = MutableLiveData<ChatDataModel>()
    val updatedChat = MutableLiveData<ChatDataModel>()
    /**
     * A plain list, not LiveData: the chat topic handler replaces entries by message id or appends
     * new ones, and stopPlayer clears it.
     */
    val chatList = ArrayList<ChatDataModel>()
    val chatChannel = MutableLiveData<String>()
    val ready = MutableLiveData<Boolean>()
    val likeCountText = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val chatLatest = MutableLiveData<ChatDataModel>()
    val chatMessages = MutableLiveData<ChatDataModel>()
    val bestInfo = MutableLiveData<BestInfo>()
    private var stompClient: StompClient? = null
    /**
     * Flipped by updateChatAccess and updateChatState; connectChat itself does not check it.
     */
    private var chatAccess = false

    /** 0 may type (logged in or a guest with a profile for a free channel), 4 a guest of a free channel picks a profile, 1 other guests log in. */
    val accessLevel: Int @JvmName("accessLevelValue") get() = when {
        // The checks run in order: a logged-in user is 0 on any channel, a guest on a free channel
        // without a saved profile gets 4, and a guest on a paid channel gets 1.
        StayGApplication.session().isLoggedIn() -> 0
        isFreeChannel() && StayGApplication.session().hasProfile(_channelId) -> 0
        isFreeChannel() -> 4
        else -> 1
    }
    fun getAccessLevel(): Int = accessLevel

    // ---- notices, artist messages, comments ----
    val artistMessages = MutableLiveData<ResponseChannelArtistMessages?>()
    val channelNotices = MutableLiveData<List<ChannelNoticeInfo>?>()
    val currentNotice = MutableLiveData<ChannelNoticeInfo?>()
    fun getCurrentNotice(): LiveData<ChannelNoticeInfo?> = currentNotice
    val commentsPages = MutableLiveData<ResponseChannelsCommentsPages>()
    val cheerCounts = MutableLiveData<Event<Int>>()
    val commentCountEvent = MutableLiveData<Event<Int>>()
    val viewCountEvent = MutableLiveData<Event<Int>>()
    val controlRefreshEvent = MutableLiveData<Event<Int>>()
    /**
     * Event-wrapped values are one-shot signals; totalCounts carries either the share URL string
     * (postShareUrl) or 0 (after a guest profile is saved), so its observer has to check the
     * content's type.
     */
    val playerMessages = MutableLiveData<Event<Int>>()
    val historyMessages = MutableLiveData<Event<String>>()
    val likeMessages = MutableLiveData<Event<String>>()
    val totalCounts = MutableLiveData<Event<Any>>()
    /**
     * Kept so startNoticeRotation can cancel a running rotation before starting another.
     */
    private var noticeJob: Job? = null

    // ---- tickets ----
    private var ticketInfo: TicketAvailableInfo? = null
    private var _ticketStatus: TicketAvailableInfo.TicketItemStatus? = null
    val ticketStatus: TicketAvailableInfo.TicketItemStatus? @JvmName("ticketStatusValue") get() = _ticketStatus
    fun getTicketStatus(): TicketAvailableInfo.TicketItemStatus? = _ticketStatus

    // ---- settings ----
    private val settingsPage = MutableLiveData<Int?>(0)
    fun getSettingsPage(): LiveData<Int?> = settingsPage
    fun setSettingsPage(page: Int) { settingsPage.value = page }
    private val subtitleLanguage = MutableLiveData<String?>("OFF")
    private val concertLanguage = MutableLiveData<String?>()
    fun getSubtitleLanguage(): LiveData<String?> = subtitleLanguage
    fun getConcertLanguage(): LiveData<String?> = concertLanguage
    /** The subtitle language to apply to the track selector (VIDEO). */
    val timeText: LiveData<String?> get() = subtitleLanguage
    /** The concert language whose stream URL is played (CONCERT). */
    val dateText: LiveData<String?> get() = concertLanguage
    private val playbackState = MutableLiveData<Int?>()
    fun getPlaybackState(): LiveData<Int?> = playbackState
    private val bitrates = MutableLiveData<HashMap<Int, VideoBitrateInfo>?>()
    fun getBitrates(): LiveData<HashMap<Int, VideoBitrateInfo>?> = bitrates
    private var _subtitles: ArrayList<VodSubtitlesInfo>? = null
    val subtitles: ArrayList<VodSubtitlesInfo>? @JvmName("subtitlesValue") get() = _subtitles
    fun getSubtitles(): ArrayList<VodSubtitlesInfo>? = _subtitles
    /**
     * Taken from the first concert's outUrls only; null while no channel or concert is loaded.
     */
    fun getLanguages(): ArrayList<LanguageInfo>? = _channelInfo.value?.concerts?.firstOrNull()?.outUrls
    /**
     * The last player given to attachController; selectResolution falls back to it when called
     * without one.
     */
    private var controller: ExoPlayer? = null

    // ---- state ----
    private var playing = false
    private var teaserPlaying = false
    /**
     * Set once a play-history report is under way, so it is posted once per play session;
     * stopPlayer and a failed post reset it.
     */
    private var historySent = false
    /**
     * Seconds counted by onPlayTick while playing; it is cumulative, not reset after each report.
     */
    private var tickSeconds = 0L
    private var countDownJob: Job? = null

    /**
     * Sent with play-history and continuous-play reports; if the Android ID is null the literal
     * "android" is used.
     */
    private fun deviceId(): String =
        Settings.Secure.getString(StayGApplication.instance.contentResolver, Settings.Secure.ANDROID_ID) ?: "android"

    // ---- checks ----
    val isFreeChannel: Boolean @JvmName("freeChannel") get() = _channelInfo.value?.chargeType.equals("FREE", true)
    fun isFreeChannel(): Boolean = isFreeChannel
    fun isLoggedIn(): Boolean = StayGApplication.session().isLoggedIn()
    /** Playable without using a ticket: a free channel or a ticket already in use. */
    val isPlayable: Boolean @JvmName("playable") get() = isFreeChannel || _ticketStatus in PLAYABLE_STATES
    fun isPlayable(): Boolean = isPlayable
    /**
     * Any known status other than NEED_BUY and ERROR counts as bought, UNUSED included, which is
     * how isPurchased differs from isPlayable.
     */
    fun isPurchased(): Boolean = isFreeChannel || (_ticketStatus != null && _ticketStatus != TicketAvailableInfo.TicketItemStatus.NEED_BUY
            && _ticketStatus != TicketAvailableInfo.TicketItemStatus.ERROR)
    fun hasTicket(): Boolean? = if (ticketInfo == null) null else isPurchased()
    fun isAuthorized(): Boolean = isLoggedIn() && isPurchased()
    /** A combined ticket covers every concert (camera) of the channel. */
    val isCombineTicket: Boolean @JvmName("combineTicket") get() = isFreeChannel ||
            (ticketInfo?.purchaseType == "PURCHASE" && (_channelInfo.value?.concerts?.size ?: 0) > 1)
    fun is_combine_ticket(): Boolean = isCombineTicket
    /**
     * A null displayStatus (no channel, or no status) is allowed; only "HIDE" in any case blocks.
     */
    fun checkStatusAllowed(): Boolean = _channelInfo.value?.displayStatus.let { it == null || !it.equals("HIDE", true) }
    fun isOverlayVisible(): Boolean = teaserPlaying || liveStatus.value == LiveStatus.COMING_SOON
    fun canAutoPlay(): Boolean = autoPlay && isPlayable
    fun isTeaserAvailable(): Boolean = !_channelInfo.value?.teaserInfoList.isNullOrEmpty()

    // ---- loading ----
    fun requestData() {
        if (_channelId < 0) return
        loadingFlag.value = true
        viewModelScope.launch {
            try {
                // Any other type, the empty default included, is loaded as concerts.
                val res = when (_channelType) {
                    "VIDEO" -> RemoteApiRepository.fetchChannelVideos(_channelId)
                    "MEET" -> RemoteApiRepository.fetchChannelMeets(_channelId)
                    else -> RemoteApiRepository.fetchChannelConcerts(_channelId)
                }
                val info = res.body()
                // A failed reply only shows the server error; nothing loaded before is cleared,
                // and finally still turns loadingFlag off.
                if (!res.isSuccessful || info == null) {
                    playerMessages.value = Event(R.string.msg_server_error)
                    return@launch
                }
                // The ticket is loaded before applyChannel, so isPlayable and isPurchased already
                // reflect it when the channel observers fire.
                if (isLoggedIn()) loadTicket()
                applyChannel(info)
            } catch (e: Exception) {
                LogUtil.log("PlayerViewModel", "requestData", "${e.message}")
                playerMessages.value = Event(R.string.msg_server_error)
            } finally {
                loadingFlag.value = false
            }
        }
    }

    private fun applyChannel(info: ResponseChannelInfo) {
        playerType = info.channelType
        val concert = info.concerts?.firstOrNull()
        val meet = info.meets?.firstOrNull()
        val video = info.videos?.firstOrNull()
        // Concert status first, then meet status, else "OPEN"; a video-only channel therefore
        // always gets "OPEN".
        openType = concert?.concertStatus ?: meet?.meetStatus ?: "OPEN"
        // Only a concert decides the status: a meet or video channel gets NONE, and "BLOCK" counts
        // as ended like "CLOSE".
        liveStatus.value = when (concert?.concertStatus) {
            "WAIT" -> LiveStatus.COMING_SOON
            "OPEN" -> LiveStatus.LIVE_ON
            "CLOSE", "BLOCK" -> LiveStatus.ENDED
            else -> LiveStatus.NONE
        }
        // The language is set only when none was chosen, so a reload keeps the user's choice; the
        // first outUrls entry is the default.
        if (concert != null && concertLanguage.value == null) {
            concertLanguage.value = concert.outUrls?.firstOrNull()?.languageType
            _selectedLanguage = concertLanguage.value ?: ""
        }
        // the VOD (with its DRM token) is set before the channel so the channel observer finds it
        if (video != null) {
            vodInfo.value = video
            // Replaces the subtitle list with this video's list, which may be null.
            updateSubtitles(video.subTitleUrls)
        }
        commentEnabled.value = info.displayCommentYn
        _channelInfo.value = info
        (concert?.chat ?: video?.chat ?: meet?.chat)?.let { _chatInfo.value = it }
        if (info.displayCommentYn) refreshChannelsComments()
        if (info.displayVideoYn) loadVideoList()
        // connectChat returns while a client exists, so reloading the channel does not open a
        // second connection.
        connectChat()
    }

    private fun loadVideoList() {
        viewModelScope.launch {
            // Request errors and empty bodies are ignored; vodList and playList receive the same
            // list.
            runCatching { RemoteApiRepository.fetchChannelVideoList(_channelId) }.getOrNull()?.body()?.let {
                vodList.value = it.videos
                playList.value = it.videos
            }
        }
    }

    override fun refresh() {
        requestData()
    }

    fun refreshPlayback() {
        // the DRM token and ticket depend on the user: reload the channel
        requestData()
    }

    fun buildHeaders() {
        // the Retrofit providers read the session's token on each call; the chat reconnects with it
        reconnect()
    }

    /**
     * The status is picked by channel type: VIDEO uses videoTicketItemStatus, any other type
     * liveTicketItemStatus.
     */
    private suspend fun loadTicket() {
        try {
            val res = RemoteApiRepository.fetchChannelTicketAvailable(_channelId)
            val body = res.body()
            if (res.isSuccessful && body != null) {
                ticketInfo = body
                _ticketStatus = if (_channelType == "VIDEO") body.videoTicketItemStatus else body.liveTicketItemStatus
            } else if (res.code() == 401) {
                ticketInfo = null
                _ticketStatus = null
            } else {
                // Other failures and exceptions mark ERROR but keep the previous ticketInfo.
                _ticketStatus = TicketAvailableInfo.TicketItemStatus.ERROR
            }
        } catch (e: Exception) {
            _ticketStatus = TicketAvailableInfo.TicketItemStatus.ERROR
        }
    }

    fun reqChannelsTicketsAvailable() {
        if (_channelId < 0) return
        viewModelScope.launch {
            // For a guest the ticket is cleared without a request; controlRefreshEvent then fires
            // in both cases so the controls re-read the state.
            if (isLoggedIn()) loadTicket() else { ticketInfo = null; _ticketStatus = null }
            controlRefreshEvent.value = Event(0)
        }
    }

    /** Playback began after the checks: an unused ticket is used now. */
    fun onPlayStarted() {
        val ticket = ticketInfo ?: return
        // Only an UNUSED ticket with a positive id is used; any other status means nothing needs
        // doing.
        if (_ticketStatus != TicketAvailableInfo.TicketItemStatus.UNUSED || ticket.id <= 0) return
        viewModelScope.launch {
            try {
                val res = RemoteApiRepository.useTicket(ticket.id)
                if (res.isSuccessful) {
                    // The status is set to PLAYABLE at once so checks pass before requestData
                    // reloads the channel and the ticket.
                    _ticketStatus = TicketAvailableInfo.TicketItemStatus.PLAYABLE
                    requestData()
                } else {
                    playerMessages.value = Event(R.string.msg_server_error)
                }
            } catch (e: Exception) {
                LogUtil.log("PlayerViewModel", "onPlayStarted", "${e.message}")
            }
        }
    }

    /** The stream started playing: one play-history report per channel. */
    fun onPlaybackStarted() {
        setPlaying(true)
        if (historySent || _channelId < 0) return
        // Set before the request starts, so calls made while it is in flight do not post twice; a
        // failure clears it so the next start retries.
        historySent = true
        viewModelScope.launch {
            runCatching { RemoteApiRepository.postPlayHistory(_channelId, deviceId()) }
                .onFailure { historySent = false }
        }
    }

    /** Called every second while playing; every minute the time played is reported. */
    fun onPlayTick(seconds: Long) {
        startTime = seconds
        if (!playing) return
        // Counts only while playing: ticks arriving after setPlaying(false) change startTime but
        // not the total.
        tickSeconds++
        if (tickSeconds % REPORT_INTERVAL_SECONDS == 0L) {
            // Captured so later ticks cannot change the value the coroutine sends.
            val secs = tickSeconds
            viewModelScope.launch {
                runCatching { RemoteApiRepository.reportContinuousPlay(_channelId, deviceId(), secs) }
            }
        }
    }

    fun setPlaying(isPlaying: Boolean) {
        playing = isPlaying
        playbackState.value = if (isPlaying) 1 else 0
    }

    fun setTeaserPlaying(isPlaying: Boolean) { teaserPlaying = isPlaying }
    fun setPipMode(isPip: Boolean) {} // nothing here depends on picture-in-picture

    /**
     * Resets the per-session counters so the next playback reports history again; chat comes back
     * only through connectChat, reconnect or a later channel load.
     */
    fun stopPlayer() {
        setPlaying(false)
        historySent = false
        tickSeconds = 0L
        cancelPolling()
        cancelNoticeTimer()
        disconnectChat()
        chatList.clear()
    }

    // ---- settings ----
    fun attachController(controller: ExoPlayer?) {
        this.controller = controller
        // Builds the resolution map from the video track groups; a null player yields an empty
        // map.
        val map = HashMap<Int, VideoBitrateInfo>()
        controller?.currentTracks?.groups?.filter { it.type == C.TRACK_TYPE_VIDEO }?.forEach { g ->
            for (i in 0 until g.length) {
                val f = g.getTrackFormat(i)
                // Keyed by height, so two tracks with the same height keep the one found last;
                // formats without a positive bitrate are skipped.
                if (f.bitrate > 0) map[f.height] = VideoBitrateInfo(f.bitrate, f.height, f.height == bitrate)
            }
        }
        bitrates.value = map
    }

    /** Caps the video bitrate at the chosen track's (keyed by the height its row shows and tags); any other key lifts the cap. */
    fun selectResolution(controller: ExoPlayer?, track: Int) {
        // For example, track 720 with a stored bitrate of 3000000 caps the video bitrate at
        // 3000000, while a key not in the map, such as -1, sets Int.MAX_VALUE and removes the cap.
        bitrate = track
        bitrates.value?.values?.forEach { it.isSelected = it.width == track }
        // An explicit player wins over the stored one; with neither, only the selection flags
        // change.
        val p = controller ?: this.controller ?: return
        val max = bitrates.value?.get(track)?.bitrate ?: Int.MAX_VALUE
        p.trackSelectionParameters = p.trackSelectionParameters.buildUpon().setMaxVideoBitrate(max).build()
    }

    /**
     * Observers of timeText apply this language to the track selector.
     */
    fun selectSubtitle(language: String) { subtitleLanguage.value = language }

    fun selectConcertLanguage(language: String) {
        selectedLanguage = language
    }

    fun updateSubtitles(list: ArrayList<VodSubtitlesInfo>?) { _subtitles = list }

    // ---- notices ----
    fun reqChannelNotice() {
        viewModelScope.launch {
            runCatching { RemoteApiRepository.fetchChannelNotices(_channelId) }.getOrNull()?.body()?.let {
                // Only notices whose displayYn is set are kept; failures leave the previous list.
                channelNotices.value = it.filter { n -> n.notice.displayYn }
            }
        }
    }

    fun setNoticeInfo(info: ChannelNoticeInfo) { currentNotice.value = info }

    /**
     * The first switch comes after 5 seconds and starts from index 1, so with 3 notices the order
     * is 1, 2, 0, 1 and so on; the list is re-read on each step, and the loop ends when it is null
     * or empty.
     */
    fun startNoticeRotation() {
        cancelNoticeTimer()
        noticeJob = viewModelScope.launch {
            var i = 0
            while (isActive) {
                delay(NOTICE_INTERVAL_MS)
                val list = channelNotices.value ?: break
                if (list.isEmpty()) break
                i = (i + 1) % list.size
                currentNotice.value = list[i]
            }
        }
    }

    fun cancelNoticeTimer() { noticeJob?.cancel(); noticeJob = null }

    /** Counts down to the concert's start (channel startDate) once a second. */
    fun startCountDown() {
        // Restarts from scratch on each call; without a parsable startDate no countdown starts.
        countDownJob?.cancel()
        val start = parseDate(_channelInfo.value?.startDate) ?: return
        countDownJob = viewModelScope.launch {
            while (isActive) {
                // For example, a start 90 seconds away posts 90000, then about 89000 and so on,
                // until a value of 0 or less posts 0 and ends the loop.
                val left = start - System.currentTimeMillis()
                remainingTime.value = left.coerceAtLeast(0L)
                if (left <= 0) break
                delay(1000)
            }
        }
    }

    private fun parseDate(text: String?): Long? = text?.let {
        // Only the first 19 characters are parsed, which covers an ISO local date-time to the
        // second; fractions or offsets after that are dropped, the device time zone is used, and
        // text that will not parse gives null.
        runCatching { java.time.LocalDateTime.parse(it.take(19)).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() }.getOrNull()
    }

    /**
     * Cancels only the countdown; the chat state listener also calls it on CLOSED and ERROR.
     */
    fun cancelPolling() { countDownJob?.cancel(); countDownJob = null }

    fun requestArtistCheerGroup() {
        viewModelScope.launch {
            runCatching { RemoteApiRepository.fetchCheerTopGroup(_channelId) }.getOrNull()?.let {
                // An unsuccessful reply clears artistMessages to null, while an exception leaves
                // it as it was.
                artistMessages.value = if (it.isSuccessful) it.body() else null
            }
        }
    }

    // ---- comments ----
    fun refreshChannelsComments() {
        viewModelScope.launch {
            runCatching { RemoteApiRepository.fetchChannelComments(_channelId) }.getOrNull()?.body()?.let {
                commentsPages.value = it
                // cheerCounts gets the comment total across all pages, not just this page's size.
                cheerCounts.value = Event(it.totalElements)
            }
        }
    }

    fun reqChannelsCommentsPOST(content: String) {
        if (content.isBlank()) return
        viewModelScope.launch {
            try {
                val res = RemoteApiRepository.postChannelComment(_channelId, content)
                when {
                    res.isSuccessful -> refreshChannelsComments()
                    // 406 is shown as a rejected cheering message, through commentCountEvent
                    // rather than playerMessages.
                    res.code() == 406 -> commentCountEvent.value = Event(R.string.cheering_message_failed)
                    else -> playerMessages.value = Event(R.string.msg_server_error)
                }
            } catch (e: Exception) {
                playerMessages.value = Event(R.string.msg_server_error)
            }
        }
    }

    /** position: the row of the player's strip, in commentsPages' content. */
    fun likeComment(position: Int) {
        // A position outside the loaded page, or no page at all, does nothing.
        val commentId = commentsPages.value?.content?.getOrNull(position)?.id ?: return
        viewModelScope.launch {
            runCatching { RemoteApiRepository.likeComment(commentId) }.getOrNull()?.let {
                if (it.isSuccessful) refreshChannelsComments()
            }
        }
    }

    // ---- share ----
    private fun shareUrl(): String = DomainConfig.webDomain + "channels/" + _channelId
    /** Copies the channel link (likeMessages -> clipboard). */
    fun postPlayerMessage() { likeMessages.value = Event(shareUrl()) }
    /** Shares the channel link through the share sheet. */
    fun postShareUrl() { totalCounts.value = Event(shareUrl()) }
    /** Shares the channel link as a link post. */
    fun postHistoryMessage() { historyMessages.value = Event(shareUrl()) }

    // ---- chat over STOMP ----
    fun updateChatAccess(enabled: Boolean) {
        // Enabling connects and disabling disconnects; audienceCount mirrors the flag as 1 or 0.
        chatAccess = enabled
        audienceCount.value = if (enabled) 1 else 0
        if (enabled) connectChat() else disconnectChat()
    }

    /** The settings' chat switch: turns chat on or off. */
    fun updateChatState() {
        updateChatAccess(!chatAccess)
        // Assigning the same value again re-notifies the chat observers so the chat view redraws
        // with the new state.
        _chatInfo.value = _chatInfo.value
    }

    fun selectProfile(info: ProfileInfo) {
        viewModelScope.launch {
            // A null name is checked as an empty string; runCatching swallows request errors,
            // which therefore show nothing.
            runCatching { checkNicknameCoroutine(info.name ?: "", info) }
        }
    }

    /**
     * The chat info's id if one is loaded, otherwise the channel id as text; chat topics and sends
     * both use it.
     */
    private fun chatId(): String = _chatInfo.value?.id ?: _channelId.toString()

    private fun connectChat() {
        if (stompClient != null || _channelId < 0) return
        val client = StompClient()
        stompClient = client
        // Each state change updates the chat status fields first; connectionError is true only for
        // ERROR, and every OPENED subscribes again.
        client.stateListener = { c ->
            initWebSocketCoroutine(c)
            connectionError.value = c.state == StompClient.ConnectionState.ERROR
            if (c.state == StompClient.ConnectionState.OPENED) subscribeAll(c)
        }
        // replaceFirst turns http into ws and https into wss; trailing slashes are trimmed before
        // /ws is added.
        val base = DomainConfig.webSocketDomain.replaceFirst("http", "ws").trimEnd('/')
        val headers = HashMap<String, String>()
        // The token is sent only when not empty, and a guest's saved profile adds nickname and
        // profile headers for this channel.
        PreferenceManager().accessToken.takeIf { it.isNotEmpty() }?.let { headers["Authorization"] = it }
        StayGApplication.session().getProfile(_channelId)?.let { headers["nickname"] = it.name ?: ""; headers["profile"] = it.path ?: "" }
        client.connect("$base/ws", headers)
    }

    private fun subscribeAll(client: StompClient) {
        val gson = Gson()
        client.subscribe("/topic/chat/${chatId()}") { frame ->
            LinkConnectLogger.logConnect(frame)
            // Frames that do not parse are dropped.
            val msg = runCatching { gson.fromJson(frame.body, ChatReceiveDataModel::class.java) }.getOrNull() ?: return@subscribe
            val data = ChatDataModel().apply { chat = msg }
            // A known id replaces the row and posts updatedChat; a new id is appended and posted
            // to both newChat and chatLatest.
            val existing = chatList.indexOfFirst { it.chat?.id == msg.id }
            if (existing >= 0) {
                chatList[existing] = data
                updatedChat.value = data
            } else {
                chatList.add(data)
                newChat.value = data
                setSubscribesChatDataCoroutine(data)
            }
        }
        // Like and view payloads are formatted with Util.format into likeCountText and title.
        client.subscribe("/topic/like/$_channelId") { frame ->
            runCatching { gson.fromJson(frame.body, ChatReceiveDataModel::class.java) }.getOrNull()?.payload?.let { setSubscribesLikeCountCoroutine(it) }
        }
        client.subscribe("/topic/view/$_channelId") { frame ->
            runCatching { gson.fromJson(frame.body, ChatReceiveDataModel::class.java) }.getOrNull()?.payload?.let {
                setSubscribesViewCountCoroutine(it)
            }
        }
        client.subscribe("/topic/notice/$_channelId") { frame ->
            runCatching { gson.fromJson(frame.body, ChatReceiveDataModel::class.java) }.getOrNull()?.payload?.let { p ->
                noticeInfo.value = NoticeInfo(p.id, true, p.content ?: p.message, null)
            }
        }
        client.subscribe("/topic/best/$_channelId") { frame ->
            runCatching { gson.fromJson(frame.body, BestInfo::class.java) }.getOrNull()?.let { setSubscribesBestInfoCoroutine(it) }
        }
    }

    private fun disconnectChat() {
        // The listener is cleared before disconnecting, so closing does not post a CLOSED state or
        // cancel the countdown.
        stompClient?.let { it.stateListener = null; it.disconnect() }
        stompClient = null
    }

    /**
     * A new connection reads the current token and guest profile again, so header changes take
     * effect.
     */
    fun reconnect() {
        disconnectChat()
        connectChat()
    }

    fun sendChatMessage(text: String) {
        if (text.isBlank()) return
        // The body is a JSON object with a single message field; the app language travels as a
        // header.
        val body = Gson().toJson(mapOf("message" to text))
        val sent = stompClient?.send("/app/chat/${chatId()}", body, mapOf("language" to PreferenceManager().getLanguage())) ?: false
        // With no client, or when send reports false, connectionError is raised instead.
        if (!sent) connectionError.value = true
    }

    fun likeChannel() {
        // Does nothing while no client exists, and the send result is ignored.
        stompClient?.send("/app/like/$_channelId", "{}")
    }

    override fun onCleared() {
        stopPlayer()
        super.onCleared()
    }

    companion object {
        /**
         * Statuses that can play without using a ticket first; UNUSED is handled by onPlayStarted.
         */
        private val PLAYABLE_STATES = setOf(
            TicketAvailableInfo.TicketItemStatus.PLAYABLE, TicketAvailableInfo.TicketItemStatus.PLAY_AVAILABLE,
            TicketAvailableInfo.TicketItemStatus.UNLIMITED, TicketAvailableInfo.TicketItemStatus.UNTIL_SERVICE_PROVIDED,
            TicketAvailableInfo.TicketItemStatus.FREE_LOGIND
        )
        const val REPORT_INTERVAL_SECONDS = 60L
        const val NOTICE_INTERVAL_MS = 5000L
    }

    /**
     * 200 saves the profile only for a guest on a free channel, then signals totalCounts with 0
     * and reconnects so the nickname header is sent; 406 removes the saved profile and shows the
     * refusal; other codes change nothing.
     */
    private suspend fun checkNicknameCoroutine(nickname: String, info: ProfileInfo) {
            val dataResponse = RemoteApiRepository.checkForbidden(nickname)
            LogUtil.print("PlayerViewModel", "checkNickname response.code() : ${dataResponse.code()}")
            if (dataResponse.code() == 200) {
                if (!StayGApplication.session().isLoggedIn() && isFreeChannel()) {
                    // 등록
                    StayGApplication.session().saveProfile(channelId, info)
                    totalCounts.value = Event(0)
                    reconnect()
                }
            } else if (dataResponse.code() == 406) {
                StayGApplication.session().removeProfile(channelId)
                commentCountEvent.value = Event(AppResources.StringRes.nickname_not_allowed)
            }
    }
    /**
     * Maps the socket state onto chatChannel: ready goes false when opened and true on error, and
     * CLOSED and ERROR also stop the countdown.
     */
    private fun initWebSocketCoroutine(client: StompClient) {
        LogUtil.log("PlayerViewModel", "subscribe", "state ${client.state}")

        when (client.state) {
            StompClient.ConnectionState.OPENED -> {
                chatChannel.value = "OPEN"
                ready.value = false
            }

            StompClient.ConnectionState.CLOSED -> {
                chatChannel.value = "CLOSED"
                cancelPolling()
            }

            StompClient.ConnectionState.ERROR -> {
                chatChannel.value = "ERROR"
                ready.value = true
                cancelPolling()
            }

            else -> {
                chatChannel.value = "IDLE"
            }
        }
    }
    private fun setSubscribesLikeCountCoroutine(stompMessage: ChatReceiveDataModel.Payload) {
        likeCountText.value = Util.format(stompMessage.likeCount)
    }
    private fun setSubscribesChatInfoCoroutine(stompMessage: ChatInfo) {
        chatInfo.value = stompMessage
    }
    private fun setSubscribesChatDataCoroutine(stompMessage: ChatDataModel) {
        chatLatest.value = stompMessage
    }
    private fun setSubscribesChannelInfoCoroutine(stompMessage: ResponseChannelInfo) {
        channelInfo.value = stompMessage
    }
    private fun setSubscribesViewCountCoroutine(stompMessage: ChatReceiveDataModel.Payload) {
        title.value = Util.format(stompMessage.viewCount)
    }
    private fun setSubscribesChannelInfo4Coroutine(stompMessage: ResponseChannelInfo) {
        channelInfo.value = stompMessage
    }
    private fun setSubscribesChannelInfo5Coroutine(stompMessage: ResponseChannelInfo) {
        channelInfo.value = stompMessage
    }
    private fun setSubscribesChatData6Coroutine(stompMessage: ChatDataModel) {
        chatMessages.value = stompMessage
    }
    private fun setSubscribesChatData7Coroutine(stompMessage: ChatDataModel) {
        chatMessages.value = stompMessage
    }
    private fun setSubscribesBestInfoCoroutine(stompMessage: BestInfo) {
        bestInfo.value = stompMessage
    }
    /**
     * Logs the destination of each chat frame as it arrives.
     */
    object LinkConnectLogger {
        fun logConnect(frame: StompFrame) {
            LogUtil.log("PlayerViewModel", "subscribe", "links/connect ${frame.destination()}")
        }
    }
}
