/*
 * Carries account fields across Android Parcel boundaries. writeToParcel emits birth date, country
 * type, email, id and name in a fixed order, then an optional profile image, and the nested
 * creator reads them back in that same order. The profile is delegated to ImageInfo's own
 * writeToParcel and CREATOR, so its layout must match there.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class AccountInfo(
    var birthDate: String?,
    var countryType: String?,
    var email: String?,
    var id: Int,
    var name: String?,
    var profile: ImageInfo?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfo> = AccountInfoCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.birthDate)
        parcel.writeString(this.countryType)
        parcel.writeString(this.email)
        parcel.writeInt(this.id)
        parcel.writeString(this.name)
        // A leading 0/1 marks whether the optional profile follows
        val imageInfo = this.profile
        if (imageInfo == null) {
            parcel.writeInt(0)
            // Returning early works because profile is the last value written. Any field appended
            // after it would never be written whenever profile is null.
            return
        }
        parcel.writeInt(1)
        imageInfo.writeToParcel(parcel, flags)
    }

    class AccountInfoCreator : Parcelable.Creator<AccountInfo> {

        /**
         * Kotlin evaluates arguments left to right, so each read consumes the parcel in the order
         * writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel) =
            AccountInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ImageInfo.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<AccountInfo?> = arrayOfNulls(size)
    }
}
