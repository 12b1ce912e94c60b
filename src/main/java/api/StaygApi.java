package api;

import annotations.NonNull;
import annotations.Nullable;

import com.zallarel.stayg.api.response.ResponseChannelArtistMessages;
import com.zallarel.stayg.api.response.ResponseChannelClips;
import com.zallarel.stayg.api.response.ResponseChannelInfo;
import com.zallarel.stayg.api.response.ResponseChannelsCommentsPages;
import com.zallarel.stayg.api.response.ResponseChannelsTeasersPages;
import com.zallarel.stayg.api.response.ResponseChannelsTicketsPages;
import com.zallarel.stayg.api.response.ResponseCollectsBannersPlatformTypesAP;
import com.zallarel.stayg.api.response.ResponseData;
import com.zallarel.stayg.api.response.ResponseErrorBody;
import com.zallarel.stayg.api.response.ResponsePallyconsToken;
import com.zallarel.stayg.api.response.ResponseVideoList;
import com.zallarel.stayg.common.objects.ChannelNoticeInfo;
import com.zallarel.stayg.common.objects.CommentInfo;
import com.zallarel.stayg.common.objects.SurveyInfo;
import com.zallarel.stayg.common.objects.TicketAvailableInfo;
import com.zallarel.stayg.fcm.model.RequestApiPushRegisterPOST;
import com.zallarel.stayg.login.model.RequestApiAccountsEmailPATCH;
import com.zallarel.stayg.login.model.RequestApiAccountsPOST;
import com.zallarel.stayg.login.model.RequestApiAccountsPUT;
import com.zallarel.stayg.login.model.ResponseApiAccountsEmailGet;
import com.zallarel.stayg.login.model.ResponseApiAccountsEmailPATCH;
import com.zallarel.stayg.login.model.ResponseApiAccountsPOST;
import com.zallarel.stayg.login.model.ResponseApiAccountsPUT;
import com.zallarel.stayg.login.model.ResponseApiMe;
import com.zallarel.stayg.login.model.ResponseOAuth;
import com.zallarel.stayg.main.model.ResponseApiChannelsPagesLivesStatusesOpenAndWaitGET;
import com.zallarel.stayg.player.model.ContinuouslyRequestData;
import com.zallarel.stayg.player.model.PostHistoriesPlaysRequestData;
import com.zallarel.stayg.player.model.PutTicketsUseRequestData;
import com.zallarel.stayg.setting.model.ResponseApiAccountsAccountStatusesLeavePATCH;
import com.zallarel.stayg.setting.model.ResponseApiImagesPOST;
import com.zallarel.stayg.splash.model.ResponseApiVersionsGET;
import com.zallarel.stayg.splash.model.ResponseApiVersionsNewestGET;
import com.zallarel.stayg.video.model.ResponseApiChannelsPagesVideosGET;

import coroutines.CoroutineContinuation;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the app's backend. Every call is asynchronous: the Response arrives through
 * the trailing continuation parameter, which must stay last.
 */
public interface StaygApi {

  @POST("api/accounts")
  @Nullable
  Object apiAccountsPOST(@Body @NonNull RequestApiAccountsPOST model, @NonNull CoroutineContinuation<? super Response<ResponseApiAccountsPOST>> $completion);

  @PUT("api/accounts/{userId}")
  @Nullable
  Object apiAccountsPUT(@Path("userId") @NonNull String id, @Body @NonNull RequestApiAccountsPUT model, @NonNull CoroutineContinuation<? super Response<ResponseApiAccountsPUT>> $completion);

  @GET("api/accounts/{accountId}/email")
  @Nullable
  Object apiAccountsEmailGET(@Path("accountId") @NonNull String accountId, @NonNull CoroutineContinuation<? super Response<ResponseApiAccountsEmailGet>> $completion);

  @PATCH("api/accounts/{accountId}/email")
  @Nullable
  Object apiAccountsEmailPATCH(@Path("accountId") @NonNull String accountId, @Body @NonNull RequestApiAccountsEmailPATCH model, @NonNull CoroutineContinuation<? super Response<ResponseApiAccountsEmailPATCH>> $completion);

  @PATCH("api/accounts/{accountId}/account-statuses/leave")
  @Nullable
  Object apiAccountsAccountStatusesLeavePATCH(@Path("accountId") @NonNull String accountId, @NonNull CoroutineContinuation<? super Response<ResponseApiAccountsAccountStatusesLeavePATCH>> $completion);

  @Multipart
  @POST("api/images")
  @Nullable
  Object apiImagesPOST(@Part @NonNull MultipartBody.Part image, @NonNull CoroutineContinuation<? super Response<ResponseApiImagesPOST>> $completion);

  /**
   * page, size and sort are sent as strings. The clip and video listings share the same response
   * type.
   */
  @GET("api/channels/main/clip")
  @Nullable
  Object apiChannelsMainClip(@Query("page") @NonNull String page, @Query("size") @NonNull String size, @Query("sort") @NonNull String sort, @NonNull CoroutineContinuation<? super Response<ResponseApiChannelsPagesVideosGET>> $completion);

  @GET("api/channels/main/video")
  @Nullable
  Object apiChannelsMainVideo(@Query("page") @NonNull String page, @Query("size") @NonNull String size, @Query("sort") @NonNull String sort, @NonNull CoroutineContinuation<? super Response<ResponseApiChannelsPagesVideosGET>> $completion);

  @GET("api/channels/sorted-notices")
  @Nullable
  Object apiChannelsNotices(@Query("channelId") long channelId, @NonNull CoroutineContinuation<? super Response<ArrayList<ChannelNoticeInfo>>> $completion);

  @GET("api/versions/update")
  @Nullable
  Object apiVersionsUpdateGET(@Query("version") @NonNull String version, @Query("ostype") @NonNull String ostype, @NonNull CoroutineContinuation<? super Response<ResponseApiVersionsGET>> $completion);

  @GET("api/versions/newest")
  @Nullable
  Object apiVersionsNewestGET(@Query("version") @NonNull String version, @Query("ostype") @NonNull String ostype, @NonNull CoroutineContinuation<? super Response<ResponseApiVersionsNewestGET>> $completion);

  @GET("api/me")
  @Nullable
  Object apiMe(@Query("token") @NonNull String userToken, @NonNull CoroutineContinuation<? super Response<ResponseApiMe>> $completion);

  @GET("api/collects/banners/platform-types/ap")
  @Nullable
  Object apiCollectsBannersPlatformTypesAP(@Query("collectType") @NonNull String collectType, @Query("osType") @NonNull String osType, @NonNull CoroutineContinuation<? super Response<ResponseCollectsBannersPlatformTypesAP>> $completion);

  @GET("api/accounts/channels/{channel_id}/tickets/available")
  @Nullable
  Object channelsTicketsAvailable(@Path("channel_id") long channelId, @Query("page") int page, @Query("id") long accountId, @NonNull CoroutineContinuation<? super Response<TicketAvailableInfo>> $completion);

  /**
   * page is a String here but an int in channelsTicketsAvailable. Both reach the query string as
   * text.
   */
  @GET("api/channels/{channelId}/tickets/pages")
  @Nullable
  Object channelsTicketsPages(@Path("channelId") long channelId, @Query("page") @NonNull String page, @Query("id") long accountId, @Query("channelType") @NonNull String channelType, @NonNull CoroutineContinuation<? super Response<ResponseChannelsTicketsPages>> $completion);

  @GET("api/channels/{channelId}/teasers/pages")
  @Nullable
  Object channelsTeasersPages(@Path("channelId") long channelId, @NonNull CoroutineContinuation<? super Response<ResponseChannelsTeasersPages>> $completion);

  @GET("api/channels/{channelId}/comments/pages")
  @Nullable
  Object channelsCommentsPages(@Path("channelId") long channelId, @Query("page") @NonNull String page, @Query("size") @NonNull String size, @Query("sort") @NonNull String sort, @NonNull CoroutineContinuation<? super Response<ResponseChannelsCommentsPages>> $completion);

  /**
   * A raw RequestBody bypasses the converter, so the caller alone decides the content type and
   * encoding of the comment payload.
   */
  @POST("api/channels/{channelId}/comments")
  @Nullable
  Object channelsCommentsPOST(@Path("channelId") long channelId, @Body @NonNull RequestBody body, @NonNull CoroutineContinuation<? super Response<CommentInfo>> $completion);

  /**
   * commentId is an int while channel ids are long, so a comment id beyond the int range cannot be
   * passed.
   */
  @PUT("api/channels/comments/{commentId}/comment-likes")
  @Nullable
  Object commentsLikes(@Path("commentId") int commentId, @NonNull CoroutineContinuation<? super Response<ResponseData>> $completion);

  @GET("api/channels/{channelId}/surveys")
  @Nullable
  Object channelsSurveys(@Path("channelId") long channelId, @Query("page") @NonNull String page, @Query("id") long accountId, @Query("size") @NonNull String size, @Query("sort") @NonNull String sort, @NonNull CoroutineContinuation<? super Response<ArrayList<SurveyInfo>>> $completion);

  /**
   * A leading slash makes Retrofit resolve this against the host root and drop any path in the
   * base URL. Relative paths elsewhere keep it, so the two forms agree only while the base URL has
   * no path.
   */
  @PATCH("/api/chats/{chatId}/accounts/audio-yn")
  @Nullable
  Object chatsAccountsAudio(@Path("chatId") @NonNull String chatId, @Body @NonNull RequestBody body, @NonNull CoroutineContinuation<? super Response<ResponseData>> $completion);

  @PATCH("/api/chats/{chatId}/accounts/video-yn")
  @Nullable
  Object chatsAccountsVideo(@Path("chatId") @NonNull String chatId, @Body @NonNull RequestBody body, @NonNull CoroutineContinuation<? super Response<ResponseData>> $completion);

  @PATCH("/api/chats/{chatId}/accounts/hand-up-yn")
  @Nullable
  Object chatsAccountsHandUp(@Path("chatId") @NonNull String chatId, @Body @NonNull RequestBody body, @NonNull CoroutineContinuation<? super Response<ResponseData>> $completion);

  /**
   * Response<Void> discards any body, so callers can judge the outcome only by status code and
   * headers.
   */
  @POST("/api/accounts/verify-token")
  @Nullable
  Object verifyToken(@Body @NonNull RequestBody body, @NonNull CoroutineContinuation<? super Response<Void>> $completion);

  @POST("api/push/register")
  @Nullable
  Object apiPushRegisterPOST(@Body @NonNull RequestApiPushRegisterPOST model, @NonNull CoroutineContinuation<? super Response<Void>> $completion);

  @GET("api/pallycons/{drmType}/tokens/{videoId}")
  @Nullable
  Object pallyconsTokens(@Path("drmType") @NonNull String drmType, @Path("videoId") @NonNull String videoId, @NonNull CoroutineContinuation<? super Response<ResponsePallyconsToken>> $completion);

  @POST("/api/histories/plays")
  @Nullable
  Object historiesPlays(@Body @NonNull PostHistoriesPlaysRequestData body, @NonNull CoroutineContinuation<? super Response<ResponseData>> $completion);

  @POST("/api/histories/plays/continuously")
  @Nullable
  Object continuously(@Body @NonNull ContinuouslyRequestData body, @NonNull CoroutineContinuation<? super Response<ResponseData>> $completion);

  @PUT("api/tickets/use")
  @Nullable
  Object ticketsUse(@Body @NonNull PutTicketsUseRequestData body, @NonNull CoroutineContinuation<? super Response<ResponseData>> $completion);

  /**
   * This listing is served from the v2 path, unlike the other main listings.
   */
  @GET("api/channels/v2/main/live")
  @Nullable
  Object apiChannelsMainLive(@Query("page") @NonNull String page, @Query("size") @NonNull String size, @Query("sort") @NonNull String sort, @NonNull CoroutineContinuation<? super Response<ResponseApiChannelsPagesLivesStatusesOpenAndWaitGET>> $completion);

  /**
   * Fields are form-encoded from each value's toString(). Retrofit rejects a null key or null
   * value in the map with an exception rather than skipping it.
   */
  @FormUrlEncoded
  @POST("oauth/token")
  @Nullable
  Object oauthToken(@FieldMap @NonNull HashMap<String, Object> options, @NonNull CoroutineContinuation<? super Response<ResponseOAuth>> $completion);

  /**
   * The body is read as a String, which needs a registered converter that can produce String.
   */
  @GET("times")
  @Nullable
  Object times(@NonNull CoroutineContinuation<? super Response<String>> $completion);

  /**
   * The body is typed as the error shape even on a successful status, so callers read the check
   * result from that object.
   */
  @GET("api/forbids/check")
  @Nullable
  Object forbidsCheck(@Query("message") @NonNull String message, @NonNull CoroutineContinuation<? super Response<ResponseErrorBody>> $completion);

  @GET("api/channel/{channelId}/videos")
  @Nullable
  Object channelVideosList(@Path("channelId") long channelId, @NonNull CoroutineContinuation<? super Response<ResponseVideoList>> $completion);

  @GET("api/channel-meets/{channelId}")
  @Nullable
  Object channelMeets(@Path("channelId") long channelId, @NonNull CoroutineContinuation<? super Response<ResponseChannelInfo>> $completion);

  @GET("api/channel-videos/{channelId}")
  @Nullable
  Object channelVideos(@Path("channelId") long channelId, @NonNull CoroutineContinuation<? super Response<ResponseChannelInfo>> $completion);

  @GET("api/channel-clips/{channelId}")
  @Nullable
  Object channelClips(@Path("channelId") long channelId, @NonNull CoroutineContinuation<? super Response<ResponseChannelClips>> $completion);

  @GET("api/channel-concerts/{channelId}")
  @Nullable
  Object channelConcerts(@Path("channelId") long channelId, @Query("isMultiCam") @NonNull String isMultiCam, @NonNull CoroutineContinuation<? super Response<ResponseChannelInfo>> $completion);

  @GET("api/channels/{channelId}/cheer-top-group")
  @Nullable
  Object apiChannelsCheerTopGroup(@Path("channelId") long channelId, @NonNull CoroutineContinuation<? super Response<ResponseChannelArtistMessages>> $completion);

  /**
   * Holds the default-argument bridge. Only osType of the banners call has a default.
   */
  public static final class DefaultImpls {
    // Default-argument bridge: bit 2 of the mask means osType was omitted and falls back to "ANDROID".
    public static Object apiCollectsBannersPlatformTypesAP$default(StaygApi api, String collectType, String osType, CoroutineContinuation completion, int mask, Object handler) {
      // A non-null handler marks a super call, which cannot carry default arguments here, so it
      // fails instead of silently dropping the defaults.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: apiCollectsBannersPlatformTypesAP");
      }
      // With mask 0 the caller's osType is forwarded unchanged. With mask 2 or any mask having
      // that bit set, the passed osType is discarded and replaced.
      return api.apiCollectsBannersPlatformTypesAP(collectType, (mask & 2) != 0 ? "ANDROID" : osType, completion);
    }
  }
}
