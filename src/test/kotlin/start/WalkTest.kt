package start

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SortDialog
import app.live.detail.LiveDetailFragment
import app.player.ui.PlayerControlFragment
import com.zallarel.stayg.R
import com.zallarel.stayg.main.MainActivity
import com.zallarel.stayg.main.MainFragment
import com.zallarel.stayg.player.ConcertSelectDialog
import com.zallarel.stayg.player.PlayerActivity
import com.zallarel.stayg.splash.SplashActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testsupport.StandInTest

/**
 * The way in from the launcher on a 360 by 740 dp phone, by touch: each control is touched at its middle, so a
 * control that is 0 px, off the screen or covered by another view fails the walk.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class WalkTest : StandInTest() {

    /** Touches [view] at its middle, through the window it is in, as a finger would. */
    private fun touch(view: View) {
        val name = if (view.id == View.NO_ID) view.toString() else view.resources.getResourceEntryName(view.id)
        val window = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        assertTrue("$name is 0 px", view.isShown && view.width > 0 && view.height > 0)
        assertTrue("$name is off the screen", x < window.width && y < window.height && at[0] >= 0 && at[1] >= 0)
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun shownDialog() = ShadowDialog.getShownDialogs().last { it.isShowing }

    @Test
    fun fromTheLauncherThroughHomeAndALivesSectionToThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().visible().get()
        idle(60)

        // the login sheet a new user meets first: Skip closes it
        touch(main.loginDialog.requireDialog().findViewById(R.id.content_title))
        assertFalse(main.loginDialog.isAdded)

        // home: the lives section's Next opens the lives list
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().requireView()
        val lives = home.findViewById<RecyclerView>(R.id.refresh_list).findViewHolderForAdapterPosition(0)!!.itemView
        touch(lives.findViewById(R.id.banner_image))
        val section = main.supportFragmentManager.fragments.last() as LiveDetailFragment

        // its header sorts: the sheet's second row picks the oldest first and closes the sheet
        touch(section.requireView().findViewById(R.id.refresh_header))
        val sort = shownDialog() as SortDialog
        touch(sort.binding.list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertFalse(sort.isShowing)

        // the back control goes home
        touch(section.requireView().findViewById(R.id.refresh_thumbnail))
        assertTrue(main.supportFragmentManager.fragments.last() is MainFragment)

        // a live card, swiped to the free concert, opens its channel in the player
        val cards = lives.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.banner_pager)
        cards.currentItem = 3
        idle()
        touch((cards.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3)!!.itemView)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        idle(60)

        // a touch on the video shows the controller; its Cameras button lists the concert's cameras
        val controller = player.binding.playerController.binding
        touch(player.binding.videoView)
        touch(controller.repeatButton)
        (shownDialog() as ConcertSelectDialog).dismiss()
        // the screen's Share button, in the row under the concert, opens the share sheet
        touch(player.binding.playButton)
        assertTrue(player.supportFragmentManager.fragments.filterIsInstance<PlayerControlFragment>().single().isVisible)
    }
}
