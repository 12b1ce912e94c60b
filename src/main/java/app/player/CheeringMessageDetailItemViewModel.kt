/*
 * Holds one comment for a detail row and toggles its like state. commentsLike sends a like request
 * for the held comment and, on a 200 reply, flips likeYn and moves likeCount by one before
 * publishing the comment again.
 */
package app.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.RemoteApiRepository
import com.zallarel.stayg.common.objects.CommentInfo
import kotlinx.coroutines.launch

open class CheeringMessageDetailItemViewModel : ViewModel() {
    var commentLiveData = MutableLiveData<CommentInfo>()

    fun commentsLike() {
        viewModelScope.launch {
            if (commentLiveData.value == null) {
                return@launch
            }
            val commentInfo: CommentInfo = commentLiveData.value!!
            val response = RemoteApiRepository.likeComment(commentInfo.id)
            if (response.code() == 200) {
                // Example: likeYn true with likeCount 5 becomes false with 4, and false with 5
                // becomes true with 6. The same object is then set back into commentLiveData so
                // observers see the change.
                if (commentInfo.likeYn) {
                    commentInfo.likeYn = false
                    commentInfo.likeCount = commentInfo.likeCount?.plus(-1)!!
                } else {
                    commentInfo.likeYn = true
                    commentInfo.likeCount = commentInfo.likeCount?.plus(1)!!
                }
                commentLiveData.value = commentInfo
            }
        }
    }

}
