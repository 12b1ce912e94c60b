/*
 * Drives PlayerActivity for concert channel 101 through its cheering strip, notice ticker, share
 * rows and info popup. player() builds and sets up the activity and then idles, and open() keeps
 * only the activity from it. restored() mimics a process restore: it saves the old activity's
 * state into a Bundle on the way down and builds a new activity from the same intent with that
 * bundle. loggedIn() stores tokens from the test server before opening, for the tests that post or
 * like. Several tests check that a visible panel or a copied link still works after recreate() or
 * restored().
 */
package panels

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.dialog.CustomDialog
import app.player.ui.InfoDialog
import app.player.ui.PlayerControlFragment
import app.ui2.HeaderRecyclerViewAdapter
import com.facebook.internal.FacebookInitProvider
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.player.PlayerActivity
import databinding.ItemCheeringMessageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.StandInTest

/** Jobs 29 (cheering strip), 31 (notice ticker) and 34 (share) on the player screen of the free open concert, channel 101. */
@RunWith(RobolectricTestRunner::class)
class PlayerPanelsTest : StandInTest() {

    /**
     * Used when a test needs neither recreate() nor a state restore.
     */
    private fun open(): PlayerActivity = player().get()

    private fun player(): ActivityController<PlayerActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra("player_type", "CONCERT").putExtra("INTENT_EXTRA_CHANNEL_ID", 101L)
        // The idle runs before the controller is returned, so every caller sees the channel data
        // already loaded.
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().also { idle() }
    }

    /** A restore of the app's process: a new player from the old one's saved state. */
    private fun restored(old: ActivityController<PlayerActivity>): PlayerActivity {
        val state = Bundle()
        // Follows the order Android uses before killing a process, so the bundle holds exactly
        // what the activity and its fragments save.
        old.pause().stop().saveInstanceState(state).destroy()
        // setup(state) hands the bundle to onCreate, so the fragment manager rebuilds the
        // fragments that were showing.
        return Robolectric.buildActivity(PlayerActivity::class.java, old.intent).setup(state).get().also { idle() }
    }

    private fun loggedIn(): PlayerActivity {
        // The tokens are saved before open(), so the activity starts already logged in.
        val (access, refresh) = server.login("google-alice")
        StayGApplication.instance.userViewModel.saveLoginTokens(access, refresh)
        return open()
    }

    /**
     * Builds an EXACTLY measure spec, used to force the strip to lay out at its current size.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun noticeTickerShowsTheServersNotices() {
        val player = player()
        val notices = listOf("Notice: the show is on", "Leave a cheering message")
        // Which notice the switcher shows first is not fixed, so the test only checks that it is
        // one of the server's two.
        val shown = (player.get().binding.messageSwitcher.currentView as TextView).text.toString()
        assertTrue(shown, shown in notices)
        // a settings change (dark mode, language) makes the player anew with its view model kept
        player.recreate()
        idle()
        assertTrue((player.get().binding.messageSwitcher.currentView as TextView).text.toString() in notices)
    }

    @Test
    fun shareRowCopiesTheChannelLink() {
        val activity = open()
        activity.binding.playButton.performClick()
        idle()
        // The play button adds PlayerControlFragment; single() fails if there is none or more than
        // one.
        activity.supportFragmentManager.fragments.filterIsInstance<PlayerControlFragment>().single().binding.firstRow.performClick()
        idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link is the server's base URL followed by "channels/101".
        assertEquals(server.baseUrl + "channels/101", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun facebookRowOpensTheShareDialog() {
        // What a device does at install and start (Robolectric does neither): grant INTERNET and run the
        // SDK's init provider from the merged manifest, which reads the app id and client token there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        // The authority string has to match the provider entry in the merged manifest for the init
        // provider to read its metadata.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.zallarel.stayg.FacebookInitProvider")
        val activity = open()
        activity.binding.playButton.performClick()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<PlayerControlFragment>().single().binding.secondRow.performClick()
        idle()
        // The share dialog shows up as the next started activity, so the test checks that
        // activity's class name.
        assertEquals("com.facebook.FacebookActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun likingTwoMessagesInTheStripCountsEachOnTheServer() {
        val list = loggedIn().binding.queueList
        // Records each comment's like count before any tap, keyed by its content.
        val before = server.comments(101).associate { it["content"].asString to it["likeCount"].asInt }
        val liked = (0..1).map { row ->
            list.scrollToPosition(row)
            // Measuring and laying out after the scroll creates the holder for that row, so
            // findViewHolderForAdapterPosition can find it.
            list.measure(exactly(list.width), exactly(list.height)); list.layout(0, 0, list.width, list.height)
            val item = (list.findViewHolderForAdapterPosition(row) as HeaderRecyclerViewAdapter.ViewHolder).binding as ItemCheeringMessageBinding
            // The row's dateText holds the message content, which is matched against the server's
            // comments; the tap on headerLayout is the like.
            item.dateText.text.toString().also { item.headerLayout.performClick(); idle() }
        }
        val after = server.comments(101).associate { it["content"].asString to it["likeCount"].asInt }
        // Both taps must have hit different messages, or one message would simply be counted
        // twice.
        assertEquals(2, liked.distinct().size)
        // Only the liked messages gain exactly one like; for example, a liked message at 3 must
        // read 4, and every other count stays the same.
        assertEquals(before.mapValues { (content, n) -> if (content in liked) n + 1 else n }, after)
    }

    @Test
    fun cheeringFieldKeepsItsLimitAndShowsARefusal() {
        val activity = loggedIn()
        val field = activity.binding.searchEdit // the cheering field
        field.setText("Go team")
        activity.binding.titleText.performClick() // posted, the field empties
        idle()
        field.setText("a".repeat(201)) // over the limit after a post: the sent text doesn't come back
        assertEquals("", field.text.toString())
        field.setText("a".repeat(200))
        // 200 characters plus one appended character makes 201, which is over the limit, so the
        // append is refused.
        field.append("b")
        assertEquals(activity.getString(R.string.cheering_length_exceeded), (ShadowDialog.getLatestDialog() as CustomDialog).getMessage())
        // The refused text is not kept, and the field keeps its 200 characters.
        assertEquals("a".repeat(200), field.text.toString())

        // The server refuses this post, and the player shows the cheering_message_failed dialog.
        field.setText("no badword here")
        activity.binding.titleText.performClick()
        idle()
        assertEquals(activity.getString(R.string.cheering_message_failed), (ShadowDialog.getLatestDialog() as CustomDialog).getMessage())
    }

    @Test
    fun infoPopupComesBackWhenThePlayerIsRecreated() {
        val player = player()
        // Tapping the artist text opens InfoDialog.
        player.get().binding.artistText.performClick()
        idle()
        // Records the HTML the dialog's WebView was given through loadDataWithBaseURL.
        val page = shadowOf(player.get().supportFragmentManager.fragments.filterIsInstance<InfoDialog>().single().view as WebView).lastLoadDataWithBaseURL.data
        val info = restored(player).supportFragmentManager.fragments.filterIsInstance<InfoDialog>().single()
        // The restored dialog must load the same page, not an empty or different one.
        assertEquals(page, shadowOf(info.view as WebView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun shareRowStillCopiesTheLinkWhenThePlayerIsRecreated() {
        val player = player()
        player.get().binding.playButton.performClick()
        idle()
        // The control fragment opened before the restore must come back and still work.
        val again = restored(player)
        again.supportFragmentManager.fragments.filterIsInstance<PlayerControlFragment>().single().binding.firstRow.performClick()
        idle()
        val clipboard = again.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(server.baseUrl + "channels/101", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
