package com.zallarel.stayg.common.objects

import androidx.annotation.Keep

@Keep
class ChannelNoticeInfo(
    var id: Long?,
    var sort: String?,
    var notice: Notices

) {

    @Keep
    class Notices(
        var id: String?,
        var noticeType: String?,
        var displayYn: Boolean,
        var titles: ArrayList<LanguageInfo>?
    ) {
        // the notice page the player opens: the notice id, and its url when the server sends one
        var noticeUrl: String? = null
        val channelNoticeId: String get() = id ?: ""
        val channelNoticeUrl: String get() = noticeUrl ?: ""
    }
}
