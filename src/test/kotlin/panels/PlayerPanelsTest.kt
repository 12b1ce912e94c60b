package panels

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeBinding
import app.player.ui.PlayerControlFragment
import com.zallarel.stayg.R
import com.zallarel.stayg.player.ConcertSelectDialog
import com.zallarel.stayg.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testsupport.StandInTest

/** Jobs 31 (notice ticker), 32 (settings sheet), 33 (concert list) and 34 (share) on the player screen of the free open concert, channel 101. */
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
    fun settingsQualityRowOpensTheResolutionList() {
        val activity = open()
        activity.showPlayerDialog()
        idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        (sheet.findViewById<View>(R.id.option1_title).parent as View).performClick()
        idle()
        val rows = sheet.findViewById<RecyclerView>(R.id.item_list)
        assertTrue(rows.isShown && rows.childCount > 0)
    }

    @Test
    fun concertListShowsEachConcert() {
        val activity = open()
        activity.controllerButtonClickAction(activity.binding.playerController.binding.artistText)
        idle()
        val rows = (ShadowDialog.getLatestDialog() as ConcertSelectDialog).binding.recyclerView
        assertEquals(listOf("Main stage", "Side camera"),
            (0 until rows.childCount).map { DataBindingUtil.getBinding<BadgeBinding>(rows.getChildAt(it))!!.badgeText.text.toString() })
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
