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
    )
}
