/*
 * Wraps each backend call the app makes in a suspend function on one stateless object, so callers
 * get a Retrofit Response without reaching the service interfaces themselves. Each method ends in
 * a call on one of four providers (Full, Basic, Logged or Plain), calling createService() on it
 * and forwarding its arguments, sometimes reordered, duplicated or joined by fixed values. A few
 * methods first turn a small map or a request-data object into the request body. As with Retrofit
 * suspend calls that return Response, HTTP error statuses come back inside the Response, while
 * network failures are thrown from the suspend call.
 */
package api

import com.zallarel.stayg.api.response.ResponseChannelArtistMessages
import com.zallarel.stayg.api.response.ResponseChannelClips
import com.zallarel.stayg.api.response.ResponseChannelInfo
import com.zallarel.stayg.api.response.ResponseChannelsCommentsPages
import com.zallarel.stayg.api.response.ResponseChannelsTeasersPages
import com.zallarel.stayg.api.response.ResponseChannelsTicketsPages
import com.zallarel.stayg.api.response.ResponseCollectsBannersPlatformTypesAP
import com.zallarel.stayg.api.response.ResponseData
import com.zallarel.stayg.api.response.ResponseErrorBody
import com.zallarel.stayg.api.response.ResponsePallyconsToken
import com.zallarel.stayg.api.response.ResponseVideoList
import com.zallarel.stayg.common.objects.ChannelNoticeInfo
import com.zallarel.stayg.common.objects.CommentInfo
import com.zallarel.stayg.common.objects.Sort
import com.zallarel.stayg.common.objects.SurveyInfo
import com.zallarel.stayg.common.objects.TicketAvailableInfo
import com.zallarel.stayg.fcm.model.RequestApiPushRegisterPOST
import com.zallarel.stayg.login.model.RequestApiAccountsEmailPATCH
import com.zallarel.stayg.login.model.RequestApiAccountsPOST
import com.zallarel.stayg.login.model.RequestApiAccountsPUT
import com.zallarel.stayg.login.model.ResponseApiAccountsEmailGet
import com.zallarel.stayg.login.model.ResponseApiAccountsEmailPATCH
import com.zallarel.stayg.login.model.ResponseApiAccountsPOST
import com.zallarel.stayg.login.model.ResponseApiAccountsPUT
import com.zallarel.stayg.login.model.ResponseApiMe
import com.zallarel.stayg.login.model.ResponseOAuth
import com.zallarel.stayg.main.model.ResponseApiChannelsPagesLivesStatusesOpenAndWaitGET
import com.zallarel.stayg.player.model.ContinuouslyRequestData
import com.zallarel.stayg.player.model.PostHistoriesPlaysRequestData
import com.zallarel.stayg.player.model.PutTicketsUseRequestData
import com.zallarel.stayg.setting.model.ResponseApiAccountsAccountStatusesLeavePATCH
import com.zallarel.stayg.setting.model.ResponseApiImagesPOST
import com.zallarel.stayg.splash.model.ResponseApiVersionsGET
import com.zallarel.stayg.splash.model.ResponseApiVersionsNewestGET
import com.zallarel.stayg.video.model.ResponseApiChannelsPagesVideosGET
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/* ==========================================================
   Remote API Repository  - All kind of assessing to servers
   ========================================================== */

@Suppress("MemberVisibilityCanBePrivate", "unused")
object RemoteApiRepository {

    //Ations / Etc
    suspend fun fetchCheerTopGroup(channelId: Long): Response<ResponseChannelArtistMessages> {
        return RetrofitProviderFull.instance.createService().apiChannelsCheerTopGroup(channelId)
    }

    // Images
    suspend fun uploadImage(file: MultipartBody.Part): Response<ResponseApiImagesPOST> {
        // Goes through RetrofitProviderBasic, like the OAuth, token and account calls, rather than
        // Full; the part is sent exactly as built by the caller, so its form-field name, file name
        // and content type are set there.
        return RetrofitProviderBasic.instance.createService().apiImagesPOST(file)
    }

    /**
     * channelId is sent in both the first and third argument positions with 0 between them, so
     * callers give only the channel.
     */
    suspend fun fetchChannelTicketAvailable(channelId: Long): Response<TicketAvailableInfo> {
        return RetrofitProviderFull.instance.createService()
            .channelsTicketsAvailable(channelId, 0, channelId)
    }

    suspend fun postChannelComment(
        channelId: Long,
        content : String
    ) : Response<CommentInfo> {
        // Builds the body as a JSON object with one key; JSONObject escapes quotes and line breaks
        // in the text, so the comment may hold any characters.
        val params: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("content", content)
        }
        // The media type is a valid fixed literal, so toMediaTypeOrNull yields a non-null type
        // here; the same map-to-JSON-body step recurs in verifyAuthCode and the three chat
        // toggles.
        val requestBody = JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return RetrofitProviderFull.instance.createService().channelsCommentsPOST(channelId, requestBody)
    }

    // Etc
    suspend fun fetchServerTimes(): Response<String> {
        return RetrofitProviderFull.instance.createService().times()
    }

    // Channel
    suspend fun fetchChannelMeets(channelId: Long): Response<ResponseChannelInfo> {
        return RetrofitProviderFull.instance.createService().channelMeets(channelId)
    }

    suspend fun fetchChannelConcerts(channelId: Long, serialYn: String = "Y"): Response<ResponseChannelInfo> {
        return RetrofitProviderFull.instance.createService().channelConcerts(channelId, serialYn)
    }

    suspend fun fetchChannelVideos(channelId: Long): Response<ResponseChannelInfo> {
        return RetrofitProviderFull.instance.createService().channelVideos(channelId)
    }

    suspend fun fetchChannelTeasers(channelId: Long): Response<ResponseChannelsTeasersPages> {
        return RetrofitProviderFull.instance.createService().channelsTeasersPages(channelId)
    }

    /**
     * page is a String that defaults to "0"; channelId is forwarded twice, before and after page,
     * with ticketType last.
     */
    suspend fun fetchChannelTicketPages(
        channelId: Long,
        ticketType: String,
        page: String = "0"
    ): Response<ResponseChannelsTicketsPages> {
        return RetrofitProviderFull.instance.createService()
            .channelsTicketsPages(channelId, page, channelId, ticketType)
    }

    /**
     * Paging values travel as strings: fetchChannelComments(5) sends (5, "0", "30", the
     * CreatedAtDesc code), the first page of 30 comments in that sort order.
     */
    suspend fun fetchChannelComments(
        channelId: Long,
        page: String = "0",
        size: String = "30",
        sort: String = Sort.CreatedAtDesc.getCode()
    ): Response<ResponseChannelsCommentsPages> {
        return RetrofitProviderFull.instance.createService()
            .channelsCommentsPages(channelId, page, size, sort)
    }

    suspend fun checkForbidden(word: String): Response<ResponseErrorBody> {
        return RetrofitProviderFull.instance.createService().forbidsCheck(word)
    }

    suspend fun fetchChannelNotices(channelId: Long): Response<ArrayList<ChannelNoticeInfo>> {
        return RetrofitProviderFull.instance.createService().apiChannelsNotices(channelId)
    }

    /**
     * The Int received here is forwarded unchanged to commentsLikes; unlike most channel calls in
     * this object it is an Int, not a Long.
     */
    suspend fun likeComment(channelId: Int): Response<ResponseData> {
        return RetrofitProviderFull.instance.createService().commentsLikes(channelId)
    }

    suspend fun fetchBanners(
        platformType: String
    ): Response<ResponseCollectsBannersPlatformTypesAP> {
        // platformType is passed by name as collectType, so the call does not depend on where that
        // parameter sits in the service method.
        return RetrofitProviderFull.instance.createService()
            .apiCollectsBannersPlatformTypesAP(collectType = platformType)
    }

    suspend fun fetchChannelSurveys(
        channelId: Long,
        page: String = "0",
        size: String = "100",
        sort: String = Sort.CreatedAtDesc.getCode()
    ): Response<ArrayList<SurveyInfo>> {
        // With defaults this asks for page "0" with 100 surveys; channelId is forwarded twice,
        // first and third, with size and sort after it.
        return RetrofitProviderFull.instance.createService().channelsSurveys(channelId, page, channelId, size, sort)
    }

    // The three main listings below are called as (page, size, sort) and hand the values on in
    // that order, whatever the first parameter's name says.
    suspend fun fetchMainVideos(
        channelId: String,
        page: String,
        size: String
    ): Response<ResponseApiChannelsPagesVideosGET> {
        return RetrofitProviderFull.instance.createService()
            .apiChannelsMainVideo(channelId, page, size)
    }

    suspend fun fetchMainClips(
        channelId: String,
        page: String,
        size: String
    ): Response<ResponseApiChannelsPagesVideosGET> {
        return RetrofitProviderFull.instance.createService()
            .apiChannelsMainClip(channelId, page, size)
    }

    /**
     * Forwarded like fetchMainVideos and fetchMainClips, but parsed into the open-and-wait live
     * status page type.
     */
    suspend fun fetchMainLives(
        channelId: String,
        page: String,
        size: String
    ): Response<ResponseApiChannelsPagesLivesStatusesOpenAndWaitGET> {
        return RetrofitProviderFull.instance.createService()
            .apiChannelsMainLive(channelId, page, size)
    }

    /**
     * Returns Response<Void>: there is no body to parse, so success is judged by the status code
     * alone.
     */
    suspend fun registerPushToken(body: RequestApiPushRegisterPOST): Response<Void> {
        return RetrofitProviderFull.instance.createService().apiPushRegisterPOST(body)
    }

    // Videos
    suspend fun fetchChannelVideoList(channelId: Long): Response<ResponseVideoList> {
        return RetrofitProviderFull.instance.createService().channelVideosList(channelId)
    }

    // Clips
    suspend fun fetchChannelClips(channelId: Long): Response<ResponseChannelClips> {
        return RetrofitProviderFull.instance.createService().channelClips(channelId)
    }

    // OAuth
    suspend fun requestOAuthToken(params: HashMap<String, out Any?>): Response<ResponseOAuth> {
        // The out-projected parameter can only be read from, so a new HashMap<String, Any?> is
        // built from its entries; later changes to the copy do not reach the caller's map.
        return RetrofitProviderBasic.instance.createService().oauthToken(HashMap(params)) // copied: callers pass HashMap<String, Any> or <String, Any?>
    }

    /**
     * Sends code, platformType and redirectUri as JSON keys; note that socialType is sent under
     * the key platformType, and redirectUri is always present as a key because it has a default.
     */
    suspend fun verifyAuthCode(
        code: String,
        socialType: String,
        redirectUri: String = ""
    ): Response<Void> {
        val params: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("code", code)
            put("platformType", socialType)
            put("redirectUri", redirectUri)
        }

        val requestBody = JSONObject(params).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return RetrofitProviderBasic.instance.createService().verifyToken(requestBody)
    }

    /**
     * Sign-up check of a social login token: the same call as verifyAuthCode, without redirectUri.
     */
    suspend fun verify(code: String, socialType: String): Response<Void> {
        return verifyAuthCode(code, socialType)
    }

    // Pallycons
    suspend fun fetchPallyconsToken(
        programId: String,
        platformType: String = "WIDEVINE"
    ): Response<ResponsePallyconsToken> {
        // Arguments go out as (platformType, programId), the reverse of this method's parameter
        // order; platformType is "WIDEVINE" unless the caller passes another value.
        return RetrofitProviderBasic.instance.createService()
            .pallyconsTokens(platformType, programId)
    }

    // Etc
    suspend fun fetchVersionUpdate(
        appOsType: String,
        appVersion: String
    ): Response<ResponseApiVersionsGET> {
        // The only method here that uses RetrofitProviderLogged; it forwards (appVersion,
        // appOsType), swapping the order of its own parameters.
        return RetrofitProviderLogged.instance.createService()
            .apiVersionsUpdateGET(appVersion, appOsType)
    }

    suspend fun fetchNewestVersion(
        appOsType: String,
        appVersion: String
    ): Response<ResponseApiVersionsNewestGET> {
        // Unlike fetchVersionUpdate, the values go on in the order given: its caller passes the
        // version first (SettingViewModel: "1.2.1", then the os type).
        return RetrofitProviderFull.instance.createService()
            .apiVersionsNewestGET(appOsType, appVersion)
    }

    /**
     * The auth value comes from the caller on every call, as in updateAccount, the email calls and
     * leaveAccount, so each of these needs the caller to hold it.
     */
    suspend fun fetchMe(auth: String): Response<ResponseApiMe> {
        return RetrofitProviderBasic.instance.createService().apiMe(auth)
    }

    /**
     * Unlike the other account calls, account creation takes no auth argument; all the data
     * travels in the request body.
     */
    suspend fun createAccount(body: RequestApiAccountsPOST): Response<ResponseApiAccountsPOST> {
        return RetrofitProviderBasic.instance.createService().apiAccountsPOST(body)
    }

    suspend fun updateAccount(
        auth: String,
        body: RequestApiAccountsPUT
    ): Response<ResponseApiAccountsPUT> {
        return RetrofitProviderBasic.instance.createService().apiAccountsPUT(auth, body)
    }

    suspend fun getAccountEmail(auth: String): Response<ResponseApiAccountsEmailGet> {
        return RetrofitProviderBasic.instance.createService().apiAccountsEmailGET(auth)
    }

    suspend fun updateAccountEmail(
        auth: String,
        body: RequestApiAccountsEmailPATCH
    ): Response<ResponseApiAccountsEmailPATCH> {
        return RetrofitProviderBasic.instance.createService().apiAccountsEmailPATCH(auth, body)
    }

    suspend fun leaveAccount(auth: String): Response<ResponseApiAccountsAccountStatusesLeavePATCH> {
        return RetrofitProviderBasic.instance.createService()
            .apiAccountsAccountStatusesLeavePATCH(auth)
    }

    // Tickets
    suspend fun useTicket(commerceId: Long): Response<ResponseData> {

        // The request object is built here so callers pass only the commerce id.
        val body = PutTicketsUseRequestData(commerceId = commerceId)
        return RetrofitProviderFull.instance.createService().ticketsUse(body)
    }

    // Play / Histories
    suspend fun reportContinuousPlay(
        channelId: Long,
        deviceId: String,
        secTimes: Long
    ): Response<ResponseData> {
        // osType is fixed to "ANDROID" and secTimes is forwarded unchanged, so how often this is
        // sent and what time it carries is up to the caller.
        val params = ContinuouslyRequestData(
            channelId = channelId,
            deviceId = deviceId,
            osType = "ANDROID",
            secTimes = secTimes
        )
        // The play reports and the chat toggles all go through RetrofitProviderPlain instead of
        // Full or Basic.
        return RetrofitProviderPlain.instance.createService().continuously(params)
    }

    /**
     * Carries the same channel, device and fixed "ANDROID" os type as reportContinuousPlay,
     * without secTimes.
     */
    suspend fun postPlayHistory(channelId: Long, deviceId: String): Response<ResponseData> {
        val body = PostHistoriesPlaysRequestData(
            channelId = channelId,
            deviceId = deviceId,
            osType = "ANDROID"
        )
        return RetrofitProviderPlain.instance.createService().historiesPlays(body)
    }

    suspend fun updateChatAudio(channelId: String, audioYn: Boolean): Response<ResponseData> {
        // A Boolean value is written as a JSON literal: audioYn = true gives {"audioYn":true}, not
        // a "Y" string.
        val params: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("audioYn", audioYn)
        }

        val requestBody =
            JSONObject(params).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return RetrofitProviderPlain.instance.createService()
            .chatsAccountsAudio(channelId, requestBody)
    }

    /**
     * Same body building as updateChatAudio with the key videoYn; here channelId is a String,
     * unlike the Long used by the channel content calls.
     */
    suspend fun updateChatVideo(channelId: String, videoYn: Boolean): Response<ResponseData> {
        val params: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("videoYn", videoYn)
        }
        val requestBody =
            JSONObject(params).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return RetrofitProviderPlain.instance.createService()
            .chatsAccountsVideo(channelId, requestBody)
    }

    /**
     * Same pattern again: handUpYn = false sends {"handUpYn":false} to chatsAccountsHandUp.
     */
    suspend fun updateChatHandUp(channelId: String, handUpYn: Boolean): Response<ResponseData> {
        val params: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("handUpYn", handUpYn)
        }
        val requestBody =
            JSONObject(params).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return RetrofitProviderPlain.instance.createService()
            .chatsAccountsHandUp(channelId, requestBody)
    }

}
