/*
 * Utility functions shared across the app, kept in the companion object of Util so callers use
 * them without an instance. They pick a localized string from a list of language entries, format
 * durations, counts and dates, turn date strings into relative labels and D-day states, build
 * image URLs from the configured image domain, and read or apply system bar and navigation bar
 * insets and sizes. Most functions are stateless and take everything they need as arguments. The
 * exception is one process-wide boolean flag, written only through setFlagEnabled and read only
 * through isFlagEnabled. Several date helpers feed each other: getDaysFromToday and getDDayInfo
 * normalize through convertDateFormat, and isPastDate and getTimeAgo parse through
 * parseDateMillis.
 */
package com.zallarel.stayg.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.config.DomainConfig
import app.manager.LocaleManager
import app.manager.PreferenceManager

import com.facebook.drawee.view.SimpleDraweeView
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.DDayInfo
import com.zallarel.stayg.common.objects.ImageInfo
import com.zallarel.stayg.common.objects.LanguageInfo
import com.zallarel.stayg.common.objects.Type

import java.io.File
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class Util {

    companion object {
        /**
         * Process-wide flag that keeps its value until setFlagEnabled changes it; it starts false,
         * and nothing in this object reads it except isFlagEnabled.
         */
        private var enabled = false

        // 설정된 언어에 로컬라이징 된 문구 취득
        fun getLocalizedContent(languages: ArrayList<LanguageInfo>?): String {
            // Picks the entry whose languageType matches the language stored in PreferenceManager,
            // ignoring case, and returns the first entry's content when nothing matches; a null or
            // empty list gives "".
            if (!languages.isNullOrEmpty() && languages.size > 0) {
                val defaultLanguage = PreferenceManager().getLanguage()
                var languageString = languages[0].content
                // forEach is inline, so the return inside the lambda exits getLocalizedContent
                // itself on the first match.
                languages.forEach {
                    val languageType = it.languageType
                    if (languageType.equals(defaultLanguage, true)) {
                        languageString = it.content
                        return languageString
                    }
                }
                return languageString
            }
            return ""
        }

        /**
         * Looks for an exact case-insensitive match on the given languageType. With no match, or
         * with a null or empty list, it falls back to the stored-preference choice of
         * getLocalizedContent.
         */
        fun getContentForLanguage(languages: ArrayList<LanguageInfo>?, languageType: String): String {
            if (!languages.isNullOrEmpty() && languages.size > 0) {
                languages.forEach { info ->
                    if (info.languageType.equals(languageType, true)) {
                        return info.content
                    }
                }
            }
            return getLocalizedContent(languages)
        }

        // 시스템 언어에 맞는 문구 취득
        fun getContentForSystemLocale(languages: ArrayList<LanguageInfo>?): String {
            if (!languages.isNullOrEmpty() && languages.size > 0) {
                val systemLanguage = getSystemLanguage()
                // Only four system language codes are recognized; any other device language, for
                // example "fr", is treated as EN before matching.
                val localeLanguage = when(systemLanguage) {
                    "ko" -> "KO"
                    "en" -> "EN"
                    "ja" -> "JA"
                    "zh" -> "ZH"
                    else -> "EN"
                }

                // The first entry is the fallback when no entry has the mapped language type.
                var languageString = languages[0].content
                for (info in languages) {
                    val languageType = info.languageType
                    if (languageType.equals(localeLanguage, true)) {
                        languageString = info.content
                        break
                    }
                }
                LogUtil.log("getLanguagesStringFromOS", "localeLanguage = $localeLanguage, languageString = $languageString")
                return languageString
            }
            return ""
        }

        /**
         * Negative input gives "". Under one hour the result is minutes:seconds, and from one hour
         * up it is hours:minutes:seconds; for example, 125000 ms gives "02:05" and 3725000 ms
         * gives "01:02:05".
         */
        fun formatDuration(ms: Long): String {
            if (ms < 0) {
                return ""
            }

            return if (ms < 3600000) {
                formatMs(ms)
            } else {
                formatHms(ms)
            }
        }

        // Static form for callers that pass the view (ChatView).
        @JvmName("setTopInsetListenerOf")
        fun setTopInsetListener(view: View, onResult: (bottom: Int) -> Unit) = view.setTopInsetListener(onResult)

        /**
         * Extension form that the static setTopInsetListener delegates to. The JvmName on the
         * static form is needed because both would otherwise compile to the same JVM signature.
         * The callback receives the bottom inset of the navigation bars, not a top inset.
         */
        fun View.setTopInsetListener(onResult: (bottom: Int) -> Unit) {
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                onResult(systemInsets.bottom)

                // Clearing the listener makes this a one-shot read: onResult runs for the first
                // insets dispatch only, and later inset changes are not reported.
                ViewCompat.setOnApplyWindowInsetsListener(view, null) // 일회성 적용 후 제거
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }

        // 네비게이션 바 높이 취득
        fun getNavigationBarHeight(activity: Activity): Int {
            // Stays 0 unless hasNavigationBar detects a difference between the real and usable
            // display sizes.
            var navigationBarSize = 0
            val hasNavBar = hasNavigationBar(activity)

            if (hasNavBar) {
                LogUtil.logMethod("Util", "getNavigationBarSize", "hasNavBar true")
                // On API 30 and above, the bottom inset of all system bars is read with visibility
                // ignored, so it is non-zero even while the bars are hidden. Older versions read
                // the framework's navigation_bar_height dimension instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // SDK 30 이상
                    val m = activity.windowManager.currentWindowMetrics
                    val i = m.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                    navigationBarSize = i.bottom
                } else {
                    val id = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    // getIdentifier returns 0 when the framework has no such dimension, in which
                    // case the height stays 0.
                    if (id > 0) {
                        navigationBarSize = activity.resources.getDimensionPixelSize(id)
                    }
                }
            } else {
                LogUtil.logMethod("Util", "getNavigationBarSize", "hasNavBar false")
            }

            return navigationBarSize
        }

        // 시스템 언어 반환
        fun getSystemLanguage(): String {
            // Returns the ISO language code of the JVM default locale, such as "ko" or "en",
            // without any region part.
            return Locale.getDefault().language
        }

        // 상태바 높이 취득
        fun getStatusBarHeight(activity: Activity): Int {
            // On API 30 and above, this is the top inset of the system bars with visibility
            // ignored. Older versions use the framework's status_bar_height dimension and give 0
            // if it is absent.
            var statusBarHeight = 0

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // SDK 30 이상
                val m = activity.windowManager.currentWindowMetrics
                val i = m.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                statusBarHeight = i.top
            } else {
                val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (id > 0) {
                    statusBarHeight = activity.resources.getDimensionPixelSize(id)
                }
            }

            return statusBarHeight
        }

        /**
         * Prefixes the image domain to the first non-empty path, trying image before fallback.
         * When neither has a path the result is "" rather than the bare domain.
         */
        fun getImageUrl(image: ImageInfo?, fallback: ImageInfo?): String {
            // image가 좌, fallback이 우
            return if (image != null && !image.path.isNullOrEmpty()) {
                "${DomainConfig.getImageDomain()}${image.path}"
            } else if (fallback != null && !fallback.path.isNullOrEmpty()) {
                "${DomainConfig.getImageDomain()}${fallback.path}"
            } else {
                ""
            }
        }

        // 네비게이션 버튼 유무 여부 반환
        fun hasNavigationBar(activity: Activity): Boolean {
            // Treats a navigation bar as present when the real display size is larger than the
            // usable size in either dimension, which covers both a bottom bar and a side bar in
            // landscape.
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val d = windowManager.defaultDisplay

            // 화면 전체 크기
            val realDisplayMetrics = DisplayMetrics()
            d.getRealMetrics(realDisplayMetrics)
            val realHeight = realDisplayMetrics.heightPixels
            val realWidth = realDisplayMetrics.widthPixels

            // 네비게이션바를 제외한 화면 크기
            val displayMetrics = DisplayMetrics()
            d.getMetrics(displayMetrics)
            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels

            return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0
        }

        /**
         * Returns the InputMethodManager's own result for the show or hide request. Hiding uses
         * the editView's window token, so the view must be attached to a window.
         */
        fun toggleSoftInput(context: Context, editView: View, isOpen: Boolean): Boolean {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            return if (isOpen) {
                imm.showSoftInput(editView, 0)
            } else {
                // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
                imm.hideSoftInputFromWindow(editView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        fun isFlagEnabled() = enabled

        /**
         * Returns true as soon as any check matches: build tags containing test-keys, a
         * Superuser.apk file, or an su binary at one of the listed paths.
         */
        fun isRooted(): Boolean {
            // build.prop에 test-keys가 포함되어 있으면 루팅된 폰으로 판단
            val buildTags = Build.TAGS
            if (buildTags != null && buildTags.contains("test-keys")) {
                return true
            }
            try {
                val file = File("/system/app/Superuser.apk")
                if (file.exists()) {
                    return true
                }
            } catch (_: Exception) {}

            val suPaths = arrayOf(
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su"
            )

            for (path in suPaths) {
                // An exception from a single path check is swallowed and counts as not found, so
                // the loop moves on to the next path.
                try {
                    if (File(path).exists()) return true
                } catch (_: Exception) {}
            }

            return false
        }

        fun isAutoRotateOn(activity: Activity): Boolean {

            // The setting defaults to 0 when it is absent, so a missing value reads as auto-rotate
            // off.
            return Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        }

        /**
         * Returns true when the string equals the name of any Type.LandingType constant, ignoring
         * case; for example, a lowercase spelling of a constant's name matches.
         */
        fun isLandingType(type: String): Boolean {
            for (landingType in Type.LandingType.values()) {
                if (landingType.name.equals(type, true)) {
                    return true
                }
            }
            return false
        }

        /**
         * Reports connected when the mobile, Wi-Fi or WiMAX network info says connected. The WiMAX
         * entry may be null and then counts as not connected.
         */
        fun isNetworkConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val wimax = cm.getNetworkInfo(ConnectivityManager.TYPE_WIMAX)

            return if (mobile != null) {
                (mobile.isConnected) || (wifi!!.isConnected) || (wimax?.isConnected ?: false)
            } else {
                (wifi!!.isConnected) || (wimax?.isConnected ?: false)
            }
        }

        /**
         * parseDateMillis gives 0 for a null or unparseable date, so such input always counts as
         * past.
         */
        fun isPastDate(dateFormat: String, dateString: String): Boolean {
            val targetDate = parseDateMillis(dateFormat, dateString)

            val calendar = Calendar.getInstance()
            return targetDate < calendar.timeInMillis
        }

        /**
         * Reads the isTablet boolean resource through the application context, so the answer
         * follows the resource qualifiers of the app's current configuration.
         */
        fun isTablet(): Boolean {
            val resources = StayGApplication.getInstance().getAppContext().resources
            return resources?.getBoolean(AppResources.BoolRes.isTablet) ?: false
        }

        /**
         * Same check as isTablet but uses the caller's context; a null context gives false.
         */
        fun isTabletContext(context: Context?): Boolean {
            return context?.resources?.getBoolean(AppResources.BoolRes.isTablet) ?: false
        }

        /**
         * Accepts only strings that parse strictly as yyyyMMdd after trimming; an empty string
         * gives false before any parsing is done.
         */
        fun isValidDate(date: String): Boolean {

            if (date.isEmpty()) {
                return false
            }

            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            // Without leniency, a month of 13 or a day of 32 fails the parse instead of rolling
            // over into the next year or month.
            dateFormat.isLenient = false

            return try {
                dateFormat.parse(date.trim { it <= ' ' })
                true
            } catch (pe: ParseException) {
                false
            }
        }

        fun isValidEmail(s: CharSequence?): Boolean {
            // A null or empty sequence gives false; anything else must fully match the platform's
            // email address pattern.
            return if (TextUtils.isEmpty(s)) false else return Patterns.EMAIL_ADDRESS.matcher(s!!).matches()
        }

        fun isWifiConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Checks only the active network, and a null capabilities object, as when no network
            // is active, gives false.
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)

            return if (capabilities != null) capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) else false
        }

        /**
         * Each unit is taken from the total minus the larger units. For example, 3725000 ms gives
         * 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, formatted as "01:02:05".
         */
        fun formatHms(ms: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(ms)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(ms) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(ms))
            val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ms))

            // Negative parts are clamped to 0 so a negative input prints as zeros.
            val h = if (hours < 0) 0 else hours
            val m = if (minutes < 0) 0 else minutes
            val s = if (seconds < 0) 0 else seconds
            return  String.format(
                "%02d:%02d:%02d",
                h,
                m,
                s
            )

        }

        /**
         * Minutes are not wrapped at 60. formatDuration only calls this below one hour, where the
         * minutes stay in two digits.
         */
        fun formatMs(ms: Long): String {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(ms)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ms))

            val m = if (minutes < 0) 0 else minutes
            val s = if (seconds < 0) 0 else seconds
            return String.format(
                "%02d:%02d",
                m,
                s
            )
        }

        /**
         * Tries the Play Store app through a market URI and falls back to the web store page when
         * no activity can handle it.
         */
        fun openPlayStore() {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.zallarel.stayg")
                )
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                StayGApplication.getInstance().getAppContext().startActivity(intent)
            } catch (e: ActivityNotFoundException) {

                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.zallarel.stayg")
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                StayGApplication.getInstance().getAppContext().startActivity(intent)
            }
        }

        // 날짜 포맷 컨버트 => inputPattern, outputPattern 두가지 필요
        fun convertDateFormat(inputPattern: String, outputPattern: String, date: String?): String {
            // The result starts as the current time in outputPattern. A null, empty or unparseable
            // date therefore returns today's date instead of an error, because the null assertion
            // and the parse failure are both caught below.
            var str = formatDate(Calendar.getInstance().timeInMillis, outputPattern)

            try {
                if (date!!.isNotEmpty()) {
                    val inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
                    val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)

                    var s: Date? = null
                    try {
                        s = inputFormat.parse(date)
                        str = outputFormat.format(s!!)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return str
        }

        /**
         * Unlike convertDateFormat, any failure returns the input string unchanged. The output
         * uses LocaleManager's locale, so month and weekday names are localized while parsing
         * stays English.
         */
        fun convertDateLocale(inputPattern: String, outputPattern: String, dateString: String): String {
            var str = dateString

            try {
                if (dateString.isNotEmpty()) {
                    val inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
                    val outputFormat = SimpleDateFormat(outputPattern, LocaleManager().getLocale())

                    var s: Date? = null
                    try {
                        s = inputFormat.parse(dateString)
                        str = outputFormat.format(s!!)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return str
        }

        fun setFlagEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        /**
         * 상태바/네비게이션 바 숨김
         * 스와이프 시 임시로 나타났다가 자동으로 다시 숨김
         */
        fun setSystemBarsHidden(window: Window, hidden: Boolean) {
            // The hidden flag is passed straight through as the decor-fits value, so when the bars
            // are shown again the content is laid out behind them.
            WindowCompat.setDecorFitsSystemWindows(window, hidden)
            
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            if (hidden) {
                // 상태바 + 네비게이션 바 둘 다 숨김
                controller.hide(WindowInsetsCompat.Type.systemBars())
                // 스와이프 시 임시로 나타났다가 자동으로 숨기도록 설정
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                // 시스템 바 다시 표시
                controller.show(WindowInsetsCompat.Type.systemBars())
            }
        }

        // 상단 인셋 대응
        fun setTopPaddingEnabled(targetView: View, enabled: Boolean = true) {
            // Installs a lasting listener that sets the padding on every insets dispatch. The left
            // and right padding are always 0, the bottom always follows the system bar inset, and
            // the top does so only when enabled is true.
            ViewCompat.setOnApplyWindowInsetsListener(targetView) { view, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                val top = if (enabled) systemInsets.top else 0
                view.setPadding(0, top, 0, systemInsets.bottom)
                insets
            }
        }

        fun dpToPx(dp: Float): Float {
            // Converts using the system display density over the 160 dpi baseline; for example, 16
            // dp at 480 dpi gives 48 px.
            return dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)
        }

        fun dpToPxInt(dp: Float): Int {
            // Truncates toward zero; for example, 1.5 dp at 420 dpi is 3.9375 px and becomes 3.
            return (dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).toInt()
        }

        // 이미지 로딩
        fun loadImage(image: ImageInfo?, fallback: ImageInfo?, targetView: SimpleDraweeView?) {
            // image가 좌, fallback이 우
            var url = ""
            // Builds the URL the same way as getImageUrl. When neither path is set, the empty URL
            // is still handed to the loader.
            if (image != null && !image.path.isNullOrEmpty()) {
                url = "${DomainConfig.getImageDomain()}${image.path}"
            } else if (fallback != null && !fallback.path.isNullOrEmpty()) {
                url = "${DomainConfig.getImageDomain()}${fallback.path}"
            }

            if (targetView != null) {
                ImageLoader.with(StayGApplication.getInstance().getAppContext())
                    .loadUri(url)
                    .centerCrop()
                    .applyTo(targetView)
            }
        }

        fun setTopMarginDp(view: View, dp: Float) {
            // The cast throws if the view's layout params are not MarginLayoutParams. The existing
            // top margin is replaced, not added to.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            val pxMargin = dpToPx(dp)
            params.topMargin = pxMargin.toInt()
            view.layoutParams = params
        }

        // 뷰에 상태바 높이만큼 상단 마진 추가
        fun addStatusBarMargin(view: View) {
            // The status bar height is added to the current margin, so calling this twice doubles
            // the offset. The view's context must be an Activity or the cast throws.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin += getStatusBarHeight(view.context as Activity)
            view.layoutParams = params
        }

        /**
         * Completion hook for showRootDialog, called once whether or not the device looks rooted.
         */
        interface Callback {
            fun onDone()
        }

        /**
         * When the device looks rooted, a dialog is shown and onDone runs only after it is
         * dismissed by any means, including the confirm button. Otherwise onDone runs at once.
         */
        fun showRootDialog(context: Context, callback: Callback) {
            if (isRooted()) {
                AlertDialog.Builder(context)
                    .setTitle(context.getString(AppResources.StringRes.rootingTitle))
                    .setMessage(context.getString(AppResources.StringRes.rootingMessage))
                    .setPositiveButton(context.getString(AppResources.StringRes.confirm)) { dialog, which ->
                        dialog.dismiss()
                    }
                    .setOnDismissListener {
                        callback.onDone()
                    } .create().show()
            } else {
                callback.onDone()
            }
        }

        fun setStatusBarPadding(view: View) {
            // Replaces all four padding values, leaving only a top padding equal to the status bar
            // height. The view's context must be an Activity.
            view.setPadding(0, getStatusBarHeight(view.context as Activity),0, 0)
        }

        fun replaceChannelId(url: String?, channelId: String): String {
            // Replaces every "{channelId}" placeholder in the string; a null URL gives "".
            return url?.replace("{channelId}", channelId) ?: ""
        }

        fun appendLangParam(url: String?): String {
            // A URL without "?" gains "?lang=" plus the language code, and one with a query gains
            // "&lang=" plus the code. A URL already containing "lang=" has only the code appended
            // at its end, which fits a URL ending in "lang=".
            return if (url != null) {
                if (url.contains("lang=")) {
                    "$url${LocaleManager().getLanguage()}"
                } else if (url.contains("?")) {
                    "$url&lang=${LocaleManager().getLanguage()}"
                } else {
                    "$url?lang=${LocaleManager().getLanguage()}"
                }
            } else {
                ""
            }
        }

        fun formatCount(count: Int): String {
            // Values above 999,999,999 show as the fixed capped text. Others are grouped US-style,
            // so 1234567 shows as "1,234,567".
            return if (count > 999999999) "999,999,999+" else formatNumber(count)
        }

        fun formatNumber(n: Int): String {
            return try {
                // If formatting throws, the plain decimal string is returned instead.
                NumberFormat.getNumberInstance(Locale.US).format(n)!!
            } catch (e: Exception) {
                e.printStackTrace()
                n.toString()
            }
        }

        /**
         * Same selection as getImageUrl: the domain plus image's path, otherwise the domain plus
         * fallback's path, otherwise "".
         */
        fun getImagePath(image: ImageInfo?, fallback: ImageInfo?): String {
            // image가 좌, fallback이 우
            return if (image != null && !image.path.isNullOrEmpty()) {
                "${DomainConfig.getImageDomain()}${image.path}"
            } else if (fallback != null && !fallback.path.isNullOrEmpty()) {
                "${DomainConfig.getImageDomain()}${fallback.path}"
            } else {
                ""
            }
        }

        fun getLanguageName(languages: ArrayList<LanguageInfo>?, languageType: String): String? {
            if (languages != null) {
                // A single-entry list returns that entry regardless of the requested type. With
                // more entries, the first case-insensitive match is used. In both cases an empty
                // name falls back to the languageType.
                if (languages.size == 1) {
                    return if (languages[0].languageName.isNullOrEmpty()) languages[0].languageType else languages[0].languageName
                } else {
                    languages.forEach {
                        if (it.languageType.equals(languageType, true)) {
                            return if (it.languageName.isNullOrEmpty()) it.languageType else it.languageName
                        }
                    }
                }
            }

            // Reached for a null list or when no entry matches the requested type.
            return ""
        }

        fun getScreenWidth(context: Context): Int {
            // Reads the pixel width from the context's resources, so it follows that context's
            // current configuration.
            return context.resources.displayMetrics.widthPixels
        }

        fun getScreenHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels
        }

        /**
         * 스테이터스바 높이 가져오기
         */
        fun getStatusBarHeightOf(context: Context): Int {
            // Unlike getStatusBarHeight, this always uses the framework dimension and needs only a
            // Context, not an Activity.
            var statusBarHeight = 0
            val resourceId: Int = context.getResources().getIdentifier(
                "status_bar_height",
                "dimen", "android"
            )
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(
                    resourceId
                )
            }
            return statusBarHeight
        }

        /**
         * The input is first normalized to yyyyMMdd, so any time of day is dropped. The difference
         * between that midnight and today's midnight is divided into whole days; a date two days
         * ahead gives 2, and yesterday gives −1.
         */
        @Throws(ParseException::class)
        fun getDaysFromToday(dateFormat: String, dateString: String): Long {
            val releaseDateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            val releaseDate = releaseDateFormat.parse(convertDateFormat(dateFormat, "yyyyMMdd", dateString))

            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val today = calendar.time

            return ((releaseDate.time - today.time) / (24 * 60 * 60 * 1000))
        }

        // 날짜 텍스트를 바탕으로 디 데이 상태 생성
        fun getDDayInfo(dateFormat: String, date: String?, endDate: String?): DDayInfo {
            val releaseDateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            // A null date makes convertDateFormat return today, so the day difference becomes 0.
            val releaseDate = releaseDateFormat.parse(convertDateFormat(dateFormat, "yyyyMMdd", date))

            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val today = calendar.time

            // Whole days between the target's midnight and today's midnight; a target three days
            // after today gives 3.
            val daysDiff = ((releaseDate.time - today.time) / (24 * 60 * 60 * 1000))

            val result = DDayInfo()
            val format = SimpleDateFormat(dateFormat, Locale.ENGLISH)

            // dateTime and endDateTime keep the full time of day from the original format, unlike
            // daysDiff, which works at day precision.
            val dateTime = date?.let { format.parse(it) }?.time
            val endDateTime = endDate?.let { format.parse(it) }?.time

            val currentDateTime = Calendar.getInstance().time.time

            // An end time at or before now wins over every other case and gives ENDED with 0. When
            // date is null and the event has not ended, type and dDay keep their DDayInfo
            // defaults.
            if (endDateTime != null && endDateTime <= currentDateTime) {
                result.type = Type.DDayType.ENDED
                result.dDay = 0
            } else {
                // 종료일이 설정되어 있지 않거나 현재 시간보다 뒤에 있는 경우
                if (dateTime != null) {
                    // On the start day or later, a start time still ahead of now gives TODAY,
                    // otherwise NOW. From 4 days ahead the result is D_DAY, and 1 to 3 days ahead
                    // gives COUNT_DAY; for example, 2 days gives COUNT_DAY with dDay 2.
                    if (daysDiff <= 0) {
                        if (dateTime > currentDateTime) { // 시작일이 지금보다 뒤라면
                            result.type = Type.DDayType.TODAY
                            result.dDay = 0
                        } else {
                            result.type = Type.DDayType.NOW
                            result.dDay = 0
                        }
                    } else if (daysDiff > 3) {
                        result.type = Type.DDayType.D_DAY
                        result.dDay = daysDiff
                    } else if (daysDiff > 0) {
                        result.type = Type.DDayType.COUNT_DAY
                        result.dDay = daysDiff
                    } else {
                        result.type = Type.DDayType.TODAY
                        result.dDay = 0
                    }
                }
            }

            return result
        }

        // 날짜 표시 형식대로 문자로 변환
        fun formatDate(timestamp: Long, formatPattern: String): String {
            // Formats in the default time zone with English names. A bad pattern makes the
            // SimpleDateFormat constructor throw, which gives "".
            try {
                val sdf = SimpleDateFormat(formatPattern, Locale.ENGLISH)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timestamp
                return sdf.format(calendar.time)
            } catch (e:Exception){
                e.printStackTrace()
                return ""
            }
        }

        fun getTimeAgo(context: Context, inputPattern: String, dateString: String): String {
            // An unparseable date becomes 0 ms, which makes the date look very old and sends it to
            // the dated branch.
            val targetDate = parseDateMillis(inputPattern, dateString)
            var result: String

            // Elapsed time in whole seconds. A future date gives a negative value, which falls
            // through to the just-now text.
            val diff = (System.currentTimeMillis() - targetDate) / 1000

            val days = diff / (24 * 60 * 60)
            val hours = diff / 3600
            val minutes = diff / 60

            // Each unit is checked from largest to smallest. For example, 90000 s is 1 day and
            // gives "1" plus the days-ago text, and 5400 s is 0 days but 1 hour.
            result = if (days > 7) {
                val format = context.getString(AppResources.StringRes.timeAgoDateFormat)
                formatDate(targetDate, format)
            } else if (days > 0) {
                days.toString() + context.getString(AppResources.StringRes.daysAgo)
            } else if (hours > 0) {
                hours.toString() + context.getString(AppResources.StringRes.hoursAgo)
            } else if (minutes > 0) {
                minutes.toString() + context.getString(AppResources.StringRes.minutesAgo)
            } else {
                // 1분 미만
                context.getString(AppResources.StringRes.justNow)
            }

            return result
        }

        /**
         * Returns epoch milliseconds, or 0 for a null date or a parse failure; callers treat 0 as
         * an unparsed date.
         */
        fun parseDateMillis(dateFormat: String, date: String?): Long {
            if (date == null) {
                return 0
            }
            val format = SimpleDateFormat(dateFormat, Locale.ENGLISH)
            var parsedDate: Date? = null
            try {
                parsedDate = format.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace();
                return 0
            }

            return parsedDate!!.time
        }

        /**
         * 앱 컨텐츠 영역 높이 가져오기 (네비게이션 바 높이를 제외)
         */
        fun getContentHeight(activity: Activity): Int {
            // On API 30 and above, this is the window height minus the bottom system bar inset.
            // Older versions use the real display height minus getNavigationBarHeight, which is 0
            // when no bar is detected.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // SDK 30 이상
                val m = activity.windowManager.currentWindowMetrics
                val i = m.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                val bounds = m.bounds
                bounds.height() - i.bottom
            } else {
                val realDisplayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getRealMetrics(realDisplayMetrics)
                realDisplayMetrics.heightPixels - getNavigationBarHeight(activity)
            }
        }

        /**
         * 앱 컨텐츠 영역 넓이 가져오기 (SDK 30 이상에서는 좌우 시스템 바 영역을 제외)
         */
        fun getContentWidth(activity: Activity): Int {
            // On API 30 and above, the left and right system bar insets are removed. Older
            // versions return the full real display width.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // SDK 30 이상
                val m = activity.windowManager.currentWindowMetrics
                val i = m.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                val bounds = m.bounds
                bounds.width() - i.left - i.right
            } else {
                val realDisplayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getRealMetrics(realDisplayMetrics)
                realDisplayMetrics.widthPixels
            }
        }

        // Stretch a full-screen dialog's root across the window (added for the login screens)
        fun setFullWidth(view: View) {
            // Does nothing when the view has no layout params yet. Reassigning the params is what
            // makes the view request a new layout.
            val params = view.layoutParams ?: return
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = params
        }

        // a count as the player shows it (likes, views)
        fun format(count: Int): String = formatCount(count)

        // click-log names of the screens, by screen code
        val logClickMap: HashMap<String, String> = hashMapOf("W_PLAYER" to "player")

        // the localized name of a concert (camera) in the player's lists
        fun joinNames(names: ArrayList<LanguageInfo>?): String = getLocalizedContent(names)
    }

}
