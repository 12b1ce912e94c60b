/*
 * Holds the session state for the whole process in one instance built on the application context.
 * Login state is read from the application object and not stored here. Guest chat profiles are
 * saved as Gson JSON strings in a private preferences file, under the key "PROFILE_" followed by
 * the channel id, for example "PROFILE_101". Writes use apply, so they finish in the background.
 */
package session

import android.content.Context
import com.google.gson.Gson
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.ProfileInfo

/** The session: the login state and the guest chat profiles saved per channel. */
class SessionManager private constructor(context: Context) {

    companion object {
        private var instance: SessionManager? = null

        /**
         * The application context keeps the instance from holding an activity. Whichever context
         * comes first builds it.
         */
        fun getInstance(context: Context): SessionManager =
            instance ?: SessionManager(context.applicationContext).also { instance = it }
    }

    private val preferences = context.getSharedPreferences("com.zallarel.stayg.SESSION", Context.MODE_PRIVATE)

    /**
     * The JvmName keeps this getter from clashing on the JVM with the isLoggedIn() function below.
     */
    val isLoggedIn: Boolean @JvmName("loggedIn") get() = StayGApplication.instance.isLoggedIn()
    fun isLoggedIn(): Boolean = isLoggedIn

    fun saveProfile(channelId: Long, info: ProfileInfo) {
        preferences.edit().putString("PROFILE_$channelId", Gson().toJson(info)).apply()
    }

    /**
     * Null when no profile was saved for the channel.
     */
    fun getProfile(channelId: Long): ProfileInfo? =
        preferences.getString("PROFILE_$channelId", null)?.let { Gson().fromJson(it, ProfileInfo::class.java) }

    fun hasProfile(channelId: Long): Boolean = preferences.contains("PROFILE_$channelId")

    fun removeProfile(channelId: Long) {
        preferences.edit().remove("PROFILE_$channelId").apply()
    }

    /**
     * Removes every key in the session file, so all channels' profiles go at once.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }
}
