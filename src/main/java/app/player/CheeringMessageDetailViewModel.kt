/*
 * Loads a channel's comments page by page under a chosen sort, and posts new comments. refresh and
 * onSortSelected reset page to 0 and bump generation before fetching, while loadNextPage advances
 * page. Each fetch records generation and page when it starts and drops its reply if generation
 * has changed since. Page 0 replaces commentsLiveData, later pages append to it, and hasMore
 * follows the response's last flag.
 */
package app.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.RemoteApiRepository
import app.ui2.SortViewModel
import com.zallarel.stayg.api.response.ResponseChannelsCommentsPages
import com.zallarel.stayg.common.objects.CommentInfo
import com.zallarel.stayg.common.objects.Sort
import kotlinx.coroutines.launch

class CheeringMessageDetailViewModel : SortViewModel() {
    private val pageSize = "30"
    var channelId: Long = 0
    private var page: Int = 0
    /**
     * Marks the current list. A reply from an older generation is ignored, so a late page cannot
     * mix into a list already reset by refresh or a sort change.
     */
    private var generation: Int = 0
    var commentsLiveData = MutableLiveData<ArrayList<CommentInfo>?>()
    var hasMore = true

    init {
        sortList.value = createSortOptions()
        selectedSort.value = Sort.CreatedAtDesc
    }

    override fun refresh() {
        page = 0
        generation++
        channelsCommentsPages()
    }

    override fun onSortSelected(sort: Sort) {
        page = 0
        generation++
        selectedSort.value = sort
        channelsCommentsPages()
    }

    fun channelsCommentsPages() {
        val requestGeneration = generation
        val requestPage = page
        viewModelScope.launch {
            var sort: String = selectedSort.value!!.code
            val response =
                RemoteApiRepository.fetchChannelComments(channelId, requestPage.toString(), pageSize, sort)
            if (requestGeneration == generation && response.code() == 200 && response.body() != null) {
                hasMore = !(response.body() as ResponseChannelsCommentsPages).last
                if (requestPage == 0) {
                    commentsLiveData.value = (response.body() as ResponseChannelsCommentsPages).content
                } else {
                    val pages: ResponseChannelsCommentsPages? = response.body()
                    if (pages?.content != null) {
                        // Later pages need page 0 to have set a list already. With pageSize 30,
                        // page 1 appends the next 30 rows to that same list and publishes it
                        // again.
                        val list = commentsLiveData.value!!
                        list.addAll((response.body() as ResponseChannelsCommentsPages).content!!)
                        commentsLiveData.value = list
                    }

                }
            }
        }
    }

    fun loadNextPage() {
        page++
        channelsCommentsPages()
    }

    fun createSortOptions(): ArrayList<Sort> {
        val list = ArrayList<Sort>()
        list.add(Sort.CreatedAtDesc)
        list.add(Sort.LikeCountDesc)
        return list
    }

    // Posting (CheeringMessageDialog): blank text or more than MAX_COMMENT_BYTES bytes (UTF-8) is
    // refused before any request; a 200 reloads the list from page 0.
    val postResult = MutableLiveData<Boolean>()

    fun postComment(content: String): Boolean {
        // The limit counts UTF-8 bytes, not characters: 70 three-byte characters make 210 bytes
        // and are refused, though they are fewer than 200 characters. A true return means only
        // that a request was started; the outcome comes later through postResult.
        if (content.isBlank() || content.toByteArray(Charsets.UTF_8).size > MAX_COMMENT_BYTES) return false
        viewModelScope.launch {
            val ok = try {
                RemoteApiRepository.postChannelComment(channelId, content).code() == 200
            } catch (e: Exception) {
                false
            }
            postResult.value = ok
            if (ok) refresh()
        }
        return true
    }

    companion object {
        const val MAX_COMMENT_BYTES = 200
    }
}
