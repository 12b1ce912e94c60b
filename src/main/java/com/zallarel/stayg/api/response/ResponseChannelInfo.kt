/*
 * Holds one channel's details as a ResponseData subtype: type and status strings, multilingual
 * names and descriptions, images, counts, and lists of concerts, meets, videos, rolls, socials and
 * teasers. The class declares no methods, and every property is a var that can change after
 * construction.
 */
package com.zallarel.stayg.api.response

import androidx.annotation.Keep
import com.zallarel.stayg.common.objects.ChannelInfo
import com.zallarel.stayg.common.objects.ConcertInfo
import com.zallarel.stayg.common.objects.ImageInfo
import com.zallarel.stayg.common.objects.LanguageInfo
import com.zallarel.stayg.common.objects.MeetInfo
import com.zallarel.stayg.common.objects.RollInfo
import com.zallarel.stayg.common.objects.SocialInfo
import com.zallarel.stayg.common.objects.TeaserInfo
import com.zallarel.stayg.common.objects.VODInfo

@Keep
class ResponseChannelInfo(
    var authenticateType: String,
    var channelType: String,
    var concerts: ArrayList<ConcertInfo>?,
    var meets: ArrayList<MeetInfo>?,
    var videos: ArrayList<VODInfo>?,

    var contentType: String,
    var chargeType: String?,
    var descriptionType: String,
    var descriptions: ArrayList<LanguageInfo>?,
    var qualityDescriptions: ArrayList<LanguageInfo>?,
    var displayStatus: String,

    var endDate: String,
    var id: Int,

    var initializeKey: String,
    var likeCount: Int,
    var limitCount: Int,
    var names: ArrayList<LanguageInfo>,
    var openDate: String,
    var pcDescriptionImage: ImageInfo,
    var pcStarImage: ImageInfo,

    var relate: ChannelInfo?,
    var rolls: ArrayList<RollInfo>?,
    var socials: ArrayList<SocialInfo>,

    var startDate: String,
    var ticketDescriptions: ArrayList<LanguageInfo>,
    var viewCount: Int,

    var wlDescriptionImage: ImageInfo,
    var teaserInfoList: ArrayList<TeaserInfo>? = null,

    var displayOrderYn: Boolean = false,
    var displayCommentYn: Boolean = false,

    var recordTermType: String,
    var termInMinute: Long = 0L,

    var appDescriptionsStyleUrl: String,
    var displayNoticeYn: Boolean = false,

    var displayCheerTopGroupYn: Boolean = false,
    // whether the episode list is shown (read by the player)
    var displayVideoYn: Boolean = false
) : ResponseData()
