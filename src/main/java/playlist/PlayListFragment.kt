/*
 * Loads the video list of the channel the player was opened with into a RecyclerView and lets the
 * user pick an episode from it. onCreateView creates the adapter and the list, and onViewCreated
 * then fetches the channel's videos and fills the adapter, so it depends on onCreateView having
 * run first. A tap on a playlist row goes to openEpisode. That method posts the chosen VODInfo on
 * the parent fragment manager and removes this fragment.
 */
package playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.RemoteApiRepository
import com.zallarel.stayg.common.objects.VODInfo
import com.zallarel.stayg.common.objects.VideoInfo
import kotlinx.coroutines.launch
import video.VideoDetailAdapter

/**
 * The player's play list overlay (R.id.play_list_container): lists the channel's episodes
 * (api/channel/{id}/videos) and hands the tapped one to the host as the fragment result
 * [RESULT_KEY] with the VODInfo under [RESULT_VOD], then closes.
 */
class PlayListFragment : Fragment() {

    companion object {
        const val RESULT_KEY = "PLAY_LIST_RESULT"
        const val RESULT_VOD = "vod"
    }

    /**
     * Set in onCreateView. onViewCreated and the click callback both read it, so touching it
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: VideoDetailAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only playlist taps do anything here. Taps on plain video rows are ignored.
        adapter = VideoDetailAdapter(requireContext(), callbackListener = object : VideoDetailAdapter.OnVideoClickListener {
            override fun onVideoClick(videoInfo: VideoInfo) {}

            override fun onPlaylistClick(vod: VODInfo) = openEpisode(vod)
        })
        adapter.setContentType(VideoDetailAdapter.ContentType.VIDEO_PLAYLIST_CHANNEL)
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PlayListFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The channel is the one the player was opened with.
        val channelId = requireActivity().intent.getLongExtra("INTENT_EXTRA_CHANNEL_ID", 0L)
        // The job runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and never fills the adapter of a dead view. A missing channel extra gives id
        // 0, and the request is still sent with it.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = RemoteApiRepository.fetchChannelVideoList(channelId)
                // The list is filled only for a successful response whose body has a non-null
                // videos list. In every other case, thrown errors included, it stays empty, and an
                // exception is only printed.
                response.body()?.videos?.let { if (response.isSuccessful) adapter.setPlaylists(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun openEpisode(vod: VODInfo) {
        // A listener registered on the parent fragment manager for RESULT_KEY receives the bundle.
        // bundleOf accepts the VODInfo only if it is a type a Bundle can hold.
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_VOD to vod))
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
