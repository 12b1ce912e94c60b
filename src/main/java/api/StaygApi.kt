/*
 * Declares the backend's HTTP endpoints as one Retrofit interface, which Retrofit turns into an
 * implementation. Each method's annotation gives the verb and relative path, @Path arguments fill
 * the braces and @Query arguments become query parameters. @Body arguments are written by the
 * configured converter, except RequestBody, which is sent as given. Every method returns Response
 * rather than a bare body, so a non-2xx status does not throw: callers must check isSuccessful,
 * code and body, while network failures still surface as exceptions. Methods share no state and
 * need no call order.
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

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for the app's backend. Every call is asynchronous: each is a suspend function
 * whose Response arrives when the call completes.
 */
interface StaygApi {

  @POST("api/accounts")
  suspend fun apiAccountsPOST(@Body model: RequestApiAccountsPOST): Response<ResponseApiAccountsPOST>

  /**
   * Retrofit matches the placeholder by the annotation value "userId", not by the Kotlin parameter
   * name id, so renaming either side alone breaks the method.
   */
  @PUT("api/accounts/{userId}")
  suspend fun apiAccountsPUT(@Path("userId") id: String, @Body model: RequestApiAccountsPUT): Response<ResponseApiAccountsPUT>

  /**
   * Path values are URL-encoded, so an accountId containing "/" is sent as %2F and stays inside
   * one path segment.
   */
  @GET("api/accounts/{accountId}/email")
  suspend fun apiAccountsEmailGET(@Path("accountId") accountId: String): Response<ResponseApiAccountsEmailGet>

  @PATCH("api/accounts/{accountId}/email")
  suspend fun apiAccountsEmailPATCH(@Path("accountId") accountId: String, @Body model: RequestApiAccountsEmailPATCH): Response<ResponseApiAccountsEmailPATCH>

  @PATCH("api/accounts/{accountId}/account-statuses/leave")
  suspend fun apiAccountsAccountStatusesLeavePATCH(@Path("accountId") accountId: String): Response<ResponseApiAccountsAccountStatusesLeavePATCH>

  @Multipart
  @POST("api/images")
  suspend fun apiImagesPOST(@Part image: MultipartBody.Part): Response<ResponseApiImagesPOST>

  /**
   * Paging values are Strings placed in the query unchanged, e.g. page "0", size "10" and a sort
   * code give ?page=0&size=10&sort=<code>; clip and video share one response type.
   */
  @GET("api/channels/main/clip")
  suspend fun apiChannelsMainClip(@Query("page") page: String, @Query("size") size: String, @Query("sort") sort: String): Response<ResponseApiChannelsPagesVideosGET>

  @GET("api/channels/main/video")
  suspend fun apiChannelsMainVideo(@Query("page") page: String, @Query("size") size: String, @Query("sort") sort: String): Response<ResponseApiChannelsPagesVideosGET>

  @GET("api/channels/sorted-notices")
  suspend fun apiChannelsNotices(@Query("channelId") channelId: Long): Response<ArrayList<ChannelNoticeInfo>>

  @GET("api/versions/update")
  suspend fun apiVersionsUpdateGET(@Query("version") version: String, @Query("ostype") ostype: String): Response<ResponseApiVersionsGET>

  @GET("api/versions/newest")
  suspend fun apiVersionsNewestGET(@Query("version") version: String, @Query("ostype") ostype: String): Response<ResponseApiVersionsNewestGET>

  /**
   * The user token travels as a query parameter, so it is part of the request URL.
   */
  @GET("api/me")
  suspend fun apiMe(@Query("token") userToken: String): Response<ResponseApiMe>

  /**
   * Only osType has a default: left out, it falls back to "ANDROID"; a passed osType is forwarded
   * unchanged. (Kotlin makes the default-argument bridge for this, so no DefaultImpls is written.)
   */
  @GET("api/collects/banners/platform-types/ap")
  suspend fun apiCollectsBannersPlatformTypesAP(@Query("collectType") collectType: String, @Query("osType") osType: String = "ANDROID"): Response<ResponseCollectsBannersPlatformTypesAP>

  @GET("api/accounts/channels/{channel_id}/tickets/available")
  suspend fun channelsTicketsAvailable(@Path("channel_id") channelId: Long, @Query("page") page: Int, @Query("id") accountId: Long): Response<TicketAvailableInfo>

  @GET("api/channels/{channelId}/tickets/pages")
  suspend fun channelsTicketsPages(@Path("channelId") channelId: Long, @Query("page") page: String, @Query("id") accountId: Long, @Query("channelType") channelType: String): Response<ResponseChannelsTicketsPages>

  @GET("api/channels/{channelId}/teasers/pages")
  suspend fun channelsTeasersPages(@Path("channelId") channelId: Long): Response<ResponseChannelsTeasersPages>

  @GET("api/channels/{channelId}/comments/pages")
  suspend fun channelsCommentsPages(@Path("channelId") channelId: Long, @Query("page") page: String, @Query("size") size: String, @Query("sort") sort: String): Response<ResponseChannelsCommentsPages>

  /**
   * A raw RequestBody skips the converter: the caller chooses both the bytes and the media type,
   * as for the chat PATCH calls and verifyToken below.
   */
  @POST("api/channels/{channelId}/comments")
  suspend fun channelsCommentsPOST(@Path("channelId") channelId: Long, @Body body: RequestBody): Response<CommentInfo>

  /**
   * commentId is an Int, unlike the Long channel ids used elsewhere.
   */
  @PUT("api/channels/comments/{commentId}/comment-likes")
  suspend fun commentsLikes(@Path("commentId") commentId: Int): Response<ResponseData>

  @GET("api/channels/{channelId}/surveys")
  suspend fun channelsSurveys(@Path("channelId") channelId: Long, @Query("page") page: String, @Query("id") accountId: Long, @Query("size") size: String, @Query("sort") sort: String): Response<ArrayList<SurveyInfo>>

  @PATCH("/api/chats/{chatId}/accounts/audio-yn")
  suspend fun chatsAccountsAudio(@Path("chatId") chatId: String, @Body body: RequestBody): Response<ResponseData>

  @PATCH("/api/chats/{chatId}/accounts/video-yn")
  suspend fun chatsAccountsVideo(@Path("chatId") chatId: String, @Body body: RequestBody): Response<ResponseData>

  @PATCH("/api/chats/{chatId}/accounts/hand-up-yn")
  suspend fun chatsAccountsHandUp(@Path("chatId") chatId: String, @Body body: RequestBody): Response<ResponseData>

  /**
   * With Response<Void> there is no body to read, so success is judged by the status code alone.
   */
  @POST("/api/accounts/verify-token")
  suspend fun verifyToken(@Body body: RequestBody): Response<Void>

  @POST("api/push/register")
  suspend fun apiPushRegisterPOST(@Body model: RequestApiPushRegisterPOST): Response<Void>

  @GET("api/pallycons/{drmType}/tokens/{videoId}")
  suspend fun pallyconsTokens(@Path("drmType") drmType: String, @Path("videoId") videoId: String): Response<ResponsePallyconsToken>

  @POST("/api/histories/plays")
  suspend fun historiesPlays(@Body body: PostHistoriesPlaysRequestData): Response<ResponseData>

  @POST("/api/histories/plays/continuously")
  suspend fun continuously(@Body body: ContinuouslyRequestData): Response<ResponseData>

  @PUT("api/tickets/use")
  suspend fun ticketsUse(@Body body: PutTicketsUseRequestData): Response<ResponseData>

  @GET("api/channels/v2/main/live")
  suspend fun apiChannelsMainLive(@Query("page") page: String, @Query("size") size: String, @Query("sort") sort: String): Response<ResponseApiChannelsPagesLivesStatusesOpenAndWaitGET>

  /**
   * Each map entry is sent as a name=value form field, with its value written via toString.
   * Retrofit throws IllegalArgumentException for a null value, so entries must be non-null at call
   * time although the map allows Any?.
   */
  @FormUrlEncoded
  @POST("oauth/token")
  suspend fun oauthToken(@FieldMap options: HashMap<String, Any?>): Response<ResponseOAuth>

  /**
   * The body is read as a String, which requires the Retrofit instance behind this interface to
   * have a converter that can produce String.
   */
  @GET("times")
  suspend fun times(): Response<String>

  @GET("api/forbids/check")
  suspend fun forbidsCheck(@Query("message") message: String): Response<ResponseErrorBody>

  @GET("api/channel/{channelId}/videos")
  suspend fun channelVideosList(@Path("channelId") channelId: Long): Response<ResponseVideoList>

  /**
   * Meets, videos and concerts all return ResponseChannelInfo, so one response model parses all
   * three.
   */
  @GET("api/channel-meets/{channelId}")
  suspend fun channelMeets(@Path("channelId") channelId: Long): Response<ResponseChannelInfo>

  @GET("api/channel-videos/{channelId}")
  suspend fun channelVideos(@Path("channelId") channelId: Long): Response<ResponseChannelInfo>

  @GET("api/channel-clips/{channelId}")
  suspend fun channelClips(@Path("channelId") channelId: Long): Response<ResponseChannelClips>

  /**
   * isMultiCam is sent as text, e.g. "true" adds ?isMultiCam=true to the channel's concert
   * request.
   */
  @GET("api/channel-concerts/{channelId}")
  suspend fun channelConcerts(@Path("channelId") channelId: Long, @Query("isMultiCam") isMultiCam: String): Response<ResponseChannelInfo>

  @GET("api/channels/{channelId}/cheer-top-group")
  suspend fun apiChannelsCheerTopGroup(@Path("channelId") channelId: Long): Response<ResponseChannelArtistMessages>
}
