/*
 * Base for paged list screens on refresh_list, driven by the subclass's PageListViewModel. The
 * scroll listener asks for more when the list nears its end, and pull to refresh reloads page 0.
 * The items observer compares the emitted list with the count already handed over. It either
 * appends the new tail through addItems or replaces everything through setItems. A failure with
 * nothing shown asks for the reload row. Loading starts only when the view model holds no items
 * yet, so a recreated view reuses the loaded pages.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefreshListBinding
import app.dialog.SortDialog
import app.ui.EndlessRecyclerListener
import com.zallarel.stayg.AppResources

/**
 * A section screen on refresh_list: its view model's items page by page as the list scrolls, sortable from the
 * header, pulled to refresh; the thumbnail goes back. Subclasses hand the items to their adapter.
 */
abstract class PageListFragment<T> : BaseFragment() {

    protected abstract val viewModel: PageListViewModel<T>
    private lateinit var binding: RefreshListBinding
    /**
     * The number of items already given to the adapter; reset with each new view, so the first
     * list on that view is replaced rather than appended.
     */
    private var shown = 0

    protected abstract fun createAdapter(): RecyclerView.Adapter<*>
    protected abstract fun setItems(list: ArrayList<T>)
    protected abstract fun addItems(list: ArrayList<T>)
    /** Shows the reload row. */
    protected abstract fun showReload()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.refresh_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = navigationViewModel
        shown = 0
        val endless = object : EndlessRecyclerListener() {
            override fun onLoadMore() = viewModel.loadMore()
            override fun onHide() {}
            override fun onShow() {}
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = createAdapter()
        binding.recyclerView.addOnScrollListener(endless)
        binding.refresher.setOnRefreshListener {
            // Reset together with the refresh, as it is again below whenever page 0 arrives, so
            // paging starts over for the new list.
            endless.resetPreviousTotal()
            viewModel.refresh()
        }
        binding.thumbnail.setOnClickListener { navigationViewModel.pop() }
        binding.header.setOnClickListener {
            // A fresh selectedSort is needed before the dialog opens, because the dialog closes on
            // any value it sees.
            viewModel.newSelection()
            SortDialog.create(context, viewModel, viewLifecycleOwner).show()
        }

        viewModel.items.observe(viewLifecycleOwner) { list ->
            binding.refresher.isRefreshing = false
            // For example, with 10 shown and page 1 emitting 20 items, addItems gets the last 10.
            // Page 0, such as after a refresh or a sort change, replaces the whole list.
            if (viewModel.page > 0 && shown > 0) addItems(ArrayList(list.drop(shown))) else setItems(list)
            if (viewModel.page == 0) endless.resetPreviousTotal()
            // Records the full count, so the next page only adds what lies beyond it.
            shown = list.size
        }
        viewModel.loadFailed.observe(viewLifecycleOwner) {
            binding.refresher.isRefreshing = false
            // A failed first page shows the reload row; a failed later page keeps what is shown.
            if (it && shown == 0) showReload()
        }
        // When items already exist, the observer above replays them into the new adapter through
        // setItems, because shown starts at 0.
        if (viewModel.items.value == null) viewModel.refresh()
    }
}
