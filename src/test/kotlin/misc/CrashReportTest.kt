/*
 * Checks that an exception left uncaught on a background thread reaches CrashReporter.
 * CrashReporter logs it under the "ErrorLogger" tag and logs an "app_error" analytics event with
 * the exception class and message. The LoggedEvents shadow replaces FirebaseAnalytics.logEvent and
 * keeps events in a static list instead of sending them. FirebaseApp is initialized before each
 * test with fixed test options and cleared after it.
 */
package misc

import android.Manifest
import android.os.Bundle
import app.crash.CrashReporter
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog

/**
 * An uncaught crash goes to CrashReporter (installed at app start), which logs it and sends it as an analytics
 * event. Analytics' servers can't be reached, so the events the app logs are taken where they leave for them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.google.firebase.analytics"], shadows = [CrashReportTest.LoggedEvents::class])
class CrashReportTest {
    /**
     * A Robolectric shadow. The analytics package is listed in instrumentedPackages, so calls to
     * logEvent are routed here.
     */
    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) { events.add(name to params) }

        /**
         * Kept in the companion so it outlives any one shadow instance. The test's single()
         * requires exactly one event to have been logged.
         */
        companion object { val events = ArrayList<Pair<String, Bundle?>>() }
    }

    @Before
    fun firebase() {
        // Grants the network permissions before FirebaseApp is initialized.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test-key").setGcmSenderId("1").build())
    }

    /**
     * Clearing the instances lets the next test call initializeApp again on a fresh default app.
     */
    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    @Test
    fun uncaughtCrashIsReportedAndSentToAnalytics() {
        // The uncaught-exception handler runs on this thread before it ends, so by the time join()
        // returns the report has been made.
        val thread = Thread { throw IllegalStateException("boom") }
        thread.start()
        thread.join()

        assertTrue(CrashReporter.isReported(thread))
        assertTrue(ShadowLog.getLogsForTag("ErrorLogger").any { it.throwable?.message == "boom" })
        val (name, params) = LoggedEvents.events.single()
        assertEquals("app_error", name)
        assertEquals(IllegalStateException::class.java.name, params!!.getString("error"))
        assertEquals("boom", params.getString("message"))
    }
}
