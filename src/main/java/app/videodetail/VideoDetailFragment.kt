/*
 * Shows clip channels a page at a time through PageListFragment, which supplies the sort choice,
 * paging and pull to refresh. The view model fetches each page from the main clips endpoint. The
 * fragment passes each page to the adapter and opens a channel when a row is tapped. The adapter
 * is created in createAdapter, so setItems, addItems and showReload work only after that call.
 */
package app.videodetail

import androidx.fragment.app.viewModels
import api.RemoteApiRepository
import app.ui2.EmptyTextViewModel
import app.ui2.PageListFragment
import app.ui2.PageListViewModel
import com.zallarel.stayg.common.objects.Sort
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.common.objects.VideoInfo

/**
 * The clips section (first section, CLIPS landing): clip channels, page by page, sortable, pulled to refresh; a tap opens the channel.
 */
class VideoDetailFragment : PageListFragment<VideoInfo>(), VideoDetailAdapter.VideoClickListener {

    /**
     * The two sorts are the choices offered, newest first and then most liked.
     */
    class VideoDetailViewModel : PageListViewModel<VideoInfo>(listOf(Sort.CreatedAtDesc, Sort.LikeCountDesc)) {
        /**
         * Returns null when the call fails or has no body; otherwise returns the page's items, or
         * an empty list when content is null, and whether this is the last page.
         */
        override suspend fun fetchPage(page: String, size: String, sort: String) =
            RemoteApiRepository.fetchMainClips(page, size, sort).let { r ->
                r.body()?.takeIf { r.isSuccessful }?.let { Pair(it.content ?: ArrayList(), it.last == true) }
            }
    }

    override val viewModel: VideoDetailViewModel by viewModels()
    private lateinit var adapter: VideoDetailAdapter

    override fun createAdapter() = VideoDetailAdapter(context, EmptyTextViewModel(), viewModel, this).also { adapter = it }
    override fun setItems(list: ArrayList<VideoInfo>) = adapter.setVideos(list)
    override fun addItems(list: ArrayList<VideoInfo>) = adapter.addVideos(list)
    override fun showReload() = adapter.enableFooter()

    override fun onVideoClick(videoInfo: VideoInfo) {
        // A clip without a channel type opens as CLIP.
        navigationViewModel.openChannelByType(requireContext(), videoInfo.id, (videoInfo.channelType ?: Type.ChannelType.CLIP).toString())
    }
}
