package misc

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.manager.LocaleManager
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.main.MainActivity
import com.zallarel.stayg.player.PlayerActivity
import com.zallarel.stayg.splash.SchemeActivity
import com.zallarel.stayg.splash.SplashActivity
import java.time.Duration
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.StandInTest

/** Deep links (istayg://landingType) through SchemeActivity, SplashActivity and MainActivity to LandingManager. */
@RunWith(RobolectricTestRunner::class)
class LandingTest : StandInTest() {

    /**
     * Standard base64, not URL-safe. appendQueryParameter escapes the '+', '/' and '=' it can
     * contain.
     */
    private fun b64(json: String) = Base64.getEncoder().encodeToString(json.toByteArray())

    /** Follows the chain a VIEW intent takes up to MainActivity, and returns it. */
    private fun openDeepLink(type: String, paramJson: String, param: String = b64(paramJson)): MainActivity {
        val link = Uri.Builder().scheme("istayg").authority("landingType")
            .appendQueryParameter("type", type).appendQueryParameter("param", param).build()
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // Robolectric does not launch the next activity. nextStartedActivity returns its intent,
        // which is fed to a new controller.
        val toSplash = shadowOf(scheme).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, toSplash.component?.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup().get()
        idle()
        // Moves the main looper's clock ahead 5 seconds so the splash's delayed start of
        // MainActivity runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get().also { idle() }
    }

    @Test
    fun channelLandingOpensThatChannel() {
        val main = openDeepLink("CHANNEL", """{"id":103,"channelType":"CONCERT"}""")
        val player = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component?.className)
        assertEquals("CONCERT", player.getStringExtra("player_type"))
        // The default of 0 makes the assertion fail if the extra is absent.
        assertEquals(103L, player.getLongExtra("INTENT_EXTRA_CHANNEL_ID", 0))
    }

    @Test
    fun externalPageWhenLoggedInGoesThroughTheGateWithTheTokens() {
        // The user is logged in before the link is opened, so the external page has tokens to
        // carry.
        val (access, refresh) = server.login("google-alice")
        (RuntimeEnvironment.getApplication() as StayGApplication).userViewModel.saveLoginTokens(access, refresh)
        idle()
        val page = server.url("events/1")
        val main = openDeepLink("WEBVIEW_EXTERNAL", """{"url":"$page"}""")
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val enc = Base64.getEncoder()
        // Expected URL: gate/app with accessToken and refreshToken each set to the base64 of the
        // raw token, and returnPage set to the page with lang set to the current language.
        assertEquals(server.url("gate/app") + "?accessToken=" + enc.encodeToString(access.toByteArray()) +
            "&refreshToken=" + enc.encodeToString(refresh.toByteArray()) +
            "&returnPage=$page?lang=" + LocaleManager().getLanguage(), browser.dataString)
    }

    @Test
    fun loginLandingWhenLoggedOutShowsTheLoginDialog() {
        val main = openDeepLink("LOGIN", "{}")
        assertEquals(true, main.loginDialog.isAdded)
    }

    @Test
    fun malformedParamStillLandsOnItsType() {
        // "not base64!" cannot be decoded. The activity must still not finish, and the CLIPS type
        // must still set the work to NAV_FRAGMENT_WORK_ADD.
        val main = openDeepLink("CLIPS", "", param = "not base64!")
        assertEquals(false, main.isFinishing)
        assertEquals("NAV_FRAGMENT_WORK_ADD", main.navigationViewModel.getWorkData().value?.work)
    }
}
