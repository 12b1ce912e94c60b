/*
 * Starts WebViewActivity for a channel notice and reads which URL its WebView loaded. open()
 * applies the caller's extras, sets type CHANNEL_NOTICE and returns the WebView's last loaded URL.
 * With only a notice id in EXTRA_TEXT, the activity loads the web domain plus "notices/" plus the
 * id. When EXTRA_TITLE holds a URL, that URL is loaded instead.
 */
package panels

import android.content.Intent
import android.webkit.WebView
import app.config.DomainConfig
import com.zallarel.stayg.player.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInTest

/** Job 31: a tapped channel notice opens in WebViewActivity, on its own URL or the web notice page. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest : StandInTest() {

    private fun open(extras: Intent.() -> Unit): String {
        // The type is set after the caller's extras, so it overrides any type the caller put in.
        val intent = Intent().apply(extras).putExtra("type", "CHANNEL_NOTICE")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The WebView is expected to be the first child of the content view; if it is not, the
        // cast fails.
        val webView = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        return shadowOf(webView).lastLoadedUrl
    }

    @Test
    fun opensTheNoticeById() {
        // For example, id n1 alone gives the web domain followed by "notices/n1".
        assertEquals("${DomainConfig.getWebDomain()}notices/n1", open { putExtra(Intent.EXTRA_TEXT, "n1") })
        // A URL in EXTRA_TITLE wins over the id-based page.
        assertEquals(server.url("notices/n2.html"),
            open { putExtra(Intent.EXTRA_TEXT, "n2"); putExtra(Intent.EXTRA_TITLE, server.url("notices/n2.html")) })
    }
}
