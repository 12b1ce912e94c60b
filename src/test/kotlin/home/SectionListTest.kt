/*
 * Opens two full sections from the home screen and checks the requests they make. In the first
 * test, the CLIP row's title opens the clips section, which shows a first page of 10 and loads the
 * rest on reaching the end. In the second, the second section's header opens a SortDialog.
 * Choosing a row closes the dialog and reloads the live list with that sort. settle pumps the main
 * looper and sleeps, as on the home screen.
 */
package home

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SortDialog
import app.live.detail.LiveDetailFragment
import app.videodetail.VideoDetailFragment
import com.zallarel.stayg.R
import com.zallarel.stayg.main.MainActivity
import com.zallarel.stayg.main.MainAdapter
import com.zallarel.stayg.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.StandInTest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SectionListTest : StandInTest() {

    /** Lets posted work, coroutine delays and server answers run, at least 20 rounds and until done() holds. */
    private fun settle(done: () -> Boolean = { true }) {
        // The first 20 rounds always run, then the loop goes on while done() is false, up to 300
        // rounds, and it never fails by itself.
        var rounds = 0
        while (rounds++ < 20 || (!done() && rounds < 300)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun homeLoaded(activity: MainActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<MainFragment>().single().requireView().findViewById<RecyclerView>(R.id.refresh_list).adapter != null

    @Test
    fun theClipsSectionLoadsItsNextPageWhenScrolledToTheEnd() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { homeLoaded(activity) }

        // the CLIP section's title on the home screen opens the clips section
        val fm = activity.supportFragmentManager
        val home = fm.fragments.filterIsInstance<MainFragment>().single().requireView().findViewById<RecyclerView>(R.id.refresh_list)
        val clipRow = (home.adapter as MainAdapter).items.indexOfFirst { it.data == "CLIP" }
        home.scrollToPosition(clipRow)
        settle()
        home.findViewHolderForAdapterPosition(clipRow)!!.itemView.findViewById<TextView>(R.id.banner_title).performClick()
        // Looked up again on each call, since the clips fragment and its view appear only after
        // the tap. Returns null until then.
        val clips = { fm.fragments.filterIsInstance<VideoDetailFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.refresh_recycler) }
        // Waits for at least 10 items, and the next line pins the first page at exactly 10.
        settle { (clips()?.adapter?.itemCount ?: 0) >= 10 }

        val list = clips()!!
        assertEquals(10, list.adapter!!.itemCount)

        // Scrolling to the last loaded item, index 9, is what asks for the next page.
        list.scrollToPosition(9)
        settle { list.adapter!!.itemCount > 10 }
        // the seed holds 14 clips: pages of 10 and 4
        assertEquals(14, list.adapter!!.itemCount)
    }

    @Test
    fun choosingASortReloadsTheLivesSectionInThatOrder() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { homeLoaded(activity) }
        activity.navigationViewModel.openSecondSection()
        settle { activity.supportFragmentManager.fragments.any { it is LiveDetailFragment } }

        val section = activity.supportFragmentManager.fragments.filterIsInstance<LiveDetailFragment>().single().requireView()
        section.findViewById<android.view.View>(R.id.refresh_header).performClick()
        settle()
        // The cast fails if the newest dialog is not a SortDialog.
        val dialog = ShadowDialog.getLatestDialog() as SortDialog
        // rows: latest, oldest, most liked
        dialog.binding.list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val lives = ArrayList<String>()
        // Drains the requests the server has recorded, waiting 1 ms for each, and stops at the
        // first null. Live-list paths are kept across rounds, because takeRequest removes each
        // request from the queue. The wait ends once the newest live request asks for ascending
        // order.
        settle {
            generateSequence { server.server.takeRequest(1, java.util.concurrent.TimeUnit.MILLISECONDS)?.path }
                .filterTo(lives) { it.startsWith("/api/channels/v2/main/live") }
            lives.lastOrNull()?.contains("asc") == true
        }

        assertFalse(dialog.isShowing)
        // Page 0, size 10, sorted by "startDate,asc", with the comma URL-encoded as %2C.
        assertEquals("/api/channels/v2/main/live?page=0&size=10&sort=startDate%2Casc", lives.last())
    }
}
