/*
 * Holds one content entry as a plain mutable class that is not Parcelable; counts and dates are
 * kept as strings, and only the dates, images and relate may be null.
 */
package com.zallarel.stayg.common.objects

import androidx.annotation.Keep

@Keep
class ContentInfo(
    var id: String,
    var displayStatus: String,
    var channelType: String,
    var descriptionType: String,
    var names: ArrayList<NameInfo>,
    var startDate: String?,
    var endDate: String?,
    var openDate: String?,
    var createdAt: String?,
    var viewCount: String,
    var likeCount: String,
    var pcThumbnailImage: ImageInfo?,
    var apThumbnailImage: ImageInfo?,
    var relate: ChannelInfo?
)
