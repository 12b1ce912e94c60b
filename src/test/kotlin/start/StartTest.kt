/*
 * Each test runs the app's start-up and network handling against the `server` that `StandInTest`
 * starts fresh for every test. A test first sets the server's state, then builds activities with
 * Robolectric or calls `RemoteApiRepository` directly. It calls `idle()` so that posted work and
 * server replies are handled. Only then does it read the next started activity, the shown dialogs
 * or the tokens kept by `PreferenceManager`. Some tests swap `server.server.dispatcher` for one
 * that answers chosen paths itself and passes every other request to the dispatcher it replaced.
 */
package start

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import api.RemoteApiRepository
import app.databinding.FragmentHostBinding
import app.dialog.CustomDialog
import app.manager.PreferenceManager
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.main.MainActivity
import com.zallarel.stayg.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.StandInTest

@RunWith(RobolectricTestRunner::class)
class StartTest : StandInTest() {

    /**
     * This is a getter, so each read fetches the current test's application. The cast throws if
     * the manifest's application class is not `StayGApplication`.
     */
    private val app get() = RuntimeEnvironment.getApplication() as StayGApplication

    @Test
    fun launcherStartsSplashWhichBringsUpMainWithItsFragmentHost() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // This checks that the manifest's launcher entry is the splash screen, so the launcher
        // intent is what opens the app.
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Without idling, the splash's posted work and its server call would not have run yet, and
        // `nextStartedActivity` would be null.
        idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // `getBinding` gives null for a view that was not inflated through data binding, so the
        // check below fails if `MainActivity` sets a plain layout.
        val root = main.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(DataBindingUtil.getBinding<FragmentHostBinding>(root) is FragmentHostBinding)
        assertEquals(main.navigationViewModel, main.binding.viewModel)
    }

    @Test
    fun serverAskingForANewerVersionShowsTheUpdatePromptThatOpensTheStore() {
        // The server reports 9.0.0 as both the latest and the minimum version, which per the
        // test's name makes it ask for a newer version.
        server.latestVersion = "9.0.0"
        server.minVersion = "9.0.0"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as CustomDialog
        assertTrue(dialog.isShowing)
        // The click starts the store intent from the application context rather than the splash,
        // so it is read from `shadowOf(app)`.
        dialog.binding.subtitleText.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals("market", store.data!!.scheme)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aVersionCheckCutOffByTheNetworkIsNotSentAgainWithoutItsTokenAndTheAppGoesOn() {
        val inner = server.server.dispatcher
        val sent = mutableListOf<RecordedRequest>()
        // Each request to the version-update path is recorded and then cut off after it is
        // received. All other requests go to the original dispatcher.
        server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (!request.path!!.startsWith("/api/versions/update")) inner.dispatch(request)
                else MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST).also { sent += request }
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // `isNotEmpty` proves the call was made at all. `all` checks that any resend after the cut
        // also kept its `Authorization` header.
        assertTrue(sent.isNotEmpty() && sent.all { it.getHeader("Authorization") != null })
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun expiredAccessTokenIsRefreshedOnA401AndTheCallSucceeds() {
        val (access, refresh) = server.login("google-alice")
        PreferenceManager().setAccessToken(access)
        PreferenceManager().setRefreshToken(refresh)
        // From here on, the server refuses the access token just stored, so the first API call
        // fails and has to use the refresh token.
        server.expireAccessTokens()

        val response = runBlocking { RemoteApiRepository.fetchChannelTicketAvailable(103) }

        assertTrue(response.isSuccessful)
        // The stored access token must have changed, and the server must know the new one as an
        // account's token.
        assertFalse(PreferenceManager().getAccessTokenValue() == access)
        assertNotNull(server.account(PreferenceManager().getAccessTokenValue()))
    }

    /** Logs alice in with an access token that the server now refuses, and puts [answer] in front of the server. */
    private fun expiredSession(answer: (RecordedRequest, Dispatcher) -> MockResponse): Pair<String, String> {
        val (access, refresh) = server.login("google-alice")
        PreferenceManager().setAccessToken(access)
        PreferenceManager().setRefreshToken(refresh)
        server.expireAccessTokens()
        // `inner` is read before the replacement, so `answer` can pass requests to the old
        // dispatcher instead of back into itself.
        val inner = server.server.dispatcher
        server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request, inner)
        }
        return access to refresh
    }

    @Test
    fun aRefreshThatFailsKeepsTheStoredTokens() {
        // Only the token endpoint fails, with a 500. Everything else is answered as usual.
        val (access, refresh) = expiredSession { r, inner ->
            if (r.path == "/oauth/token") MockResponse().setResponseCode(500) else inner.dispatch(r)
        }

        // The response is ignored; the test only checks that the failed refresh left both stored
        // tokens as they were.
        runBlocking { RemoteApiRepository.fetchChannelTicketAvailable(103) }

        assertEquals(access, PreferenceManager().getAccessTokenValue())
        assertEquals(refresh, PreferenceManager().getRefreshToken())
    }

    @Test
    fun refreshTokenReplacedByAnotherLoginSendsTheDuplicateLoginNoticeAndLogsOut() {
        val (_, oldRefresh) = server.login("google-alice")
        PreferenceManager().setRefreshToken(oldRefresh)
        // A second login for the same account replaces its refresh token on the server, so
        // `oldRefresh` is now out of date.
        server.login("google-alice")
        // The user is marked as logged in first, so the logout asserted at the end is an actual
        // change.
        app.userViewModel.loggedInState.value = true

        runBlocking { RemoteApiRepository.requestOAuthToken(hashMapOf("grant_type" to "refresh_token", "refresh_token" to oldRefresh)) }
        val notice = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, notice.component!!.className)
        assertTrue(notice.getStringExtra("multipleLogin")!!.isNotEmpty())

        // The logout happens only when `MainActivity` handles the notice intent. Before that line,
        // only the intent exists.
        Robolectric.buildActivity(MainActivity::class.java, notice).setup()
        assertFalse(app.isLoggedIn())
    }

    @Test
    fun maintenance503OpensTheMaintenanceNoticeInMainActivity() {
        // In maintenance mode the server answers with a 503 that carries this message.
        server.maintenance = true
        server.maintenanceMessage = "Back at noon"
        runBlocking { RemoteApiRepository.fetchChannelNotices(101) }
        val notice = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, notice.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, notice).setup().get()
        // `single()` fails if there is no `CustomDialog` or more than one.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().single()
        assertEquals("Back at noon", dialog.getMessage())
        dialog.dismiss()
        // One idle pass runs the dismiss callback, which finishes the activity.
        idle(1)
        assertTrue(main.isFinishing)
    }
}
