/*
 * Carries a video-on-demand item (chat, id, status, localized names, subtitle list, DASH and HLS
 * URLs, two images and a token) and lets it cross Android component or process boundaries as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and
 * VODInfoCreator.createFromParcel reads them back in exactly that order, so the two must change
 * together. Each nullable nested object or list is preceded by a 0/1 presence marker, and each
 * list also by its size. Nested items use their own writeToParcel and CREATOR.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import parcel.GeneratedParcelable

@GeneratedParcelable
@Keep
class VODInfo(
    var chat: ChatInfo?,
    var id: String = "",
    var videoStatus: String?,
    var MediaType: String?,
    var names: ArrayList<LanguageInfo>?,
    var subTitleUrls: ArrayList<VodSubtitlesInfo>?,
    val mpegDashUrl: String?,
    val hlsUrl: String?,
    var wlImage: ImageInfo?,
    var pcImage: ImageInfo?,
    var pallyconsToken: String? = null
) : Parcelable {
    /**
     * Example: a non-null chat, two names and null subTitleUrls write 1, the chat data, id,
     * status, media type, 1, 2, two LanguageInfo records, 0, then the URLs, images and token. An
     * empty list writes 1 then 0 and is read back as an empty list, not as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (chat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The reader relies on ChatInfo.CREATOR reading back exactly what this call writes;
            // any mismatch shifts every later field.
            chat!!.writeToParcel(out, flags)
        }
        out.writeString(id)
        out.writeString(videoStatus)
        out.writeString(MediaType)
        if(names == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(names!!.size)
            for (langInfo in names!!) {
                langInfo.writeToParcel(out, flags)
            }
        }

        if(subTitleUrls == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subTitleUrls!!.size)
            for(subtitles in subTitleUrls!!) {
                subtitles.writeToParcel(out, flags)
            }
        }

        out.writeString(mpegDashUrl)
        out.writeString(hlsUrl)

        if (wlImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            wlImage!!.writeToParcel(out, flags)
        }

        if (pcImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pcImage!!.writeToParcel(out, flags)
        }

        out.writeString(pallyconsToken)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VODInfo> = VODInfoCreator()
    }

    class VODInfoCreator: Parcelable.Creator<VODInfo> {
        override fun createFromParcel(parcel: Parcel): VODInfo {

            val chatInfo: ChatInfo?
            if (parcel.readInt() == 0) {
                chatInfo = null
            } else {
                chatInfo = ChatInfo.CREATOR.createFromParcel(parcel)
            }

            // id was written from a non-null String, so this cast only fails if the parcel is out
            // of step with writeToParcel.
            val id: String = parcel.readString() as String
            val videoStatus: String? = parcel.readString()
            val mediaType: String? = parcel.readString()

            var names: ArrayList<LanguageInfo>? = null
            // The presence marker is tested with > 0 here but with == 0 for chat and the images;
            // both tests agree because the writer only emits 0 or 1.
            if(parcel.readInt() > 0) {
                names = ArrayList<LanguageInfo>().apply {
                    val size = parcel.readInt()
                    for(i in 0 until size) {
                        add(LanguageInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            var subTitleUrls: ArrayList<VodSubtitlesInfo>? = null
            if(parcel.readInt() > 0) {
                subTitleUrls = ArrayList<VodSubtitlesInfo>().apply {
                    val size = parcel.readInt()
                    for(i in 0 until size) {
                        add(VodSubtitlesInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val mpegDashUrl: String? = parcel.readString()
            val hlsUrl: String? = parcel.readString()

            val wlImageInfo: ImageInfo?
            if(parcel.readInt() == 0) {
                wlImageInfo = null
            } else {
                wlImageInfo = ImageInfo.CREATOR.createFromParcel(parcel)
            }

            val pcImageInfo: ImageInfo?
            if(parcel.readInt() == 0) {
                pcImageInfo = null
            } else {
                pcImageInfo = ImageInfo.CREATOR.createFromParcel(parcel)
            }

            val pallyconsToken: String? = parcel.readString()

            return VODInfo(chatInfo, id, videoStatus, mediaType, names, subTitleUrls, mpegDashUrl, hlsUrl, wlImageInfo, pcImageInfo, pallyconsToken)
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<VODInfo?> {
            return arrayOfNulls(size)
        }

    }
}
