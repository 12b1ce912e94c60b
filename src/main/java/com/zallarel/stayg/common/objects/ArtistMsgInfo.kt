/*
 * Parcels an artist message made of an optional id, three required ImageInfo values (profile,
 * first, second), name, content, creation time and an optional label flag. The three images are
 * written back to back and read back in the same order. Swapping any two write or read calls would
 * assign the images to the wrong fields.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ArtistMsgInfo(
    var id: Long?,
    var starProfileImage: ImageInfo,
    var starFirstImage: ImageInfo,
    var starSecondImage: ImageInfo,
    var name: String?,
    var content: String?,
    var createdAt: String?,
    var labelDisplayYn: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistMsgInfo> = ArtistMsgInfoCreator()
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
        this.starProfileImage.writeToParcel(parcel, flags)
        this.starFirstImage.writeToParcel(parcel, flags)
        this.starSecondImage.writeToParcel(parcel, flags)
        parcel.writeString(this.name)
        parcel.writeString(this.content)
        parcel.writeString(this.createdAt)
        // The nullable flag takes one int when null and two when set. Null writes 0, false writes
        // 1 then 0, and true writes 1 then 1.
        val bool = this.labelDisplayYn
        if (bool == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bool) 1 else 0)
        }
    }

    class ArtistMsgInfoCreator : Parcelable.Creator<ArtistMsgInfo> {

        override fun createFromParcel(parcel: Parcel): ArtistMsgInfo =
            ArtistMsgInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                ImageInfo.CREATOR.createFromParcel(parcel),
                ImageInfo.CREATOR.createFromParcel(parcel),
                ImageInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ArtistMsgInfo?> = arrayOfNulls(size)

    }
}
