/*
 * Holds a channel's data as plain mutable fields: dates and statuses as strings, counts as
 * numbers, and optional concert, meet and video lists that are null unless passed.
 */
package com.zallarel.stayg.common.objects

import androidx.annotation.Keep

@Keep
class ChannelInfo(
    var authenticateType: String?,
    var channelType: Type.ChannelType?,
    var contentType: String?,
    var createdAt: String?,
    var displayStatus: String?,
    var endDate: String?,
    var id: Long,
    var likeCount: Int,
    var names: ArrayList<NameInfo>?,
    var openDate: String?,
    var startDate: String?,
    var viewCount: Int,

    var concerts: ArrayList<ConcertInfo>? = null,
    var meets: ArrayList<MeetInfo>? = null,
    var videos: ArrayList<VideoInfo>? = null
)
