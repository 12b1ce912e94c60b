/*
 * Plain holder of a language type and its text content, with no parcel support.
 */
package com.zallarel.stayg.common.objects

import androidx.annotation.Keep

@Keep
class NameInfo(
    // 언어구분
    var languageType: String,
    var content: String
)
