/*
 * Opens channel 101's player as a guest and walks through choosing a chat profile. Focusing the
 * chat input brings up the profile view and takes focus away from the input. A nickname containing
 * a forbidden word shows a dialog with the not-allowed text and saves nothing. An allowed nickname
 * is saved in the session under channel 101, after which the input keeps focus and a sent message
 * reaches the server under that name.
 */
package chat

import android.content.Intent
import app.databinding.PlayerScreenBinding
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.chat.ChattingProfileView
import com.zallarel.stayg.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.zallarel.stayg.AppResources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.StandInTest

/** Job 28: a guest in a free channel who taps the chat input picks a chat profile (a nickname with a forbidden word is refused) and chats under it. */
@RunWith(RobolectricTestRunner::class)
class ChattingProfileViewTest : StandInTest() {

    @Test
    fun guestPicksAnAllowedNicknameAndChatsUnderIt() {
        val intent = Intent(StayGApplication.instance, PlayerActivity::class.java)
            .putExtra("player_type", "CONCERT").putExtra("INTENT_EXTRA_CHANNEL_ID", 101L)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        idle(60)
        // a guest may chat here: the login prompt isn't over the chat
        assertFalse(activity.binding.chatView.findViewById<View>(com.zallarel.stayg.R.id.button_text).isShown)
        val input = activity.binding.chatInput.binding
        val view = activity.binding.chattingProfile
        // The profile view keeps its binding in a private field, so it is read by reflection.
        val ui = ChattingProfileView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(view) as PlayerScreenBinding
        // Each attempt starts with the profile view hidden and checks that focusing the input
        // shows it. It then enters the name and submits through the cover and top-layout clicks.
        fun submit(name: String) {
            assertEquals(View.GONE, view.visibility)
            input.searchInput2.requestFocus()
            idle()
            assertEquals(View.VISIBLE, view.visibility)
            assertFalse(input.searchInput2.hasFocus())
            ui.cover.performClick()
            ui.commentInput.setText(name)
            ui.topLayout.performClick()
            idle()
        }

        // The forbidden word is placed inside a longer name, so a word contained anywhere in the
        // nickname must also be refused.
        submit("x" + server.forbiddenWords.first())
        assertFalse(StayGApplication.session.hasProfile(101))
        val shown = ShadowDialog.getLatestDialog()!!.window!!.decorView.let { texts(it) }
        assertTrue(shown.toString(), shown.contains(activity.getString(AppResources.StringRes.nickname_not_allowed)))
        submit("Fan01")
        assertEquals("Fan01", StayGApplication.session.getProfile(101)!!.name)

        // With a profile saved, focusing the input no longer opens the profile view, so the input
        // keeps focus.
        input.searchInput2.requestFocus()
        assertTrue(input.searchInput2.hasFocus())
        input.searchInput2.setText("Hi as Fan01")
        input.clearButton.performClick()
        idle(60)
        // single() also proves exactly one message was logged for the channel.
        assertEquals("Fan01", server.stomp.chatLog["101"]!!.single()["creator"].asJsonObject["name"].asString)
    }
}
