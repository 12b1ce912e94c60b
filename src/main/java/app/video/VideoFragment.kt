/*
 * Shows video channels as a paged, sortable list on top of PageListFragment. The nested view model
 * fetches each page from the main-videos endpoint and turns the reply into items plus a last-page
 * flag. The fragment passes lists and the reload request to VideoDetailAdapter. Tapping a video
 * opens its channel.
 */
package app.video

import androidx.fragment.app.viewModels
import api.RemoteApiRepository
import app.ui2.EmptyTextViewModel
import app.ui2.PageListFragment
import app.ui2.PageListViewModel
import com.zallarel.stayg.common.objects.Sort
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.common.objects.VODInfo
import com.zallarel.stayg.common.objects.VideoInfo
import video.VideoDetailAdapter

/**
 * The videos section: video channels, page by page, sortable, pulled to refresh; a tap opens the channel.
 */
class VideoFragment : PageListFragment<VideoInfo>(), VideoDetailAdapter.OnVideoClickListener {

    class VideoViewModel : PageListViewModel<VideoInfo>(listOf(Sort.StartDateDesc, Sort.StartDateAsc, Sort.LikeCountDesc)) {
        /**
         * A failed response or a missing body gives null, which PageListViewModel treats as a
         * failed load. A null content list becomes empty, and a null last flag counts as not last.
         */
        override suspend fun fetchPage(page: String, size: String, sort: String) =
            RemoteApiRepository.fetchMainVideos(page, size, sort).let { r ->
                r.body()?.takeIf { r.isSuccessful }?.let { Pair(it.content ?: ArrayList(), it.last == true) }
            }
    }

    override val viewModel: VideoViewModel by viewModels()
    private lateinit var adapter: VideoDetailAdapter

    /**
     * The adapter is kept so the three list callbacks below can reach it.
     */
    override fun createAdapter() = VideoDetailAdapter(context, EmptyTextViewModel(), viewModel, this).also { adapter = it }
    override fun setItems(list: ArrayList<VideoInfo>) = adapter.setVideos(list)
    override fun addItems(list: ArrayList<VideoInfo>) = adapter.addVideos(list)
    override fun showReload() = adapter.showFooterState()

    override fun onVideoClick(videoInfo: VideoInfo) {
        // A video without a channel type is opened as a VIDEO channel.
        navigationViewModel.openChannelByType(requireContext(), videoInfo.id, (videoInfo.channelType ?: Type.ChannelType.VIDEO).toString())
    }

    /** This screen lists channels only (VIDEO_CHANNEL), so no playlist row is shown. */
    override fun onPlaylistClick(vod: VODInfo) {}
}
