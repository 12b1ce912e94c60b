package panels

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.VODInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.ui2.HeaderRecyclerViewAdapter
import com.zallarel.stayg.databinding.ItemVideoDetailBinding
import playlist.PlayListFragment
import testsupport.StandInTest

/** Job 23: the play list shows the channel's episodes and hands the tapped one to the player. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayListFragmentTest : StandInTest() {

    @Test
    fun listsEpisodesAndOpensTheTappedOne() {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(StayGApplication.instance)
        val intent = Intent().putExtra("INTENT_EXTRA_CHANNEL_ID", 201L)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        var opened: VODInfo? = null
        activity.supportFragmentManager.setFragmentResultListener(PlayListFragment.RESULT_KEY, activity) { _, bundle ->
            @Suppress("DEPRECATION")
            opened = bundle.getParcelable(PlayListFragment.RESULT_VOD)
        }
        val fragment = PlayListFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        idle()

        val list = fragment.requireView() as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)
        // Bind the second row as the list would and tap it.
        val adapter = list.adapter as HeaderRecyclerViewAdapter
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1, mutableListOf())
        (holder.binding as ItemVideoDetailBinding).infoLayout.performClick()
        idle()

        assertEquals("2012", opened!!.id)
        assertNull(activity.supportFragmentManager.findFragmentById(container.id))
    }
}
