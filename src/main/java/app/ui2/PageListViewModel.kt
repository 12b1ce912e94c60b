package app.ui2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zallarel.stayg.common.objects.Sort
import kotlinx.coroutines.launch

/**
 * A section list loaded page by page (PAGE_SIZE items) in the selected sort: refresh loads page 0, loadMore the
 * next page until the server marks the last one. items holds every loaded item; page is the last page loaded.
 */
abstract class PageListViewModel<T>(sorts: List<Sort>) : SortViewModel() {

    val items = MutableLiveData<ArrayList<T>>()
    val loadFailed = MutableLiveData<Boolean>()
    var page = 0
        private set
    var currentSort: Sort = sorts[0]
        private set
    private var last = false
    private var loading = false
    private var loadId = 0

    init {
        sortList.value = ArrayList(sorts)
    }

    /** One page from the server: its items and whether it is the last page; null when the call failed. */
    protected abstract suspend fun fetchPage(page: String, size: String, sort: String): Pair<ArrayList<T>, Boolean>?

    override fun refresh() {
        load(0)
    }

    fun loadMore() {
        if (!last && !loading) load(page + 1)
    }

    override fun onSortSelected(sort: Sort) {
        currentSort = sort
        selectedSort.value = sort
        refresh()
    }

    /** SortDialog closes on any selectedSort value, so each dialog gets a fresh one. */
    fun newSelection() {
        selectedSort = MutableLiveData()
    }

    private fun load(p: Int) {
        loading = true
        val id = ++loadId
        viewModelScope.launch {
            val result = try {
                fetchPage(p.toString(), PAGE_SIZE, currentSort.code)
            } catch (e: Exception) {
                null
            }
            if (id != loadId) return@launch
            loading = false
            if (result == null) {
                loadFailed.value = true
                return@launch
            }
            page = p
            last = result.second || result.first.isEmpty()
            items.value = if (p == 0) result.first else ArrayList(items.value.orEmpty() + result.first)
        }
    }

    companion object {
        const val PAGE_SIZE = "10"
    }
}
