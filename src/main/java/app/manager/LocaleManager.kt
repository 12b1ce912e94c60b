/*
 * Holds the app language, which is stored through PreferenceManager, and applies it. It can
 * restart MainActivity after a change, map the stored code to a Locale, and wrap a Context in a
 * configuration for that locale. It also picks localized images, names and titles from
 * per-language lists. Every method builds a fresh PreferenceManager, so each read reflects the
 * latest stored value. The list lookups first try the current language, then English, and finally
 * return null or an empty string.
 */
package app.manager

import android.content.Context
import android.content.Intent
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.ImageInfo
import com.zallarel.stayg.common.objects.LocalImageInfo
import com.zallarel.stayg.common.objects.NameInfo
import com.zallarel.stayg.common.objects.TitleInfo
import com.zallarel.stayg.main.MainActivity
import java.util.Locale

class LocaleManager {
    companion object {
        const val ENGLISH_CODE = "en"
        const val KOREAN_CODE = "ko"
        const val DEFAULT_LANGUAGE = ENGLISH_CODE
    }
    /**
     * The language is always saved, but only a MainActivity context triggers a restart. The `also`
     * block runs while the intent is being built, so a picture-in-picture activity is finished
     * before the new MainActivity starts.
     */
    fun changeLanguage(context: Context, language: String) {
        PreferenceManager().setLanguage(language)
        if (context is MainActivity) {
            val intent = Intent(context, MainActivity::class.java).also {
                if (StayGApplication.instance.activity?.isInPictureInPictureMode == true) {
                    StayGApplication.instance.activity!!.finish()
                }
            }
            context.startActivity(intent)
        }
    }

    /**
     * Any code other than "en" or "ko", for example "ja", falls back to Locale.ENGLISH.
     */
    fun getLocale(): Locale {
        val language = PreferenceManager().getLanguage()
        return if (language == ENGLISH_CODE) {
            Locale.ENGLISH
        } else if (language == KOREAN_CODE) {
            Locale.KOREAN
        } else {
            Locale.ENGLISH
        }
    }

    fun getLanguage(): String {
        return PreferenceManager().getLanguage()
    }

    /**
     * Unlike getLocale, the stored code goes into Locale unchanged, so "ja" would be applied as
     * Japanese. Locale.setDefault also changes the process-wide default locale.
     */
    fun wrapContext(context: Context): Context? {
        val configuration = context.resources.configuration
        val locale = Locale(PreferenceManager().getLanguage())
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        val wrappedContext = context.createConfigurationContext(configuration)
        return wrappedContext
    }

    /**
     * Makes two passes and compares case-insensitively against languageType's string form. With
     * language "ko" and a list of [en, ja], the first pass finds nothing and the second returns
     * the en image. A list with neither language, or a null list, returns null.
     */
    fun getLocalizedImage(imageList: ArrayList<LocalImageInfo>?): ImageInfo? {
        val language = PreferenceManager().getLanguage()
        if (imageList != null) {
            for (i in imageList) {
                if (language.equals(i.languageType.toString(), ignoreCase = true)) {
                    return i.image
                }
            }
            for (i in imageList) {
                if (ENGLISH_CODE.equals(i.languageType.toString(), ignoreCase = true)) {
                    return i.image
                }
            }
        }
        return null
    }

    /**
     * Follows the same two-pass lookup as getLocalizedImage, but returns an empty string instead
     * of null when nothing matches.
     */
    fun getLocalizedName(nameList: ArrayList<NameInfo>?): String {
        val language = PreferenceManager().getLanguage()
        if (nameList != null) {
            for (i in nameList) {
                if (language.equals(i.languageType, ignoreCase = true)) {
                    return i.content
                }
            }
            for (i in nameList) {
                if (ENGLISH_CODE.equals(i.languageType, ignoreCase = true)) {
                    return i.content
                }
            }
        }
        return ""
    }

    /**
     * A matching title whose content is null makes the `!!` throw NullPointerException, instead of
     * moving on to the English fallback.
     */
    fun getLocalizedTitle(titleList: ArrayList<TitleInfo>?): String {
        val language = PreferenceManager().getLanguage()
        if (titleList != null) {
            for (title in titleList) {
                if (language.equals(title.languageType.toString(), ignoreCase = true)) {
                    return title.content!!
                }
            }
            // find en to default
            for (title in titleList) {
                if (ENGLISH_CODE.equals(title.languageType.toString(), ignoreCase = true)) {
                    return title.content!!
                }
            }
        }
        return ""
    }
}
