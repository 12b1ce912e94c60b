/*
 * Tests CheeringMessageDialog for channel 101 against the comments the server holds. Posting
 * respects the 200-byte UTF-8 limit, a new comment shows first, and a tap on its like target
 * counts on the server. Each shown row keeps matching the live data as the list grows, scrolls,
 * takes a late like, empties and is refilled. The dialog opened from the player's queue strip
 * footer comes back when the player is recreated from saved state. loggedInDialog() sets up each
 * of the first two tests: a logged-in user with the dialog shown on a plain FragmentActivity.
 */
package panels

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.player.CheeringMessageDetailItemViewModel
import app.ui2.HeaderRecyclerViewAdapter
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.CommentInfo
import com.zallarel.stayg.databinding.ItemPlayerDetailCheeringMessageDetailBinding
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

    /** Alice, logged in, with channel 101's list open. */
    private fun loggedInDialog(): CheeringMessageDialog {
        // The tokens are saved before the dialog is created, so it opens for a logged-in user.
        val (access, refresh) = server.login("google-alice")
        StayGApplication.instance.userViewModel.saveLoginTokens(access, refresh)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CheeringMessageDialog(101)
        dialog.show(activity.supportFragmentManager, null)
        idle()
        return dialog
    }

    @Test
    fun postsAndLikesACommentOnceLoggedIn() {
        val dialog = loggedInDialog()
        val before = server.comments(101).size
        // Before any change, the adapter shows exactly as many comments as the server holds.
        assertEquals(before, dialog.adapter.getContentCount())

        // Over 200 bytes (UTF-8): refused before any request.
        assertFalse(dialog.viewModel.postComment("가".repeat(67)))
        dialog.input.setText("Encore, please!")
        dialog.sendButton.performClick()
        idle()
        assertEquals(before + 1, server.comments(101).size)
        assertEquals(before + 1, dialog.adapter.getContentCount())
        // The input is cleared after a successful post.
        assertEquals("", dialog.input.text.toString())

        // Newest first: the new comment is row 0; liking it counts on the server.
        val newest = dialog.viewModel.commentsLiveData.value!![0]
        assertEquals("Encore, please!", newest.content)
        // The list has to be measured and laid out before rows have view holders at their
        // positions.
        dialog.list.measure(0, 0); dialog.list.layout(0, 0, 1080, 1920)
        // A finger on the middle of the like target likes the message.
        val row = dialog.list.findViewHolderForAdapterPosition(0)!!.itemView
        val like = row.findViewById<android.view.View>(com.zallarel.stayg.R.id.like_frame_layout)
        // The centre of the like target, taken from its left and top within its parent.
        val x = like.left + like.width / 2f
        val y = like.top + like.height / 2f
        // A down and an up at the same point with zero times make a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        idle()
        val liked = server.comments(101).first { it["content"].asString == "Encore, please!" }
        assertEquals(1, liked["likeCount"].asInt)
        assertTrue(dialog.viewModel.hasMore.not())
    }

    @Test
    fun rowsShowTheListAsItGrowsScrollsAndEmpties() {
        val dialog = loggedInDialog()
        val comments = dialog.viewModel.commentsLiveData
        val seeded = comments.value!!
        // Each shown row shows its own comment's text; the empty list shows one row without one.
        fun check(step: String) = dialog.list.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 300); idle(12)
            val data = comments.value!!.map { it.content }.ifEmpty { listOf(null) }
            for (i in 0 until childCount) getChildAt(i).let { assertEquals(step, data.getOrNull(getChildAdapterPosition(it)), it.findViewById<TextView>(R.id.content_text)?.text?.toString()) }
        }
        check("seeded")
        // Adds 17 comments, "More 1" to "More 17", after the seeded ones.
        comments.value = ArrayList(seeded + (1..17).map { CommentInfo("More $it", null, null, 1000 + it, 0) })
        check("grown")
        // The item view model bound to row 0 is kept before the 500 px of scrolling that follows.
        val top = ((dialog.list.findViewHolderForAdapterPosition(0) as HeaderRecyclerViewAdapter.ViewHolder).binding as ItemPlayerDetailCheeringMessageDetailBinding).track as CheeringMessageDetailItemViewModel
        // The top row's holder is reused further down; a like of the top comment lands after that.
        repeat(5) { dialog.list.scrollBy(0, 100); check("scrolled") }
        // The like goes through the kept model. The next check fails if it changed whatever row
        // that holder now shows instead of the top comment.
        top.commentsLike()
        idle()
        check("liked")
        // A new, empty ArrayList is set, and the seeded list is set back afterwards.
        comments.value = ArrayList()
        check("emptied")
        comments.value = seeded
        check("seeded again")
    }

    @Test
    fun theListOpenedFromThePlayerComesBackWhenThePlayerIsRecreated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra("player_type", "CONCERT").putExtra("INTENT_EXTRA_CHANNEL_ID", 101L)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        idle()
        val strip = player.get().binding.queueList
        // The footer is the last adapter position.
        val footer = strip.adapter!!.itemCount - 1
        // Scrolling to the footer and laying out the strip gives the footer a view holder to
        // click.
        strip.scrollToPosition(footer); strip.measure(0, 0); strip.layout(0, 0, 1080, 400)
        ((strip.findViewHolderForAdapterPosition(footer) as HeaderRecyclerViewAdapter.ViewHolder).binding as ItemCheeringMessageFooterBinding).imageView.performClick()
        idle()
        val state = Bundle() // the app's process is restored: a new player from the old one's saved state
        player.pause().stop().saveInstanceState(state).destroy()
        // setup(state) runs create through resume with the saved state, so the dialog is restored
        // by the fragment manager.
        val again = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup(state).get()
        idle()
        val dialog = again.supportFragmentManager.fragments.filterIsInstance<CheeringMessageDialog>().single()
        // The restored dialog shows every comment the server holds for channel 101.
        assertEquals(server.comments(101).size, dialog.adapter.getContentCount())
    }
}
