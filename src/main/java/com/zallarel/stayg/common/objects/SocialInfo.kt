/*
 * Holds one social entry: an id, a social type string, an image, and localized title and content
 * lists, all of them mutable.
 */
package com.zallarel.stayg.common.objects

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class SocialInfo(
    var contents: ArrayList<LanguageInfo>,
    var id: Int,
    var image: ImageInfo,
    var socialType: String,
    var titles: ArrayList<LanguageInfo>
)
