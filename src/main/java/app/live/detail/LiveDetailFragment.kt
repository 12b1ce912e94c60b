/*
 * Shows live channels as a paged, sortable list on top of PageListFragment. The nested view model
 * fetches each page from the main-lives endpoint and turns the reply into items plus a last-page
 * flag. The fragment passes the resulting lists and the reload request to LiveInfoAdapter. Tapping
 * a row opens the channel by its id and channel type.
 */
package app.live.detail

import androidx.fragment.app.viewModels
import api.RemoteApiRepository
import app.ui2.EmptyTextViewModel
import app.ui2.PageListFragment
import app.ui2.PageListViewModel
import com.zallarel.stayg.common.objects.LiveInfo
import com.zallarel.stayg.common.objects.Sort

/**
 * The lives section: open and waiting lives, page by page, sortable, pulled to refresh; a tap opens the channel.
 */
class LiveDetailFragment : PageListFragment<LiveInfo>(), LiveInfoAdapter.OnItemClickListener {

    class LiveDetailViewModel : PageListViewModel<LiveInfo>(listOf(Sort.StartDateDesc, Sort.StartDateAsc, Sort.LikeCountDesc)) {
        /**
         * A failed response or a missing body gives null, which PageListViewModel counts as a
         * failed load. A null content list becomes empty, and a null last flag counts as not last.
         */
        override suspend fun fetchPage(page: String, size: String, sort: String) =
            RemoteApiRepository.fetchMainLives(page, size, sort).let { r ->
                r.body()?.takeIf { r.isSuccessful }?.let { Pair(it.content ?: ArrayList(), it.last == true) }
            }
    }

    override val viewModel: LiveDetailViewModel by viewModels()
    private lateinit var adapter: LiveInfoAdapter

    /**
     * The adapter is kept so setItems, addItems and showReload can reach it; PageListFragment
     * calls createAdapter before it starts observing items.
     */
    override fun createAdapter() = LiveInfoAdapter(context, EmptyTextViewModel(), viewModel, this).also { adapter = it }
    override fun setItems(list: ArrayList<LiveInfo>) = adapter.setItems(list)
    override fun addItems(list: ArrayList<LiveInfo>) = adapter.addItems(list)
    override fun showReload() = adapter.showFooter()

    override fun onItemClick(liveInfo: LiveInfo) {
        navigationViewModel.openChannelByType(requireContext(), liveInfo.id, liveInfo.channelType.toString())
    }
}
