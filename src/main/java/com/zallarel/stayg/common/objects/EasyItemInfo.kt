/*
 * Holds an item's id, optional description and optional list of per-language contents, and
 * flattens them into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * agree on one field order: a presence flag for contents, then its size and each LanguageInfo,
 * then description, then id. Each LanguageInfo is written by its own writeToParcel and read back
 * through LanguageInfo.CREATOR, so the nested layout lives in that class.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import parcel.GeneratedParcelable

@Keep
@GeneratedParcelable
class EasyItemInfo : Parcelable {
    var contents: ArrayList<LanguageInfo>? = null
    var description: String? = null
    var id = 0

    constructor(contents: ArrayList<LanguageInfo>?, description: String?, id: Int) {
        this.contents = contents
        this.description = description
        this.id = id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag marks a null list and 1 a present one, so the reader can tell null from empty:
        // an empty list writes 1 and then a size of 0.
        if (contents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contents!!.size)
            for (temp in contents!!) {
                temp.writeToParcel(out, flags)
            }
        }
        out.writeString(description)
        out.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EasyItemInfo> = object : Parcelable.Creator<EasyItemInfo> {
            override fun createFromParcel(`in`: Parcel): EasyItemInfo {
                val contents: ArrayList<LanguageInfo>?
                if (`in`.readInt() == 0) {
                    contents = null
                } else {
                    val length = `in`.readInt()
                    contents = ArrayList(length)
                    for (i in 0 until length) {
                        contents.add(LanguageInfo.CREATOR.createFromParcel(`in`))
                    }
                }
                val description = `in`.readString()
                val id = `in`.readInt()
                return EasyItemInfo(contents, description, id)
            }

            override fun newArray(size: Int): Array<EasyItemInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
