/*
 * Links an id and a relation type to an AccountInfo and parcels them in the order id, relateType,
 * account. The account is required, so it is written with no null flag and read back through
 * AccountInfo.CREATOR.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.GeneratedParcelable

@Keep
@GeneratedParcelable
class RelaterInfo : Parcelable {
    constructor(id: Int, relateType: String, relater: AccountInfo) {
        this.id = id
        this.relateType = relateType
        this.relater = relater
    }

    //relater 아이디
    var id = 0

    //관계 구분값
    var relateType: String

    //계정 정보
    var relater: AccountInfo
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(relateType)
        relater.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelaterInfo> = object : Parcelable.Creator<RelaterInfo> {
            // Arguments are evaluated left to right, matching the write order; a null relateType
            // read from the parcel throws from !!.
            override fun createFromParcel(`in`: Parcel): RelaterInfo {
                return RelaterInfo(
                    `in`.readInt(),
                    `in`.readString()!!,
                    AccountInfo.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<RelaterInfo?> {
                return arrayOfNulls(
                    size
                )
            }
        }
    }
}
