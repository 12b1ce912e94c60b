/*
 * Reads and writes one private SharedPreferences file that holds the language, the auth tokens and
 * several settings flags. Each instance picks up the application context when it is constructed.
 * Tokens are stored encrypted with SecureStringCodec. The access token is saved with a "bearer "
 * prefix, which getAccessTokenValue removes again, while the refresh token is saved without a
 * prefix. Every write goes through commit, so it finishes before the call returns.
 */
package app.manager

import android.content.Context
import android.content.SharedPreferences
import com.zallarel.stayg.StayGApplication
import app.ui.SecureStringCodec
import java.util.Locale

class PreferenceManager {
    companion object {
        const val KEY_LANGUAGE = "LANGUAGE"
        const val KEY_ACCESS_TOKEN = "ACCESS_TOKEN"
        const val KEY_REFRESH_TOKEN = "REFRESH_TOKEN"
        const val KEY_FCM_TOKEN = "FCM_TOKEN"
        const val KEY_SETTING_NOTIFICATIONS_MARKETING_EMAIL = "SETTING_NOTIFICATIONS_MARKETING_EMAIL"
        const val KEY_SETTING_NOTIFICATIONS_MARKETING_SMS = "SETTING_NOTIFICATIONS_MARKETING_SMS"
        const val KEY_SETTING_NOTIFICATIONS_MARKETING_PUSH = "SETTING_NOTIFICATIONS_MARKETING_PUSH"
        const val KEY_SETTING_NOTIFICATIONS_INFORMATION_EMAIL = "SETTING_NOTIFICATIONS_INFORMATION_EMAIL"
        const val KEY_SETTING_NOTIFICATIONS_INFORMATION_SMS = "SETTING_NOTIFICATIONS_INFORMATION_SMS"
        const val KEY_SETTING_NOTIFICATIONS_INFORMATION_PUSH = "SETTING_NOTIFICATIONS_INFORMATION_PUSH"
        const val KEY_SETTING_MOBILE_DATA_USE = "SETTING_MOBILE_DATA_USE"
        const val KEY_CHECK_FIRST_LOGIN = "CHECK_FIRST_LOGIN"
    }
    /**
     * Every new PreferenceManager() opens the same named file, so separate instances share all
     * values.
     */
    val context: Context = StayGApplication.instance.context
    private val preferences: SharedPreferences = context.getSharedPreferences("com.zallarel.stayg.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE)
    /**
     * False until setFirstLogin stores a value.
     */
    val isFirstLogin: Boolean
        get() = getBoolean(KEY_CHECK_FIRST_LOGIN, false)
    /**
     * An empty stored value is replaced by the built-in encrypted constant, so an absent token
     * decrypts to the same result as defaultAccessToken.
     */
    val accessToken: String
        get() {
            val encrypted = getString(KEY_ACCESS_TOKEN, "")
            return SecureStringCodec.decrypt(if (encrypted.isEmpty()) "k3SP4OfqpOhbQ+v3OSz2qJd/2Tslax6ItzVwfo2OCmFYgnKJfPZwRDY+Eitfmt72qF4Gv0lZEJdm+tJ5WQjNjA==" else encrypted)
        }

    val defaultAccessToken: String
        get() = SecureStringCodec.decrypt("k3SP4OfqpOhbQ+v3OSz2qJd/2Tslax6ItzVwfo2OCmFYgnKJfPZwRDY+Eitfmt72qF4Gv0lZEJdm+tJ5WQjNjA==")

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    /**
     * Removes the prefix that setAccessToken added; for example, a stored "bearer abc" returns
     * "abc".
     */
    fun getAccessTokenValue(): String {
        return accessToken.replace("bearer ", "")
    }

    /**
     * The device locale matters only when no language has been stored. ko or ko_KR maps to "ko"
     * and every other locale to "en". If reading the locale throws, the default stays "en".
     */
    fun getLanguage(): String {
        var default = LocaleManager.ENGLISH_CODE
        try {
            val locale = context.resources.configuration.locales[0]
            default = if (locale == Locale.KOREA || locale == Locale.KOREAN)
                LocaleManager.KOREAN_CODE
            else
                LocaleManager.ENGLISH_CODE
        } catch (e: Exception) {
        }
        return getString(KEY_LANGUAGE, default)
    }

    /**
     * An empty stored value returns "" without being decrypted.
     */
    fun getRefreshToken(): String {
        val refreshToken = getString(KEY_REFRESH_TOKEN, "")
        return if (!refreshToken.isEmpty()) SecureStringCodec.decrypt(refreshToken) else ""
    }

    /**
     * Mobile data use defaults to allowed when never set.
     */
    fun isMobileDataUsed(): Boolean {
        return getBoolean(KEY_SETTING_MOBILE_DATA_USE, true)
    }

    /**
     * Because the default is non-null, the `!!` does not fire for a key that is missing.
     */
    fun getString(key: String, defaultValue: String): String {
        return preferences.getString(key, defaultValue)!!
    }

    /**
     * An empty token is stored as "" rather than encrypted; "abc" is stored as encrypt("bearer
     * abc").
     */
    fun setAccessToken(accessToken: String) {
        putString(KEY_ACCESS_TOKEN, if (accessToken.isEmpty()) "" else SecureStringCodec.encrypt("bearer $accessToken"))
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        // commit blocks the calling thread until the write finishes, and its Boolean result is
        // ignored.
        editor.commit()
    }

    fun setFirstLogin(isFirstLogin: Boolean) {
        putBoolean(KEY_CHECK_FIRST_LOGIN, isFirstLogin)
    }

    /**
     * Stores the same constant that accessToken falls back to, so after clearing, accessToken
     * equals defaultAccessToken and getRefreshToken returns "".
     */
    fun clearTokens() {
        val encryptedData = "k3SP4OfqpOhbQ+v3OSz2qJd/2Tslax6ItzVwfo2OCmFYgnKJfPZwRDY+Eitfmt72qF4Gv0lZEJdm+tJ5WQjNjA=="
        putString(KEY_ACCESS_TOKEN, encryptedData)
        putString(KEY_REFRESH_TOKEN, "")
    }

    fun setLanguage(language: String) {
        putString(KEY_LANGUAGE, language)
    }

    /**
     * Stored encrypted with no prefix, unlike the access token.
     */
    fun setRefreshToken(refreshToken: String) {
        putString(KEY_REFRESH_TOKEN, if (refreshToken.isEmpty()) "" else SecureStringCodec.encrypt(refreshToken))
    }

    fun putString(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.commit()
    }
}
