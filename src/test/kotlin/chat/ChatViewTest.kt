/*
 * Runs PlayerActivity for channel 101 under Robolectric, talking to the test server. The first
 * test logs a user in, sends chat through the player's input, and adds a message from a second
 * STOMP client. It then checks both the server's chat log and the rows the chat list binds. The
 * second test pushes messages straight onto the channel's topic to check newest-first order, date
 * labels, the language filter and clearing. Both tests find the list through chatList and start
 * from loggedInPlayer.
 */
package chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.DomainConfig
import com.google.gson.JsonParser
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.chat.ChatAdapter
import com.zallarel.stayg.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stomp.StompClient
import testsupport.StandInTest

/** Job 27: a logged-in fan chats in the player; messages go over STOMP and come back into the chat list under their senders' names. */
@RunWith(RobolectricTestRunner::class)
class ChatViewTest : StandInTest() {

    /**
     * Searches the view tree depth-first and returns the first RecyclerView whose adapter is a
     * ChatAdapter, or null when there is none.
     */
    private fun chatList(v: View): RecyclerView? = when {
        v is RecyclerView && v.adapter is ChatAdapter -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { chatList(v.getChildAt(it)) }
        else -> null
    }

    /** Alice, logged in, in concert 101's player. */
    private fun loggedInPlayer(): PlayerActivity {
        // login returns the access and refresh tokens. Saving them before the activity is built
        // makes the player start as a logged-in user.
        val (access, refresh) = server.login("google-alice")
        StayGApplication.instance.userViewModel.saveLoginTokens(access, refresh)
        val intent = Intent(StayGApplication.instance, PlayerActivity::class.java)
            .putExtra("player_type", "CONCERT").putExtra("INTENT_EXTRA_CHANNEL_ID", 101L)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        idle(60)
        return activity
    }

    @Test
    fun fanSendsMessagesUnderTheirNameAndReadsOthers() {
        val activity = loggedInPlayer()

        val input = activity.binding.chatInput.binding
        input.searchInput2.requestFocus()
        idle()
        // Focus stays on the input and no dialog opens: a logged-in user is not asked to pick a
        // chat profile.
        assertTrue(input.searchInput2.hasFocus())
        assertNull(ShadowDialog.getLatestDialog())
        fun send(text: String) {
            input.searchInput2.setText(text)
            input.clearButton.performClick()
            idle()
        }
        send("Hello from Alice")
        send("Second from Alice")
        // A message of blanks only. The log assertion below expects three messages, so this one
        // must never reach the server.
        send("   ")

        val other = StompClient()
        other.connect(DomainConfig.webSocketDomain.replaceFirst("http", "ws").trimEnd('/') + "/ws", mapOf("Authorization" to server.login("genie-bob").first))
        idle()
        other.send("/app/chat/101", """{"message":"Hi from Bob"}""")
        idle(60)
        // A view-count frame on the same channel. The list must still hold exactly three rows, so
        // it does not add a chat row.
        server.stomp.pushViewCount(101, 5000)
        idle()

        // The server's log for channel 101 in send order: the fan's two messages, then the other
        // user's one.
        assertEquals(listOf("Alice", "Alice", "Bob"), server.stomp.chatLog["101"]!!.map { it["creator"].asJsonObject["name"].asString })
        assertEquals(View.VISIBLE, activity.binding.chatView.visibility)
        val list = chatList(activity.binding.chatView)!!
        assertEquals(3, list.adapter!!.itemCount)
        // Only rows on screen have views, so texts are collected once at the top and again after
        // scrolling to the last row.
        val shown = texts(list) + list.run { scrollToPosition(2); idle(); texts(this) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Alice", "Hello from Alice", "Second from Alice", "Bob", "Hi from Bob")))
        // The row binds whole: the date label's background comes after the more button's tint.
        val adapter = list.adapter as ChatAdapter
        // The holder is created and bound by hand, outside layout, so the binding itself is what
        // sets the background.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)) as ChatAdapter.ChatViewHolder
        adapter.onBindViewHolder(row, 0)
        assertNotNull(row.binding.titleText.background)
        other.disconnect()
    }

    @Test
    fun chatRowsFollowDatesTheLanguageFilterAndClearing() {
        // The three messages are broadcast on the topic directly, so they reach the list without
        // being sent from the input.
        val activity = loggedInPlayer()
        // oldest first: one message of May 1st, then two of May 2nd, the last in Korean
        listOf("01T10" to "EN", "02T10" to "EN", "02T11" to "KO").forEachIndexed { i, (t, l) ->
            server.stomp.broadcast("/topic/chat/101", JsonParser.parseString("""{"id":"d$i","language":"$l","time":"2024-05-$t:00:00",
                "creator":{"name":"N$i"},"payload":{"id":"d$i","message":"m$i","displayYn":true}}"""))
            idle()
        }
        val list = chatList(activity.binding.chatView)!!
        val adapter = list.adapter as ChatAdapter
        fun row(h: RecyclerView.ViewHolder) = (h as ChatAdapter.ChatViewHolder).binding.run {
            artistText.text.toString() + "|" + if (titleText.visibility == View.VISIBLE) titleText.text else "" }
        // Binds a fresh holder at every position, so all rows are seen and not just those on
        // screen.
        fun bound() = (0 until adapter.itemCount).map { p -> row(adapter.createViewHolder(list, 0).also { adapter.onBindViewHolder(it, p) }) }
        // newest first; a day's date heads its oldest message, the top one of the day in the list
        val all = listOf("m2|", "m1|2024.05.02", "m0|2024.05.01")
        assertEquals(all, bound())
        // Only the last message is in Korean. Once it is alone in the list it becomes the oldest
        // row of its day and so carries the date label.
        adapter.applyLanguageFilter("KO")
        idle()
        assertEquals(listOf("m2|2024.05.02"), (0 until list.childCount).map { row(list.getChildViewHolder(list.getChildAt(it))) })
        // The filter value "0" brings back every row exactly as before.
        adapter.applyLanguageFilter("0")
        idle()
        assertEquals(all, bound())
        activity.binding.chatView.clearChatList()
        idle()
        // After clearing, the list shows no rows.
        assertEquals(0, list.childCount)
    }
}
