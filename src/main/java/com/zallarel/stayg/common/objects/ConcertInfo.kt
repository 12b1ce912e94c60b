/*
 * Holds one concert's data as a mutable Parcelable with nested chat, relater, language and image
 * objects; every field except id and isSelected may be null.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so isSelected is
 * parceled too.
 */
@Parcelize
@Keep
class ConcertInfo(
    var chat: ChatInfo?,
    var concertStatus: String?,
    var concerters: ArrayList<RelaterInfo>?,
    var id: Long,
    var inFirstUrl: String?,
    var inSecondUrl: String?,
    var names: ArrayList<LanguageInfo>?,
    var outUrls: ArrayList<LanguageInfo>?,
    var pcImage: ImageInfo?,
    var wlImage: ImageInfo?,
    var isSelected: Boolean = false
) : Parcelable
