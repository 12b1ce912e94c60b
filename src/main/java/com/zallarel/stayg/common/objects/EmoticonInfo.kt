/*
 * Carries an emoticon set (id, name and a list of EmoticonItemInfo) through an Android Parcel. The
 * writer puts the id, the item count, each item and then the name, and CREATOR reads them back in
 * that exact order. The list is never null, so no presence flag comes before the count.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import parcel.GeneratedParcelable

@Keep
@GeneratedParcelable
class EmoticonInfo(
    var id: Int,
    var items: ArrayList<EmoticonItemInfo>,
    var name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(items.size)
        for (model in items) {
            model.writeToParcel(dest, flags)
        }
        writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<EmoticonInfo> {
        override fun createFromParcel(parcel: Parcel): EmoticonInfo {
            val id = parcel.readInt()
            val items = ArrayList<EmoticonItemInfo>().apply {
                repeat(parcel.readInt()) {
                    this.add(EmoticonItemInfo.CREATOR.createFromParcel(parcel))
                }
            }
            // The name is read last because it was written last; a null string here throws from
            // the !! operator.
            return EmoticonInfo(id, items, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EmoticonInfo?> {
            return arrayOfNulls(size)
        }
    }
}
