/*
 * Tests the artist message screens. Binding cheer-top groups into ArtistMessageView must put the
 * logged-in user's name into the first member's message, and tapping an image must open
 * ArtistImagesFragment on its first page. A second test recreates PlayerActivity from its saved
 * state. The image viewer, the ArtistMessageFragment list and the shown ArtistMsgFragment page
 * must all come back.
 */
package panels

import androidx.databinding.DataBindingUtil
import app.databinding.ContentListBinding
import app.player.ui.ArtistImagesFragment
import app.player.ui.ArtistMessageFragment
import app.player.ui.ArtistMsgFragment
import app.player.ui.ArtistMsgPagerView
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.zallarel.stayg.common.objects.ArtistMsgInfo
import com.zallarel.stayg.common.objects.ImageInfo
import com.zallarel.stayg.player.PlayerActivity
import org.robolectric.RuntimeEnvironment
import androidx.fragment.app.FragmentActivity
import android.os.Looper
import api.RemoteApiRepository
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.player.ArtistMessageView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import player.PlayerViewModel
import testsupport.StandInTest

/** Job 30: the artist message of the channel's cheer-top group greets the signed-in fan by name; its images open in the viewer. */
@RunWith(RobolectricTestRunner::class)
class ArtistMessageViewTest : StandInTest() {

    @Test
    fun fillsTheNicknameIntoTheFirstMembersMessage() {
        // The user is logged in so the message has a name to fill in.
        val (access, refresh) = server.login("google-alice")
        StayGApplication.instance.userViewModel.saveLoginTokens(access, refresh)
        idle()
        // The groups are fetched from the server directly and then bound by the test.
        val groups = runBlocking { RemoteApiRepository.fetchCheerTopGroup(101) }.body()!!.starCheerGroups!!
        // A plain FragmentActivity hosts the view, so no player screen is involved.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ArtistMessageView(activity)
        activity.setContentView(view)

        view.bindArtistGroups(PlayerViewModel(), groups)
        // The first group and member are clicked 10 ms after binding.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals("Alice", StayGApplication.instance.userInfo?.name)

        // The view selects the first group and its first member by itself.
        val content = DataBindingUtil.getBinding<ContentListBinding>(view.getChildAt(0))!!
        assertEquals("Thank you for coming, Alice!", content.titleText.text.toString())

        // Tapping the member's first image opens the image viewer on page 1 of 2.
        content.secondList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val viewer = activity.supportFragmentManager.fragments.filterIsInstance<ArtistImagesFragment>().single()
        // titleText and countText are joined with "/". The current page "1" and the count "2" give
        // "1/2".
        assertEquals("1/2", viewer.binding.titleText.text.toString() + "/" + viewer.binding.countText.text)
    }

    @Test
    fun theViewerTheListAndThePagesComeBackWhenTheProcessIsRestored() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra("player_type", "CONCERT").putExtra("INTENT_EXTRA_CHANNEL_ID", 101L)
        // The same single message feeds both the pager and the list. The restored screens are
        // checked against it: its name, and one row.
        val msg = ArtistMsgInfo(1, ImageInfo("p.png"), ImageInfo(), ImageInfo(), "Mina", "Hello", null, true)
        // ArtistMsgPagerView and ArtistMessageFragment have no caller: each is put on the player as a caller would
        fun pages(a: PlayerActivity) = ArtistMsgPagerView(a).apply {
            id = 4242; a.addContentView(this, ViewGroup.LayoutParams(1080, 600)); setArtistMessages(a, arrayListOf(msg))
        }
        val first = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        idle()
        pages(first.get())
        // The player's own artistMessage view. Clicking its first image opens the viewer that must
        // survive the restore.
        val content = DataBindingUtil.getBinding<ContentListBinding>(first.get().binding.artistMessage.getChildAt(0))!!
        content.secondList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ArtistMessageFragment(arrayListOf(msg)).show(first.get().supportFragmentManager, null)
        idle()
        val state = Bundle() // the app's process is restored: a new player from the old one's saved state
        // Steps run in lifecycle order, so the Bundle holds the fragment state captured just
        // before destroy.
        first.pause().stop().saveInstanceState(state).destroy()
        // The pager is added right after create(state) and before restoreInstanceState, so a view
        // with id 4242 exists when its state is restored.
        val again = Robolectric.buildActivity(PlayerActivity::class.java, intent).create(state)
        pages(again.get())
        again.start().restoreInstanceState(state).postCreate(state).resume().visible()
        idle()
        val fragments = again.get().supportFragmentManager.fragments
        val viewer = fragments.filterIsInstance<ArtistImagesFragment>().single()
        assertEquals("1/2", viewer.binding.titleText.text.toString() + "/" + viewer.binding.countText.text)
        assertEquals(1, fragments.filterIsInstance<ArtistMessageFragment>().single().binding.recyclerView.adapter!!.itemCount)
        // More than one ArtistMsgFragment can exist; the page on screen is the one whose view is
        // attached to a parent.
        assertEquals("Mina", fragments.filterIsInstance<ArtistMsgFragment>().single { it.view?.parent != null }.binding.titleText.text.toString())
    }
}
