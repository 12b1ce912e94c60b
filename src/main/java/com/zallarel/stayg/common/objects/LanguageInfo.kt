/*
 * Pairs a text content with its language type and an optional language name, and parcels the three
 * strings in that order.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.GeneratedParcelable

@Keep
@GeneratedParcelable
class LanguageInfo(
    var content: String,
    var languageType: String,
    var languageName: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content)
        writeString(languageType)
        writeString(languageName)
    }

    companion object CREATOR : Parcelable.Creator<LanguageInfo> {
        override fun createFromParcel(parcel: Parcel): LanguageInfo {
            // content and languageType must come back non-null or !! throws; languageName may be
            // null, because the constructor default applies only when the argument is left out,
            // not when null is read.
            return LanguageInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LanguageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
