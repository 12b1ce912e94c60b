/*
 * Holds one comment's text, author, ids and like counts; likeYn starts false unless given.
 */
package com.zallarel.stayg.common.objects

import androidx.annotation.Keep

@Keep
class CommentInfo(
    var content: String?,
    var createdAt: String?,
    var creator: AccountInfo?,
    var id: Int,
    var likeCount: Int,
    var likeYn: Boolean = false
)
