/*
 * Opens a CLIP channel through the navigation view model and checks that it starts ClipActivity.
 * It then builds that activity from the same intent and checks the clip page the WebView loaded,
 * the Referer header and the title. Last, it calls the WebView's chrome client directly to show a
 * custom view, checks that the screen turns to sensor landscape, and checks that a back press
 * returns it to portrait without finishing the activity.
 */
package clip

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.webkit.WebView
import android.widget.TextView
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.player.ClipActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.StandInTest

@RunWith(RobolectricTestRunner::class)
class ClipTest : StandInTest() {

    @Test
    fun clipChannelOpensAndLoadsItsClip() {
        val app = RuntimeEnvironment.getApplication() as StayGApplication
        app.navViewModel.openChannelByType(app, 401, "CLIP")
        // nextStartedActivity takes the recorded intent off the queue. Reusing it gives the
        // activity the same extras the app sent.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(ClipActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ClipActivity::class.java, intent).setup().get()
        idle()
        val web = shadowOf(activity.findViewById<WebView>(R.id.video_web_view))
        // server.url resolves the path against the test server, so the page must come from that
        // server.
        assertEquals(server.url("clips/4011.html"), web.lastLoadedUrl)
        assertEquals("https://app.example", web.lastAdditionalHttpHeaders["Referer"])
        assertEquals("Rehearsal clip", activity.findViewById<TextView>(R.id.title_view).text.toString())

        // the page's video goes full screen and back leaves it
        val video = FrameLayout(activity)
        // The empty callback stands in for the page's own handling of the hidden view.
        web.webChromeClient.onShowCustomView(video, WebChromeClient.CustomViewCallback { })
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        idle()
        // A full back press, down and then up, is sent through the activity's key dispatch.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(false, activity.isFinishing)
    }
}
