package panels

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import app.ui2.HeaderRecyclerViewAdapter
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.player.PlayerActivity
import databinding.ItemCheeringMessageFooterBinding
import dialog.CheeringMessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.StandInTest

/** Job 29: the full cheering message list posts (200-byte limit) and likes through the server. */
@RunWith(RobolectricTestRunner::class)
class CheeringMessageDialogTest : StandInTest() {

    @Test
    fun postsAndLikesACommentOnceLoggedIn() {
        val (access, refresh) = server.login("google-alice")
        StayGApplication.instance.userViewModel.saveLoginTokens(access, refresh)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CheeringMessageDialog(101)
        dialog.show(activity.supportFragmentManager, null)
        idle()
        val before = server.comments(101).size
        assertEquals(before, dialog.adapter.getContentCount())

        // Over 200 bytes (UTF-8): refused before any request.
        assertFalse(dialog.viewModel.postComment("가".repeat(67)))
        dialog.input.setText("Encore, please!")
        dialog.sendButton.performClick()
        idle()
        assertEquals(before + 1, server.comments(101).size)
        assertEquals(before + 1, dialog.adapter.getContentCount())
        assertEquals("", dialog.input.text.toString())

        // Newest first: the new comment is row 0; liking it counts on the server.
        val newest = dialog.viewModel.commentsLiveData.value!![0]
        assertEquals("Encore, please!", newest.content)
        dialog.list.measure(0, 0); dialog.list.layout(0, 0, 1080, 1920)
        // A finger on the middle of the like target likes the message.
        val row = dialog.list.findViewHolderForAdapterPosition(0)!!.itemView
        val like = row.findViewById<android.view.View>(com.zallarel.stayg.R.id.like_frame_layout)
        val x = like.left + like.width / 2f
        val y = like.top + like.height / 2f
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        idle()
        val liked = server.comments(101).first { it["content"].asString == "Encore, please!" }
        assertEquals(1, liked["likeCount"].asInt)
        assertTrue(dialog.viewModel.hasMore.not())
    }

    @Test
    fun theListOpenedFromThePlayerComesBackWhenThePlayerIsRecreated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra("player_type", "CONCERT").putExtra("INTENT_EXTRA_CHANNEL_ID", 101L)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        idle()
        val strip = player.get().binding.queueList
        val footer = strip.adapter!!.itemCount - 1
        strip.scrollToPosition(footer); strip.measure(0, 0); strip.layout(0, 0, 1080, 400)
        ((strip.findViewHolderForAdapterPosition(footer) as HeaderRecyclerViewAdapter.ViewHolder).binding as ItemCheeringMessageFooterBinding).imageView.performClick()
        idle()
        val state = Bundle() // the app's process is restored: a new player from the old one's saved state
        player.pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup(state).get()
        idle()
        val dialog = again.supportFragmentManager.fragments.filterIsInstance<CheeringMessageDialog>().single()
        assertEquals(server.comments(101).size, dialog.adapter.getContentCount())
    }
}
