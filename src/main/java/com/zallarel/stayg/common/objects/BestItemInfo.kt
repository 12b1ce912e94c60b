/*
 * Carries four nullable text fields of a best item so Android can pass it in a Parcel.
 * writeToParcel writes the fields as strings, and the nested creator, exposed as CREATOR, reads
 * them back into a new instance.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlin.jvm.JvmField

import parcel.GeneratedParcelable

@Keep
@GeneratedParcelable
class BestItemInfo(
    var id: String?,
    var message: String?,
    var name: String?,
    var profile: String?
): Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BestItemInfo> = BestItemParcelCreator()
    }

    override fun describeContents(): Int      = 0

    class BestItemParcelCreator: Parcelable.Creator<BestItemInfo> {
        /**
         * Reads the four strings in the same order writeToParcel wrote them: id, message, name,
         * profile. Adding or moving a field means changing both methods the same way.
         */
        override fun createFromParcel(parcel: Parcel): BestItemInfo =
            BestItemInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<BestItemInfo?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(message)
        dest.writeString(name)
        dest.writeString(profile)
    }
}
