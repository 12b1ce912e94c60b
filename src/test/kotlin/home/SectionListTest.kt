package home

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.videodetail.VideoDetailFragment
import com.zallarel.stayg.R
import com.zallarel.stayg.main.MainActivity
import com.zallarel.stayg.main.MainAdapter
import com.zallarel.stayg.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StandInTest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SectionListTest : StandInTest() {

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun theClipsSectionLoadsItsNextPageWhenScrolledToTheEnd() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()

        // the CLIP section's title on the home screen opens the clips section
        val fm = activity.supportFragmentManager
        val home = fm.fragments.filterIsInstance<MainFragment>().single().requireView().findViewById<RecyclerView>(R.id.refresh_list)
        val clipRow = (home.adapter as MainAdapter).items.indexOfFirst { it.data == "CLIP" }
        home.scrollToPosition(clipRow)
        settle()
        home.findViewHolderForAdapterPosition(clipRow)!!.itemView.findViewById<TextView>(R.id.banner_title).performClick()
        settle()

        val list = fm.fragments.filterIsInstance<VideoDetailFragment>().single().requireView().findViewById<RecyclerView>(R.id.refresh_recycler)
        assertEquals(10, list.adapter!!.itemCount)

        list.scrollToPosition(9)
        settle()
        // the seed holds 14 clips: pages of 10 and 4
        assertEquals(14, list.adapter!!.itemCount)
    }
}
