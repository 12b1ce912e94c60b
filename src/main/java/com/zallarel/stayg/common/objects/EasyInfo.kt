/*
 * Holds a named, parcelable group of EasyItemInfo entries; items and name may be null, but id may
 * not.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class EasyInfo(
    var items: ArrayList<EasyItemInfo>?,
    var name: String?,
    var id: Int
) : Parcelable
