/*
 * Opens PlayerActivity on VOD channel 201 and taps the bottom layout, which puts a
 * PlayListFragment into the play-list container. The test checks that the fragment's root
 * RecyclerView lists two episodes. It then creates and binds the second row through the adapter
 * itself and taps that row's info layout. Afterwards the activity's PlayerViewModel must hold
 * episode 2012 as its VOD, the container must be empty and the back stack must have no entries.
 */
package panels

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.ui2.HeaderRecyclerViewAdapter
import com.zallarel.stayg.databinding.ItemVideoDetailBinding
import player.PlayerViewModel
import playlist.PlayListFragment
import testsupport.StandInTest

/** Job 23: the player's play list shows the channel's episodes and the tapped one becomes the player's VOD. */
@RunWith(RobolectricTestRunner::class)
class PlayListFragmentTest : StandInTest() {

    @Test
    fun listsEpisodesAndOpensTheTappedOne() {
        val intent = Intent(StayGApplication.instance, PlayerActivity::class.java)
            .putExtra("player_type", "VIDEO").putExtra("INTENT_EXTRA_CHANNEL_ID", 201L)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        // Lets the channel load that setup() starts finish before the bottom layout is tapped.
        idle()
        activity.binding.bottomLayout.performClick()
        idle()
        val fm = activity.supportFragmentManager
        // The cast fails the test if the tap left the container empty or put some other fragment
        // in it.
        val fragment = fm.findFragmentById(R.id.play_list_container) as PlayListFragment

        val list = fragment.requireView() as RecyclerView
        // Channel 201 has two episodes, so the adapter reports two items.
        assertEquals(2, list.adapter!!.itemCount)
        // Bind the second row as the list does and tap it.
        val adapter = list.adapter as HeaderRecyclerViewAdapter
        // The view type is asked for position 1, so the holder is built for the layout that row
        // really uses.
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)
        (holder.binding as ItemVideoDetailBinding).infoLayout.performClick()
        idle()

        // The same ViewModelProvider lookup on the activity returns the view model instance the
        // activity itself uses.
        assertEquals("2012", ViewModelProvider(activity)[PlayerViewModel::class.java].vodInfo.value!!.id)
        // Tapping a row removes the list fragment instead of leaving it on screen.
        assertNull(fm.findFragmentById(R.id.play_list_container))
        // No back-stack entry is left, so Back is not spent reopening the list.
        assertEquals(0, fm.backStackEntryCount)
    }
}
