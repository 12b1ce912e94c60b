package com.zallarel.stayg.api.response

import androidx.annotation.Keep
import com.zallarel.stayg.common.objects.VODInfo

// load video list
@Keep
data class ResponseVideoList(val id: Long, val videos: ArrayList<VODInfo>) : ResponseData()
