/*
 * Routes a LandingInfo to its destination according to its type. Depending on the type, it shows
 * the login dialog, opens an app section or a channel through the navigation view model, shows an
 * in-app web dialog, or starts an external VIEW intent. It reads the user and navigation view
 * models from the application instance. The dialog cases act only when the context is a
 * MainActivity, and any other context makes them do nothing. A null info, a null type or an
 * unlisted type results in no action.
 */
package app.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.LandingInfo
import com.zallarel.stayg.common.objects.Type.LandingType
import com.zallarel.stayg.main.MainActivity
import com.zallarel.stayg.util.LogUtil
import com.zallarel.stayg.util.Util
import app.user.UserViewModel
import app.dialog.LoginWebDialog
import app.dialog.NavViewModel
import app.config.DomainConfig
import app.ui.SecureStringCodec

class LandingManager(val context: Context, private val fragmentManager: FragmentManager) {
    // dependencies
    val authManager: UserViewModel = StayGApplication.instance.userViewModel
    /**
     * Both view models are read once, when the manager is constructed.
     */
    val navigator: NavViewModel = StayGApplication.instance.navViewModel

    fun navigate(info: LandingInfo?) {
        // Null info or null type returns without logging anything.
        if (info != null && info.type != null) {
            LogUtil.log("LandingManager", "landing ::: ${info.type}")
            when(info.type) {
                LandingType.LOGIN -> {
                    // A user who is already logged in never sees the login dialog.
                    if (authManager.isLoggedIn()) return
                    if (context is MainActivity) {
                        // after pending fragment work, as MainActivity may be showing this dialog already
                        Handler(Looper.getMainLooper()).post { if (!context.loginDialog.isAdded) context.loginDialog.show(fragmentManager, null) }
                    }
                }
                // MYPAGE and SETTING both lead to the same third section.
                LandingType.MYPAGE -> {
                    navigator.openThirdSection()
                }
                LandingType.SETTING -> {
                    navigator.openThirdSection()
                }
                LandingType.LIVES -> {
                    navigator.openSecondSection()
                }
                LandingType.VIDEOS -> {
                    navigator.openSixthSection()
                }
                LandingType.CLIPS -> {
                    navigator.openFirstSection()
                }
                LandingType.CHANNEL -> {
                    // Without a channelType nothing happens, including the token handoff. Both
                    // tokens must be present to replace the login, and a single missing token
                    // leaves the current login as it is. The login is set before the channel is
                    // opened.
                    if (info.channelType != null) {
                        val accessToken = info?.loginInfo?.access_token
                        val refreshToken = info?.loginInfo?.refresh_token
                        if (accessToken != null && refreshToken != null) {
                            authManager.setLandingLogin(accessToken, refreshToken)
                        }
                        navigator.openChannelByType(context = context, channelId = info.id, type = info.channelType.toString())
                    }
                }

                LandingType.WEBVIEW_INTERNAL -> {
                    // A null or empty URL skips the case. Otherwise the URL is passed through
                    // Util.appendLangParam before being shown.
                    if (info.url?.isNotEmpty() == true) {
                        val url = Util.appendLangParam(info.url)
                        if (context is MainActivity) {
                            // The new dialog replaces any earlier reference the activity held in
                            // loginWebDialog.
                            context.loginWebDialog = LoginWebDialog(url, info.closeYn)
                            context.loginWebDialog?.show(fragmentManager, null)
                        }
                    }
                }
                // When the application reports a login, the browser opens the web domain's
                // gate/app page. The stored access token (with its bearer prefix removed) and the
                // refresh token are each Base64-encoded and passed as query parameters, with the
                // language-tagged URL as returnPage. Otherwise the language-tagged URL opens
                // directly. Any exception, such as ActivityNotFoundException when nothing handles
                // the intent, is logged and swallowed.
                LandingType.WEBVIEW_EXTERNAL -> {
                    // gate settings
                    try {
                        if (info.url?.isNotEmpty() == true) {
                            if (StayGApplication.instance.isLoggedIn) {
                                val host = DomainConfig.getWebDomain()
                                val encodedToken = SecureStringCodec.encodeBase64(PreferenceManager().getAccessTokenValue())
                                val encodedRefreshToken = SecureStringCodec.encodeBase64(PreferenceManager().getRefreshToken())
                                val returnPage = Util.appendLangParam(info.url)
                                val fullUrl = "${host}gate/app?accessToken=${encodedToken}&refreshToken=${encodedRefreshToken}&returnPage=${returnPage}"
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl))
                                context.startActivity(intent)
                            } else {
                                val url = Util.appendLangParam(info.url)
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                context.startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.log("LandingManager", "external landing failed ::: ${e.message}")
                    }
                }
                // NOTICES and FAQS behave exactly like WEBVIEW_INTERNAL and reuse the same
                // loginWebDialog field.
                LandingType.NOTICES -> {
                    if (info.url?.isNotEmpty() == true) {
                        val url = Util.appendLangParam(info.url)
                        if (context is MainActivity) {
                            context.loginWebDialog = LoginWebDialog(url, info.closeYn)
                            context.loginWebDialog?.show(fragmentManager, null)
                        }
                    }
                }
                LandingType.FAQS -> {
                    if (info.url?.isNotEmpty() == true) {
                        val url = Util.appendLangParam(info.url)
                        if (context is MainActivity) {
                            context.loginWebDialog = LoginWebDialog(url, info.closeYn)
                            context.loginWebDialog?.show(fragmentManager, null)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
