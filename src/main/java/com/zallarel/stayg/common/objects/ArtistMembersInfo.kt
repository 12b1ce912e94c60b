/*
 * Parcels one artist member with a profile image, name, content, a label flag and an optional list
 * of ArtistImagesInfo entries. The nullable id and sort carry presence markers, the non-null
 * profile image is written directly through ImageInfo, and the image list is written as presence,
 * size and elements. The creator decodes every field inline as a constructor argument and relies
 * on Kotlin's left-to-right argument evaluation to consume the parcel in write order.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class ArtistMembersInfo(
    var id: Long?,
    var sort: Long?,
    var starProfileImage: ImageInfo,
    var name: String,
    var labelDisplayYn: Boolean = false,
    var content: String,
    var starImages: ArrayList<ArtistImagesInfo>? = null,
    var createdAt: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistMembersInfo> = ArtistMembersInfoCreator()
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
        this.starProfileImage.writeToParcel(parcel, flags)
        parcel.writeString(this.name)
        // labelDisplayYn is non-null, so it is stored as a bare 1 or 0 with no presence marker,
        // unlike the nullable flag in ArtistMsgInfo.
        parcel.writeInt(if (this.labelDisplayYn) 1 else 0)
        parcel.writeString(this.content)
        val arrayList = this.starImages
        if (arrayList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(arrayList.size)
            for (next in arrayList) {
                next.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.createdAt)
    }

    class ArtistMembersInfoCreator : Parcelable.Creator<ArtistMembersInfo> {

        override fun createFromParcel(parcel: Parcel): ArtistMembersInfo {
            var starImages: ArrayList<ArtistImagesInfo>?
            return ArtistMembersInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                ImageInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) false else true,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // For three images the parcel holds 1, then 3, then three ArtistImagesInfo
                    // records, and the loop decodes exactly that many.
                    val count = parcel.readInt()
                    starImages = ArrayList(count)
                    for (index in 0 until count) {
                        starImages.add(
                            ArtistImagesInfo.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                    starImages
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ArtistMembersInfo?> = arrayOfNulls(size)
    }
}
