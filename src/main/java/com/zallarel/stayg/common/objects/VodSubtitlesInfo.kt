/*
 * Describes one subtitle track of a video by sort order, name and URL, and is Parcelable so that
 * VODInfo can embed a list of them. The fields are written as an int and two strings and read back
 * in that order. Both strings are cast to non-null on read, so a parcel out of step with the
 * writer throws.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.GeneratedParcelable

@GeneratedParcelable
@Keep
class VodSubtitlesInfo(
    var sort: Int,
    var lyricsName: String,
    var url: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sort)
        out.writeString(lyricsName)
        out.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VodSubtitlesInfo> = VodSubtitlesInfoCreator()
    }

    class VodSubtitlesInfoCreator : Parcelable.Creator<VodSubtitlesInfo> {
        override fun createFromParcel(parcel: Parcel): VodSubtitlesInfo {
            // Kotlin evaluates arguments left to right, which keeps these reads in the same order
            // as writeToParcel.
            return VodSubtitlesInfo(
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<VodSubtitlesInfo?> {
            return arrayOfNulls(size)
        }

    }
}
