/*
 * Builds MainActivity under Robolectric against the test server and inspects the home fragment's
 * list and its MainAdapter. The tests cover the section order and ids, recovery after the live
 * request is cut off, live-card and banner taps starting the player, the looped banner pager, clip
 * paging, and rows rebinding when sections are reordered or removed. Server answers arrive on
 * other threads, so settle both advances the main looper and sleeps in real time.
 */
package home

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.user.MainViewModel
import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.LiveInfo
import com.zallarel.stayg.main.MainActivity
import com.zallarel.stayg.main.MainAdapter
import com.zallarel.stayg.main.MainFragment
import com.zallarel.stayg.main.MainItemInfo
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInTest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest : StandInTest() {

    /** Lets posted work, coroutine delays and server answers run. */
    /** Lets posted work, coroutine delays and server answers run, at least 20 rounds and until done() holds. */
    private fun settle(done: () -> Boolean = { true }) {
        // The first 20 rounds always run. After that the loop goes on only while done() is false
        // and fewer than 300 rounds have passed. It never fails on a timeout, so a done() that
        // never holds shows up only in the assertions that follow.
        var rounds = 0
        while (rounds++ < 20 || (!done() && rounds < 300)) {
            // Moves the looper's clock 50 ms ahead so posted and delayed work runs. The real sleep
            // gives network threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun homeList(activity: MainActivity): RecyclerView {
        // single() throws unless exactly one MainFragment is attached.
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        return home.requireView().findViewById(R.id.refresh_list)
    }

    /**
     * The home list counts as loaded once it has an adapter.
     */
    private fun homeLoaded(activity: MainActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<MainFragment>().single().requireView().findViewById<RecyclerView>(R.id.refresh_list).adapter != null

    /** Waits for the home list, then scrolls it to the section row whose data is [section]. */
    private fun scrollHomeTo(activity: MainActivity, section: String): Pair<RecyclerView, Int> {
        settle { homeLoaded(activity) }
        val rv = homeList(activity)
        // The index of the first section whose data matches, which is also its adapter position.
        val row = (rv.adapter as MainAdapter).items.indexOfFirst { it.data == section }
        rv.scrollToPosition(row)
        settle()
        return rv to row
    }

    @Test
    fun homeListsTheServersLivesVideosBannersAndClips() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { homeLoaded(activity) }

        val adapter = homeList(activity).adapter as MainAdapter
        assertEquals(listOf("Live", "VOD", "BANNER", "CLIP"), adapter.items.map { it.data })
        val sections = adapter.items.associateBy { it.data }
        // The live and video ids are compared as sets, so their order is not checked. The banner
        // ids are compared as a list, so their order is.
        assertEquals(setOf(101L, 102L, 103L, 301L), sections.getValue("Live").liveArrayList!!.map { it.id }.toSet())
        assertEquals(setOf(201L, 202L, 203L), sections.getValue("VOD").videoArrayList!!.map { it.id }.toSet())
        assertEquals(listOf(1L, 2L, 3L), sections.getValue("BANNER").bannerArrayList!!.map { it.banner!!.id })
    }

    @Test
    fun aHomeLoadCutOffByTheNetworkLoadsOnTheNextRefresh() {
        val inner = server.server.dispatcher
        var reachable = false
        var refused = 0
        // Until reachable is set, every live-list request is cut off after the server reads it,
        // and refused counts those cuts. All other paths go to the original dispatcher.
        server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (reachable || !request.path!!.startsWith("/api/channels/v2/main/live")) inner.dispatch(request)
                else MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST).also { refused++ }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until at least one live request has been cut off, then settles once more so the
        // app can handle the failure.
        settle { refused > 0 }
        settle()

        reachable = true
        // what pulling the list down calls
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        ViewModelProvider(home)[MainViewModel::class.java].requestData()
        settle { homeLoaded(activity) }

        // The retry after the network comes back yields all four sections in their usual order.
        assertEquals(listOf("Live", "VOD", "BANNER", "CLIP"), (homeList(activity).adapter as MainAdapter).items.map { it.data })
    }

    @Test
    fun tappingALiveCardStartsThePlayerForThatChannel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { homeLoaded(activity) }

        val rv = homeList(activity)
        val adapter = rv.adapter as MainAdapter
        val live: LiveInfo = adapter.items.first { it.data == "Live" }.liveArrayList!!.first { it.id == 102L }
        // The live section is the first row, so its cards are in the holder at position 0.
        val liveRow = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // A ViewPager2's first child is the RecyclerView that holds its pages.
        val cards = liveRow.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.banner_pager).getChildAt(0) as RecyclerView
        // The card's position is the index of channel 102 in the live list, which is also its page
        // in the pager.
        val position = adapter.items[0].liveArrayList!!.indexOf(live)
        cards.scrollToPosition(position)
        settle()
        cards.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.zallarel.stayg.player.PlayerActivity", started.component!!.className)
        assertEquals("CONCERT", started.getStringExtra("player_type"))
        assertEquals(102L, started.getLongExtra("INTENT_EXTRA_CHANNEL_ID", 0))
    }

    @Test
    fun tappingAChannelBannerLandsOnThatChannel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        scrollHomeTo(activity, "BANNER")
        // the first real banner (index 1 of the looped pager) is channel 101, a concert
        val banners = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<com.zallarel.stayg.main.BannerFragment>()
        // The banner pages are child fragments of the home fragment. This picks the one whose
        // "position" argument is 0.
        banners.first { it.requireArguments().getInt("position") == 0 }.requireView().performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("CONCERT", started.getStringExtra("player_type"))
        assertEquals(101L, started.getLongExtra("INTENT_EXTRA_CHANNEL_ID", 0))
    }

    @Test
    fun swipingBackFromTheFirstBannerShowsTheLastOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (rv, bannerRow) = scrollHomeTo(activity, "BANNER")
        val pager = rv.findViewHolderForAdapterPosition(bannerRow)!!.itemView.findViewById<ViewPager2>(R.id.viewPager)

        // banners [3, 1, 2, 3, 1]: the copy of the last banner before the first leads to the real last one
        pager.setCurrentItem(0, false)
        settle()

        // The real banners sit at items 1 to 3, so landing on the leading copy at item 0 jumps to
        // item 3.
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun theClipRowShowsClipCardsOnAPhone() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (rv, clipRow) = scrollHomeTo(activity, "CLIP")
        // a phone-wide screen pages the clips two by two; each page is a list of clip cards
        val pages = rv.findViewHolderForAdapterPosition(clipRow)!!.itemView
            .findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.banner_pager).getChildAt(0) as RecyclerView
        val firstPage = pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.header_list)
        // The first clip page shows two cards.
        assertEquals(2, firstPage.childCount)
    }

    @Test
    fun homeRowsFollowNewSectionLists() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { homeLoaded(activity) }
        val rv = homeList(activity)
        val adapter = rv.adapter as MainAdapter
        // The four sections in the order the server gave them.
        val (live, vod, banner, clip) = adapter.items.toList()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // Reads the visibility of a view in whatever holder is at row 0. Visibility 0 is VISIBLE
        // and 8 is GONE.
        val top = { id: Int -> rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(id).visibility }
        // refreshes with as many sections in another order, so the top row's holder serves other kinds of row
        fun show(vararg order: MainItemInfo) { ViewModelProvider(home)[MainViewModel::class.java].mainItems.value = arrayListOf(*order); settle() }
        show(banner, live, vod, clip)
        show(vod, live, banner, clip)
        // With the video section on top, the reused top holder shows the title and image and hides
        // the main banner view.
        assertEquals(listOf(0, 0, 8), listOf(R.id.banner_title, R.id.banner_image, R.id.main_banner_view).map(top))
        show(live, vod, banner, clip)
        // With the live section back on top, the same holder shows the pager and hides the banner
        // list.
        assertEquals(listOf(0, 8), listOf(R.id.banner_pager, R.id.banner_list).map(top))
        show(vod, live, banner, clip)

        // fewer sections while the last rows show
        rv.scrollToPosition(4)
        settle()
        adapter.replaceItems(arrayListOf(live, banner, clip))
        settle()
        // Sorted by top edge, the rows left are the CLIP row and one row without a banner_title
        // view. Having exactly two children also shows the dropped row is gone.
        assertEquals(listOf("CLIP", null), (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { it.top }
            .map { it.findViewById<android.widget.TextView>(R.id.banner_title)?.text?.toString() })
    }
}
