/*
 * Parcels a best-items block: an optional display flag, an optional id string and an optional list
 * of BestItemInfo entries. Each item is delegated to BestItemInfo's own writeToParcel and CREATOR.
 * The creator reads the values inline as constructor arguments, in write order.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class BestInfo(
    var displayYn: Boolean? = null,
    var id: String? = null,
    var items: ArrayList<BestItemInfo>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BestInfo> = BestInfoCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence marker
        val bool = this.displayYn
        if (bool == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bool) 1 else 0)
        }
        parcel.writeString(this.id)
        val arrayList = this.items
        if (arrayList == null) {
            parcel.writeInt(0)
            // Returning early works because items is the last value written. A field added after
            // it would be left out whenever items is null.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(arrayList.size)
        for (next in arrayList) {
            next.writeToParcel(parcel, flags)
        }
    }

    class BestInfoCreator : Parcelable.Creator<BestInfo> {

        override fun createFromParcel(parcel: Parcel): BestInfo {
            var items: ArrayList<BestItemInfo>?
            return BestInfo(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    items = ArrayList(count)
                    for (index in 0 until count) {
                        items.add(
                            BestItemInfo.CREATOR.createFromParcel(
                            parcel
                        ))
                    }
                    items
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<BestInfo?> = arrayOfNulls(size)

    }
}
