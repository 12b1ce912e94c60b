/*
 * Holds a notice's id, display flag, content and creation time, and moves them through an Android
 * Parcel. The four values go out and come back in the same order; the strings may be null, and the
 * Boolean travels as an int.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.GeneratedParcelable

@Keep
@GeneratedParcelable
class NoticeInfo :
    Parcelable {
    /**
     * Assigns all four properties after their initializers have run.
     */
    constructor(id: String?, displayYn: Boolean, content: String?, createdAt: String?) {
        this.id = id
        this.displayYn = displayYn
        this.content = content
        this.createdAt = createdAt
    }

    var id: String? = null
    var displayYn = false
    var content: String? = null
    var createdAt: String? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The Boolean is stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (displayYn) 1 else 0)
        dest.writeString(content)
        dest.writeString(createdAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeInfo> = object : Parcelable.Creator<NoticeInfo> {
            override fun createFromParcel(`in`: Parcel): NoticeInfo {
                return NoticeInfo(
                    `in`.readString(),
                    `in`.readInt() != 0,
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<NoticeInfo?> {
                return arrayOfNulls(
                    size
                )
            }
        }
    }
}
