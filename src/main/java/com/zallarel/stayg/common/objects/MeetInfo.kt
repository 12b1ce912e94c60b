/*
 * Represents a meet with its id, status, localized names, two optional images, a list of related
 * accounts and an optional chat, and serializes them to an Android Parcel. writeToParcel and
 * createFromParcel walk the fields in one fixed order: id, status, names, wlImage, pcImage,
 * meeters, chat. Each nullable nested object or list is preceded by an int flag (0 null, 1
 * present), and each list flag is followed by its size and its elements. Nested objects are
 * written and read by their own Parcelable code, so a layout change in LanguageInfo, ImageInfo,
 * RelaterInfo or ChatInfo shifts everything after it.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import parcel.GeneratedParcelable

@Keep
@GeneratedParcelable
class MeetInfo :
    Parcelable {
    /**
     * Assigns every property; the property initializers below run before this body, so their
     * defaults never survive construction.
     */
    constructor(
        id: Long,
        meetStatus: String?,
        names: ArrayList<LanguageInfo>?,
        wlImage: ImageInfo?,
        pcImage: ImageInfo?,
        meeters: ArrayList<RelaterInfo>?,
        chat: ChatInfo?
    ) {
        this.id = id
        this.meetStatus = meetStatus
        this.names = names
        this.wlImage = wlImage
        this.pcImage = pcImage
        this.meeters = meeters
        this.chat = chat
    }

    var id: Long = 0
    var meetStatus: String? = null
    var names: ArrayList<LanguageInfo>? = null
    var wlImage: ImageInfo? = null
    var pcImage: ImageInfo? = null
    var meeters: ArrayList<RelaterInfo>? = null
    var chat: ChatInfo? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(meetStatus)
        // For example, a names list of two entries writes 1, then 2, then both LanguageInfo
        // bodies, while a null list writes only 0.
        if (names == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(names!!.size)
            for (temp in names!!) {
                temp.writeToParcel(dest, flags)
            }
        }
        // Images carry only the flag and no size, because a single object follows.
        if (wlImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            wlImage!!.writeToParcel(dest, flags)
        }
        if (pcImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pcImage!!.writeToParcel(dest, flags)
        }
        if (meeters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(meeters!!.size)
            for (temp in meeters!!) {
                temp.writeToParcel(dest, flags)
            }
        }
        if (chat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chat!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetInfo> = object : Parcelable.Creator<MeetInfo> {
            override fun createFromParcel(`in`: Parcel): MeetInfo {
                val id = `in`.readLong()
                val meetStatus = `in`.readString()
                val names: ArrayList<LanguageInfo>?
                if (`in`.readInt() == 0) {
                    names = null
                } else {
                    val length = `in`.readInt()
                    names = ArrayList(length)
                    for (i in 0 until length) {
                        names.add(LanguageInfo.CREATOR.createFromParcel(`in`))
                    }
                }
                // A zero flag yields null without reading further, matching the writer, which
                // writes nothing after a 0.
                val wlImage = if (`in`.readInt() == 0) {
                    null
                } else {
                    ImageInfo.CREATOR.createFromParcel(`in`)
                }
                val pcImage = if (`in`.readInt() == 0) {
                    null
                } else {
                    ImageInfo.CREATOR.createFromParcel(`in`)
                }
                val meeters: ArrayList<RelaterInfo>?
                if (`in`.readInt() == 0) {
                    meeters = null
                } else {
                    val length = `in`.readInt()
                    meeters = ArrayList(length)
                    for (i in 0 until length) {
                        meeters.add(RelaterInfo.CREATOR.createFromParcel(`in`))
                    }
                }
                val chat = if (`in`.readInt() == 0) {
                    null
                } else {
                    ChatInfo.CREATOR.createFromParcel(`in`)
                }
                return MeetInfo(id, meetStatus, names, wlImage, pcImage, meeters, chat)
            }

            override fun newArray(size: Int): Array<MeetInfo?> {
                return arrayOfNulls(
                    size
                )
            }
        }
    }
}
