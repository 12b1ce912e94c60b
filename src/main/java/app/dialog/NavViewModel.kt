/*
 * Drives in-app navigation in two ways. Fragment changes are posted as NavWork commands on a
 * LiveData, and an observer obtained through getWorkData carries them out. Player screens are
 * opened directly as activities, with the channel id put in the intent. openChannelByType picks
 * the clip, meet, concert or video player from a type string, and each numbered section helper
 * pushes a fresh fragment through addFragment.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.live.detail.LiveDetailFragment
import app.section.ThirdSectionFragment
import app.setting.SettingDetailFragment
import app.setting.SettingFragment
import app.video.VideoFragment
import app.videodetail.VideoDetailFragment
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.main.MainFragment
import com.zallarel.stayg.player.ClipActivity
import com.zallarel.stayg.player.PlayerActivity

class NavViewModel : ViewModel() {

    /**
     * Holds the latest command; an observer attached before anything is posted receives the
     * NavWork built here.
     */
    private val workData = MutableLiveData<NavWork>(NavWork(""))

    fun replaceFragment(frag: Fragment) {
        val navWork by lazy {
            NavWork(
                "NAV_FRAGMENT_WORK_REPLACE",
                frag
            )
        }
        // postValue may be called from any thread and hands the value to observers on the main
        // thread. If several commands are posted before that hand-off, observers see only the
        // last, so popAll followed at once by addFragment delivers just the add.
        workData.postValue(navWork);
    }

    fun openFirstSection() {
        addFragment(VideoDetailFragment())
    }

    fun addFragment(frag: Fragment) {
        val navWork by lazy {
            NavWork(
                "NAV_FRAGMENT_WORK_ADD",
                frag
            )
        }
        workData.postValue(navWork);

    }

    fun openSecondSection() {
        addFragment(LiveDetailFragment())
    }

    fun openThirdSection() {
        addFragment(ThirdSectionFragment())
    }

    fun openFourthSection() {
        addFragment(SettingFragment())
    }

    fun openFifthSection() {
        addFragment(SettingDetailFragment())
    }

    fun openSixthSection() {
        addFragment(VideoFragment())
    }

    /**
     * Returns the mutable LiveData itself, so callers can also post or set commands on it.
     */
    fun getWorkData(): MutableLiveData<NavWork> {
        return workData
    }

    fun openClip(context: Context, channelId: Long) {
        if (StayGApplication.getInstance().getCurrentActivity() != null && StayGApplication.getInstance().getCurrentActivity()!!
                .isInPictureInPictureMode
        ) {
            StayGApplication.getInstance().getCurrentActivity()!!.finish()
        }
        val intent: Intent = Intent(context, ClipActivity::class.java)
            .apply {
                putExtra("INTENT_EXTRA_CHANNEL_ID", channelId)
                // NEW_TASK lets startActivity work when context is not an Activity, such as the
                // application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        context.startActivity(intent)
    }

    fun openConcert(context: Context, channelId: Long) {
        var intent: Intent = Intent(context, PlayerActivity::class.java).apply {
            putExtra("player_type", "CONCERT")
            putExtra("INTENT_EXTRA_CHANNEL_ID", channelId)
        }
        context.startActivity(intent)
    }

    fun openMeet(context: Context, channelId: Long) {
        var intent: Intent = Intent(context, PlayerActivity::class.java).apply {
            putExtra("player_type", "MEET")
            putExtra("INTENT_EXTRA_CHANNEL_ID", channelId)
        }
        context.startActivity(intent)

    }

    fun openChannel(context: Context, channelId: Long, type: Type.ChannelType?) {
        // The type's string form must read CLIP, MEET or CONCERT to reach those players. A null
        // type becomes the text null, which is non-empty, so it opens the video player.
        this.openChannelByType(context, channelId, type.toString())
    }

    fun openChannelByType(context: Context, channelId: Long, type: String?) {
        // A null or empty type starts nothing; any other text not matched below falls through to
        // openVideo.
        if (!type.isNullOrEmpty())
            when (type) {
                "CLIP" -> {
                    openClip(context, channelId)
                }
                "MEET" -> {
                    openMeet(context, channelId)
                }
                "CONCERT" -> {
                    openConcert(context, channelId)
                }
                else -> {
                    openVideo(context, channelId)
                }
            }
    }

    fun openVideo(context: Context, channelId: Long) {
        val intent: Intent = Intent(context, PlayerActivity::class.java).apply {
            putExtra("player_type", "VIDEO")
            putExtra("INTENT_EXTRA_CHANNEL_ID", channelId)
        }
        context.startActivity(intent)

    }

    fun popAll() {
        val navWork by lazy {
            NavWork(
                "NAV_FRAGMENT_WORK_ALL_POP"
            )
        }
        // The pop commands carry no target, so NavWork fills in a blank Fragment.
        workData.postValue(navWork)
    }

    /** Back to the home screen alone, as after a new landing. */
    fun resetNavigation() {
        replaceFragment(MainFragment())
    }

    fun pop() {
        val navWork by lazy {
            NavWork(
                "NAV_FRAGMENT_WORK_POP"
            )
        }
        workData.postValue(navWork)
    }
}
