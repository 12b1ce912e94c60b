package app.videodetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import api.RemoteApiRepository
import app.databinding.RefreshListBinding
import app.dialog.SortDialog
import app.ui.EndlessRecyclerListener
import app.ui2.BaseFragment
import app.ui2.EmptyTextViewModel
import app.ui2.PageListViewModel
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.Sort
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.common.objects.VideoInfo

/**
 * The clips section (first section, CLIPS landing): clip channels, page by page, sortable, pulled to refresh; a tap opens the channel.
 */
class VideoDetailFragment : BaseFragment(), VideoDetailAdapter.VideoClickListener {

    class VideoDetailViewModel : PageListViewModel<VideoInfo>(listOf(Sort.CreatedAtDesc, Sort.LikeCountDesc)) {
        override suspend fun fetchPage(page: String, size: String, sort: String) =
            RemoteApiRepository.fetchMainClips(page, size, sort).let { r ->
                r.body()?.takeIf { r.isSuccessful }?.let { Pair(it.content ?: ArrayList(), it.last == true) }
            }
    }

    private lateinit var binding: RefreshListBinding
    private val viewModel: VideoDetailViewModel by viewModels()
    private lateinit var adapter: VideoDetailAdapter
    private var shown = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.refresh_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = navigationViewModel
        adapter = VideoDetailAdapter(context, EmptyTextViewModel(), viewModel, this)
        shown = 0
        val endless = object : EndlessRecyclerListener() {
            override fun onLoadMore() = viewModel.loadMore()
            override fun onHide() {}
            override fun onShow() {}
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(endless)
        binding.refresher.setOnRefreshListener {
            endless.resetPreviousTotal()
            viewModel.refresh()
        }
        binding.thumbnail.setOnClickListener { navigationViewModel.pop() }
        binding.header.setOnClickListener {
            viewModel.newSelection()
            SortDialog.create(context, viewModel, viewLifecycleOwner).show()
        }

        viewModel.items.observe(viewLifecycleOwner) { list ->
            binding.refresher.isRefreshing = false
            if (viewModel.page > 0 && shown > 0) adapter.addVideos(ArrayList(list.drop(shown))) else adapter.setVideos(list)
            if (viewModel.page == 0) endless.resetPreviousTotal()
            shown = list.size
        }
        viewModel.loadFailed.observe(viewLifecycleOwner) {
            binding.refresher.isRefreshing = false
            // A failed first page shows the reload row; a failed later page keeps what is shown.
            if (it && shown == 0) adapter.enableFooter()
        }
        if (viewModel.items.value == null) viewModel.refresh()
    }

    override fun onVideoClick(videoInfo: VideoInfo) {
        navigationViewModel.openChannelByType(requireContext(), videoInfo.id, (videoInfo.channelType ?: Type.ChannelType.CLIP).toString())
    }
}
