package api

import android.content.Intent
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.manager.PreferenceManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp calls this after a 401 challenge. Returning null hands the 401 response to the caller,
 * and returning a request retries with that request.
 */
class CommonAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code == 401) {
            val path = response.request.url.toUrl().path
            //oauth/token error
            if (path.contains("oauth/token", true)) {
                StayGApplication.instance.currentActivity
                if (StayGApplication.instance.currentActivity != null && StayGApplication.instance.currentActivity!!
                        .isInPictureInPictureMode
                ) {
                    StayGApplication.instance.currentActivity!!.finish()
                }
                val context = StayGApplication.instance.appContext
                val intent = Intent(context, MainActivity::class.java)
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra(
                    "multipleLogin",
                    context.getString(AppResources.StringRes.multiple_login_message)
                )
                context.startActivity(intent)
                return null
            } else if (PreferenceManager().getRefreshToken().isNotEmpty()) {
                synchronized(refreshLock) {
                    // another request may already have refreshed the token while this one waited
                    val latest = PreferenceManager().getAccessTokenValue()
                    if (latest.isNotEmpty() && response.request.header("Authorization")?.substringAfterLast(' ') != latest) {
                        return withBearerToken(response, latest)
                    }
                    // refresh on the IO dispatcher and block until the new token is available
                    val newDeviceToken = GlobalScope.async(Dispatchers.IO) {
                        requestNewDeviceToken(PreferenceManager().getRefreshToken())
                    }
                    // This blocks the OkHttp thread until the refresh finishes. A null token falls
                    // through, and the 401 reaches the caller.
                    val newToken = runBlocking {
                        newDeviceToken.await()
                    }
                    if (newToken != null) {
                        return withBearerToken(response, newToken)
                    }
                }
            }
        }
        return null
    }

    /**
     * Rebuilds the failed request with the new token sent as "Bearer <token>". The URL and body
     * are carried over unchanged.
     */
    fun withBearerToken(response: Response, newToken: String): Request {
        return response.request.newBuilder().removeHeader("Authorization")
            .addHeader("Authorization", "Bearer $newToken").build()
    }

    suspend inline fun refreshAccessToken(refreshToken: String): String? {
        // Stored tokens are cleared once a successful response body arrives. Each token is written
        // back only if the response carries it. A failed or bodyless response returns null.
        val map = HashMap<String, Any?>()
        map["grant_type"] = "refresh_token"
        map["refresh_token"] = refreshToken
        map["access_type"] = Type.OsType.ANDROID.toString()
        val response = RemoteApiRepository.requestOAuthToken(map)
        if (response.isSuccessful) {
            response.body()?.let {
                PreferenceManager().clearTokens()
                if (it.access_token != null) PreferenceManager().setAccessToken(it.access_token!!)
                if (it.refresh_token != null) PreferenceManager().setRefreshToken(it.refresh_token!!)
                return it.access_token
            }
        }
        return null
    }

    suspend inline fun requestNewDeviceToken(refreshToken: String): String? =
        withContext(Dispatchers.IO) {
            val newToken = refreshAccessToken(refreshToken)
            newToken
        }

    private companion object {
        val refreshLock = Any()
    }

}
