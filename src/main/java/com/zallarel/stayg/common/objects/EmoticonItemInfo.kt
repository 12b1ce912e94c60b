/*
 * Stores one emoticon's description, id and ImageInfo and moves them through a Parcel in the fixed
 * order description, id, image, with the image written and read by ImageInfo's own parcel code.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.GeneratedParcelable

@Keep
@GeneratedParcelable
class EmoticonItemInfo(
    var description: String,
    var id: Int,
    var image: ImageInfo
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(description)
        writeInt(id)
        image.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<EmoticonItemInfo> {
        override fun createFromParcel(parcel: Parcel): EmoticonItemInfo {
            // Kotlin evaluates these arguments left to right, which gives the same read order as
            // the write order.
            return EmoticonItemInfo(
                parcel.readString()!!,
                parcel.readInt(),
                ImageInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EmoticonItemInfo?> {
            return arrayOfNulls(size)
        }
    }
}
