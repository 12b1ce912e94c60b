/*
 * Parcels an artist group together with its optional list of member entries. The nullable id and
 * sort are each written as a presence int followed by a long, and name is written as a plain
 * string. The member list is written as a presence int, a size and each ArtistMembersInfo in turn,
 * and the record ends with the creation timestamp. The creator reads the same sequence back, so
 * any change on one side must be made on the other at the same position.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class ArtistGroupsInfo(
    var id: Long?,
    var sort: Long?,
    var name: String,
    var starCheers: ArrayList<ArtistMembersInfo>? = null,
    var createdAt: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistGroupsInfo> = ArtistGroupsInfoCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence marker
        val idValue = this.id
        if (idValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(idValue)
        }
        val sortValue = this.sort
        if (sortValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sortValue)
        }
        parcel.writeString(this.name)
        val arrayList = this.starCheers
        if (arrayList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many
            // ArtistMembersInfo records to decode. For example, two members give 1, then 2, then
            // both records.
            parcel.writeInt(arrayList.size)
            for (next in arrayList) {
                next.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.createdAt)
    }

    class ArtistGroupsInfoCreator : Parcelable.Creator<ArtistGroupsInfo> {

        override fun createFromParcel(parcel: Parcel): ArtistGroupsInfo {
            var starCheers: ArrayList<ArtistMembersInfo>?
            val id: Long? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            val sort: Long? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            // name is declared non-null, so writeToParcel never writes a null here and the !!
            // below holds for parcels it produced.
            val name = parcel.readString()
            if (parcel.readInt() == 0) {
                starCheers = null
            } else {
                val count = parcel.readInt()
                // count is the element count. With a count of 0 the loop does not run, and
                // the result is an empty list, not null.
                starCheers = ArrayList(count)
                for (index in 0 until count) {
                    starCheers.add(
                        ArtistMembersInfo.CREATOR.createFromParcel(
                        parcel
                    ))
                }
            }
            return ArtistGroupsInfo(
                id,
                sort,
                name!!,
                starCheers,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ArtistGroupsInfo?> = arrayOfNulls(size)

    }
}
