package chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.chat.ChatAdapter
import com.zallarel.stayg.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.StandInTest

/** Job 27: a message typed in the player's chat input goes over STOMP and comes back into the chat list. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatViewTest : StandInTest() {

    private fun chatList(v: View): RecyclerView? = when {
        v is RecyclerView && v.adapter is ChatAdapter -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { chatList(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun sentMessageComesBackIntoTheChatList() {
        val (access, refresh) = server.login("google-alice")
        StayGApplication.instance.userViewModel.saveLoginTokens(access, refresh)
        val intent = Intent(StayGApplication.instance, PlayerActivity::class.java)
            .putExtra("player_type", "CONCERT").putExtra("INTENT_EXTRA_CHANNEL_ID", 101L)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        idle(60)

        val input = activity.binding.chatInput.binding
        input.searchInput2.setText("Hello from the test")
        input.clearButton.performClick()
        idle(60)

        assertTrue(server.stomp.chatLog.values.flatten().any { it.toString().contains("Hello from the test") })
        val list = chatList(activity.binding.chatView)!!
        assertEquals(1, list.adapter!!.itemCount)
        // The row binds whole: the date label's background comes after the more button's tint.
        val adapter = list.adapter as ChatAdapter
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)) as ChatAdapter.ChatViewHolder
        adapter.onBindViewHolder(row, 0)
        assertNotNull(row.binding.titleText.background)
    }
}
