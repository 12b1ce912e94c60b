/*
 * Parcels an artist image entry as two raw longs, id then sort, followed by the nested ImageInfo.
 * No field is nullable, so no presence markers are written.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ArtistImagesInfo(
    var id: Long,
    var sort: Long,
    var starImage: ImageInfo
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistImagesInfo> = ArtistImagesInfoCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeLong(this.sort)
        this.starImage.writeToParcel(parcel, flags)
    }

    class ArtistImagesInfoCreator : Parcelable.Creator<ArtistImagesInfo> {

        override fun createFromParcel(parcel: Parcel): ArtistImagesInfo =
            ArtistImagesInfo(
                parcel.readLong(),
                parcel.readLong(),
                ImageInfo.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<ArtistImagesInfo?> = arrayOfNulls(size)

    }
}
