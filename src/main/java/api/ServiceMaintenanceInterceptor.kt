/*
 * Checks every response passing through the OkHttp client and, on status 503, reads the body as
 * UTF-8 text and opens MainActivity with it, still returning the response afterwards. IOExceptions
 * are logged under the netlog tag and rethrown.
 */
package api

import android.content.Intent
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.main.MainActivity
import com.zallarel.stayg.util.LogUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 *  Client 생성시에 추가해두면 503 응답 시 본문을 servicePm 으로 MainActivity 에 전달해줌
 */

object ServiceMaintenanceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val response = chain.proceed(request)
            // Handle 503 error
            if (response.code == 503) {
                val responseBody = response.body
                val servicePm = responseBody?.source()?.readUtf8()
                val context = StayGApplication.instance.appContext()
                val intent = Intent(context, MainActivity::class.java).apply {
                    // NEW_TASK is needed because the start comes from the application context, not
                    // from an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("servicePm", servicePm)
                }
                context.startActivity(intent)
            }
            response
        } catch (e: IOException) {
            LogUtil.logTagged("netlog", "Network error: ${e.message}")
            throw e
        }
    }
}
