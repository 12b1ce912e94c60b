/*
 * Groups one main-screen item's data string, which is empty by default, with nullable lists of
 * banner collections, videos, clips and live entries.
 */
package com.zallarel.stayg.main

import androidx.annotation.Keep
import com.zallarel.stayg.common.objects.CollectInfo
import com.zallarel.stayg.common.objects.LiveInfo
import com.zallarel.stayg.common.objects.VideoInfo

@Keep
class MainItemInfo {
    var data: String = ""
    var bannerArrayList: ArrayList<CollectInfo>? = null
    var videoArrayList: ArrayList<VideoInfo>? = null
    var clipArrayList: ArrayList<VideoInfo>? = null
    var liveArrayList: ArrayList<LiveInfo>? = null
}
