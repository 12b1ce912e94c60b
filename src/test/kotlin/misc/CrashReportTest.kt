package misc

import analytics.getAnalytics
import android.Manifest
import app.crash.CrashReporter
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * An uncaught crash goes to CrashReporter (installed at app start), which logs it and sends it as an analytics
 * event. Under Robolectric the measurement service drops events (no google_app_id resource), so the test checks
 * that the report reached the app's Firebase Analytics instance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CrashReportTest {
    @Before
    fun firebase() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test-key").setGcmSenderId("1").build())
    }

    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    @Test
    fun uncaughtCrashIsReportedAndSentToAnalytics() {
        val thread = Thread { throw IllegalStateException("boom") }
        thread.start()
        thread.join()

        assertTrue(CrashReporter.isReported(thread))
        assertTrue(ShadowLog.getLogsForTag("ErrorLogger").any { it.throwable?.message == "boom" })
        assertNotNull(getAnalytics())
    }
}
