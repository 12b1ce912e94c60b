/*
 * Stands in for Firebase on push: it hands FCMService a new token, or opens the launcher with a
 * message's data as extras. Before each test a default FirebaseApp is built with fixed test
 * options, and after each test every instance is cleared. The token test expects one registration
 * on the server with that token and osType 1. The landing test copies a CHANNEL message's data
 * onto the launch intent, runs SplashActivity and then MainActivity with the intent Splash
 * started. It expects MainActivity to start PlayerActivity for channel 101.
 */
package push

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.RemoteMessage
import com.zallarel.stayg.fcm.FCMService
import com.zallarel.stayg.main.MainActivity
import com.zallarel.stayg.player.PlayerActivity
import com.zallarel.stayg.splash.SplashActivity
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.StandInTest

/** Push: the host hands FCMService a new token, or opens the launcher with a message's data, as Firebase would. */
@RunWith(RobolectricTestRunner::class)
class PushTest : StandInTest() {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun firebase() {
        // initializeApp throws if a default app already exists, so each test needs the clear that
        // runs after it.
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test-key").setGcmSenderId("1").build())
    }

    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    @Test
    fun newTokenIsRegisteredOnTheServer() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onNewToken("token-1")
        idle()
        // Exactly one registration is expected, carrying the new token.
        assertEquals(listOf("token-1"), server.pushRegistrations.map { it["tokenID"].asString })
        assertEquals(1, server.pushRegistrations[0]["osType"].asInt)
    }

    @Test
    fun messageLandingOpensItsScreen() {
        // The param is the Base64 form of the JSON with id 101 and channel type CONCERT.
        val param = Base64.getEncoder().encodeToString("""{"id":101,"channelType":"CONCERT"}""".toByteArray())
        val message = RemoteMessage.Builder("1@fcm.googleapis.com")
            .addData("type", "CHANNEL").addData("param", param).addData("title", "The show starts").build()
        // Firebase shows the notification itself; opening it starts the launcher with the message's data as extras
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Each data entry becomes a string extra, as the launcher would receive it.
        message.data.forEach { (key, value) -> launch.putExtra(key, value) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle()
        // MainActivity gets the intent Splash started, so the message's extras reach it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        val player = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component?.className)
        // The 0 default would show up here if the channel id were lost on the way.
        assertEquals(101L, player.getLongExtra("INTENT_EXTRA_CHANNEL_ID", 0))
    }
}
