/*
 * Mutable data holder for a ticket: status and type strings, localized names, price, count, a join
 * flag, date strings, images and channels; most reference fields may be null.
 */
package com.zallarel.stayg.common.objects

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * The last three parameters have defaults, so callers may omit them; the millisecond dates then
 * stay at 0.
 */
@Keep
class TicketInfo(
    var id: Int,
    var ticketStatus: String?,
    var ticketType: String?,
    var liveType: String?,
    var videoType: String?,
    var names: ArrayList<LanguageInfo>?,
    var subNames: ArrayList<LanguageInfo>?,
    var price: Int,
    var ticketCount: Int,
    var joinYn: Boolean,
    var startDate: String?,
    var endDate: String?,
    var pcImage: ImageInfo?,
    var wlImage: ImageInfo?,
    var channels: ArrayList<ChannelInfo>?,
    var startDateMS: Long = 0,
    var endDateMS: Long = 0,
    var expiredStatus: String? = ""
)
