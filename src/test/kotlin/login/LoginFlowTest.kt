/*
 * Drives MainActivity's login sheet from start to finish against the test server. It covers web
 * login through LoginWebDialog, the Google token path, a refused account, and the sign-up chain
 * TermsFragment → AgreementDialog → ConfirmationDialog. It also checks how these screens, the web
 * pages and the settings opt-in behave when the activity is recreated. Each test begins logged
 * out, builds MainActivity, and calls idle() after each action before asserting. Results are
 * checked in the app (isLoggedIn, userInfo, stored tokens) and in what the server holds (accounts,
 * push registrations).
 */
package login

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.config.WebViewUrls
import app.dialog.CustomDialog
import app.dialog.DatePickerDialog
import app.dialog.LoginWebDialog
import app.manager.LandingManager
import app.manager.PreferenceManager
import app.setting.SettingFragment
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.LandingInfo
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.main.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.StandInTest

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest : StandInTest() {
    /**
     * A getter, not a stored val, so each use reads the application's current userViewModel.
     */
    private val user get() = StayGApplication.instance.userViewModel

    /**
     * Runs before every test so each one starts with no session, whatever an earlier test left
     * behind.
     */
    @Before
    fun loggedOut() {
        user.setLogout()
    }

    /**
     * setup() takes the activity through create, start and resume, and idle() is called before the
     * activity is handed back.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Takes the most recently added fragment of type T. last() throws when there is none, so a
     * screen that did not open fails the test here.
     */
    private inline fun <reified T> MainActivity.shown(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** What the WebView engine does when the page navigates: hand the URL to the dialog's client. */
    private fun navigate(web: WebView, url: String) {
        // Robolectric's WebView loads no pages and fires no navigation, so the client that the
        // dialog set on the WebView is called directly. Its return value is ignored.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            // A minimal main-frame GET with no headers, which is enough for the client to read the
            // URL.
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun webLoginStoresIssuedTokensAndLogsIn() {
        val activity = start()
        val login = activity.loginDialog
        assertTrue(login.isAdded)
        // The container click opens LoginWebDialog, which must have loaded loginAppleUrl.
        login.binding.container.performClick()
        idle()
        val web = activity.shown<LoginWebDialog>().binding.webView
        assertEquals(WebViewUrls.loginAppleUrl, shadowOf(web).lastLoadedUrl)
        // The page's account link answers with the istayg:// callback
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(server.url("web/login/apple/submit?token=apple-carol")).build()).execute()
            .use { it.header("Location")!! }
        // the same callback from another site's page is ignored
        navigate(web, "https://example.org/")
        // Redirects were turned off for the fetch above, so the Location header, the raw callback
        // URL, is what reaches the client. Here it follows a page from another site, and no login
        // may happen.
        navigate(web, redirect)
        idle()
        assertFalse(StayGApplication.instance.isLoggedIn())
        // Going back to the login page first makes the callback follow it, which is the case the
        // client accepts.
        navigate(web, WebViewUrls.loginAppleUrl)
        navigate(web, redirect)
        idle()
        assertTrue(StayGApplication.instance.isLoggedIn())
        assertEquals("carol@example.com", user.userInfo.value?.email)
        // Only the refresh token's presence is checked, because its value is issued by the server.
        assertTrue(PreferenceManager().getRefreshToken().isNotEmpty())
        // A successful login also dismisses the login sheet.
        assertFalse(login.isAdded)
    }

    @Test
    fun googleSignInResultGetsTokenFromOauth() {
        val activity = start()
        // The FCM token is stored before sign-in, so the push registration sent after login
        // carries it.
        PreferenceManager().putString("FCM_TOKEN", "fcm-device-1")
        val login = activity.loginDialog
        login.binding.contentLayout.performClick()
        // Google hands the signed-in account's token back to the dialog
        login.onGoogleAccessToken("google-alice", "alice@example.com")
        idle()
        assertTrue(user.isLoggedIn())
        assertEquals("Alice", user.userInfo.value?.name)
        // The server keeps each push registration as a JSON object. One of them must pair the
        // stored FCM token with account id 1.
        assertTrue(server.pushRegistrations.any { it.get("tokenID")?.asString == "fcm-device-1" && it.get("accountId")?.asLong == 1L })
    }

    @Test
    fun withdrawnAccountIsRefusedAndNotLedToSignUp() {
        val activity = start()
        val login = activity.loginDialog
        login.binding.contentLayout.performClick()
        login.onGoogleAccessToken("google-erin", "erin@example.com")
        idle()
        // The server refuses this account. No session opens, no terms screen is pushed, and the
        // login sheet stays added.
        assertFalse(user.isLoggedIn())
        assertTrue(activity.supportFragmentManager.fragments.none { it is TermsFragment })
        assertTrue(login.isAdded)
    }

    @Test
    fun notAgreedAccountSignsUpThroughTermsAndAgreement() {
        val activity = start()
        val login = activity.loginDialog
        // Stays null unless the listener fires, so a callback that never comes shows up as null
        // rather than false.
        var result: Boolean? = null
        login.loginListener = object : LoginDialog.LoginResultListener { override fun onLoginResult(option: Boolean) { result = option } }
        login.binding.contentLayout.performClick()
        login.onGoogleAccessToken("google-dave", "dave@example.com")
        idle()
        // An account that has not yet agreed is not logged in by the token; it is sent to the
        // terms instead.
        assertFalse(user.isLoggedIn())

        val terms = activity.shown<TermsFragment>()
        // textView1 is enabled once linearLayout1 is clicked, and its click then leads to
        // AgreementDialog.
        terms.binding.linearLayout1.performClick()
        assertTrue(terms.binding.textView1.isEnabled)
        terms.binding.textView1.performClick()
        idle()

        val join = activity.shown<AgreementDialog>()
        // searchInput opens a DatePickerDialog, which is fetched as the latest dialog shown.
        join.binding.searchInput.performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so (1990, 4, 17) is 17 May 1990, which the server
        // stores as "1990-05-17".
        picker.binding.datePicker.updateDate(1990, 4, 17)
        picker.binding.label.performClick()
        join.binding.nameInput.setText("Dave D")
        idle()
        // footerLayout submits the form. The subtitle click on the ConfirmationDialog that follows
        // finishes sign-up and sends true to the listener.
        join.binding.footerLayout.performClick()
        idle()

        activity.shown<ConfirmationDialog>().binding.subtitle.performClick()
        idle()
        assertEquals(true, result)
        val dave = server.account("google-dave")!!
        assertTrue(dave.agreed)
        assertEquals("Dave D", dave.name)
        assertEquals("1990-05-17", dave.birthDate)
        // the new member is logged in: tokens stored, my page shows the name
        assertTrue(user.isLoggedIn())
        // The stored access token resolves on the server to this same account, so the saved tokens
        // belong to the new member.
        assertEquals(dave, server.account(PreferenceManager().getAccessTokenValue()))
        StayGApplication.instance.navViewModel.openThirdSection()
        idle()
        assertEquals("Dave D", activity.shown<app.section.ThirdSectionFragment>().binding.titleText.text.toString())
    }

    @Test
    fun signUpAndOptInStepsSurviveARotation() {
        // The controller is kept rather than the activity, because recreate() replaces the
        // activity and main.get() has to be read again after each one.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val signIn = { login: LoginDialog ->
            login.binding.contentLayout.performClick()
            login.onGoogleAccessToken("google-dave", "dave@example.com")
            idle()
        }
        // Ticks the terms and confirms them, which opens the join form.
        val agree = { main.get().shown<TermsFragment>().binding.run { linearLayout1.performClick(); textView1.performClick() } }
        signIn(main.get().loginDialog)
        agree()
        // rotated while the terms close and the join form opens: both have lost their callbacks and close
        main.recreate()
        idle()
        // Neither screen may survive the recreation.
        assertTrue(main.get().supportFragmentManager.fragments.none { it is TermsFragment || it is AgreementDialog })
        // the sign-up starts again from the restored login sheet
        signIn(main.get().shown<LoginDialog>())
        agree()
        idle()
        val join = main.get().shown<AgreementDialog>()
        join.binding.searchInput.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).binding.label.performClick()
        join.binding.nameInput.setText("Dave D")
        idle()
        join.binding.footerLayout.performClick()
        idle()
        // The activity is recreated with ConfirmationDialog open. The dialog must still be found,
        // and its click must still finish the sign-up.
        main.recreate()
        idle()
        main.get().shown<ConfirmationDialog>().binding.subtitle.performClick()
        idle()
        assertTrue(main.get().supportFragmentManager.fragments.none { it is ConfirmationDialog })
        assertTrue(user.isLoggedIn())
        // the opt-in from the settings, rotated, closes too, and the box can be ticked again
        StayGApplication.instance.navViewModel.openFourthSection()
        idle()
        // check5 opens OptInFragment; the activity is recreated while it is shown.
        main.get().shown<SettingFragment>().binding.check5.performClick()
        idle()
        main.recreate()
        idle()
        assertTrue(main.get().supportFragmentManager.fragments.none { it is OptInFragment })
        // After the opt-in has closed, ticking the box again must open a new OptInFragment.
        main.get().shown<SettingFragment>().binding.check5.performClick()
        idle()
        assertTrue(main.get().shown<OptInFragment>().isAdded)
    }

    @Test
    fun webPagesShownOnARotationComeBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Opening the login web page first means two LoginWebDialogs exist at recreation: the
        // login page and the notice.
        main.get().loginDialog.binding.container.performClick()
        val notice = server.url("notices/1")
        // With closeYn = true, the notice opens in a LoginWebDialog that has its close button
        // (imageView).
        LandingManager(main.get(), main.get().supportFragmentManager)
            .navigate(LandingInfo().apply { type = Type.LandingType.NOTICES; url = notice; closeYn = true })
        idle()
        main.recreate()
        idle()
        // the notice comes back on its page with its close button; the login page, whose result has nowhere to go, closes
        val web = main.get().supportFragmentManager.fragments.filterIsInstance<LoginWebDialog>().single()
        // startsWith allows for anything appended after the notice URL.
        assertTrue(shadowOf(web.binding.webView).lastLoadedUrl.startsWith(notice))
        assertEquals(View.VISIBLE, web.binding.imageView.visibility)
        assertTrue(main.get().shown<LoginDialog>().isAdded)
    }

    @Test
    fun logoutClearsTheSession() {
        // server.login returns an access/refresh pair. Saving both before start() makes the
        // activity open logged in.
        val (access, refresh) = server.login("google-alice")
        user.saveLoginTokens(access, refresh)
        val activity = start()
        StayGApplication.instance.navViewModel.openThirdSection()
        idle()
        // rowFourth in the third section logs the user out.
        activity.shown<app.section.ThirdSectionFragment>().binding.rowFourth.performClick()
        idle()
        assertFalse(StayGApplication.instance.isLoggedIn())
        // Logout clears the stored refresh token to "", not only the logged-in flag.
        assertEquals("", PreferenceManager().getRefreshToken())
    }

    @Test
    fun optInConfirmsItsChoice() {
        val (access, refresh) = server.login("google-alice")
        user.saveLoginTokens(access, refresh)
        val activity = start()
        StayGApplication.instance.navViewModel.openFourthSection()
        idle()
        val settings = activity.shown<SettingFragment>()
        // The click does not tick check5 (asserted next). It opens OptInFragment, and the box is
        // ticked only after the opt-in is confirmed.
        settings.binding.check5.performClick()
        idle()
        assertFalse(settings.binding.check5.isChecked)
        val optIn = activity.shown<OptInFragment>()
        // Both opt-in areas are clicked, bottom then top, before the confirming CustomDialog
        // appears.
        optIn.binding.layoutBottom.performClick()
        optIn.binding.layoutTop.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as CustomDialog).binding.subtitleText.performClick()
        idle()
        // The confirmation ticks check5 and saves the marketing push setting as true.
        assertTrue(settings.binding.check5.isChecked)
        assertTrue(PreferenceManager().getBoolean(PreferenceManager.KEY_SETTING_NOTIFICATIONS_MARKETING_PUSH, false))
    }
}
