package panels

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.player.ui.PlayerControlFragment
import com.zallarel.stayg.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.StandInTest

/** Jobs 31 (notice ticker) and 34 (share) on the player screen of the free open concert, channel 101. */
@RunWith(RobolectricTestRunner::class)
class PlayerPanelsTest : StandInTest() {

    private fun open(): PlayerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra("player_type", "CONCERT").putExtra("INTENT_EXTRA_CHANNEL_ID", 101L)
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun noticeTickerShowsTheServersNotices() {
        val shown = (open().binding.messageSwitcher.currentView as TextView).text.toString()
        assertTrue(shown, shown in listOf("Notice: the show is on", "Leave a cheering message"))
    }

    @Test
    fun shareRowCopiesTheChannelLink() {
        val activity = open()
        activity.binding.playButton.performClick()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<PlayerControlFragment>().single().binding.firstRow.performClick()
        idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(server.baseUrl + "channels/101", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
