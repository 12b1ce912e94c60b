/*
 * Carries a chat's settings and lists so Android can pass them in a Parcel. writeToParcel and
 * ChatInfoParcelCreator, exposed as CREATOR, must handle the twelve fields in the same order,
 * because a Parcel stores no field names and each read takes the next value. Each nullable list or
 * nested object is preceded by an int flag: 0 for null, 1 for present. Lists then carry their
 * size, followed by elements written and read by the element types' own methods.
 */
package com.zallarel.stayg.common.objects

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlin.jvm.JvmField
import kotlinx.parcelize.parcelableCreator

import parcel.GeneratedParcelable

@Keep
@GeneratedParcelable
class ChatInfo(
    var bests: ArrayList<BestInfo>? = null,
    var defaultMessages: ArrayList<LanguageInfo>? = null,
    var displayStatus: String? = "",
    var divideCount: Int = 0,
    var easy: EasyInfo? = null,
    var emoticon: EmoticonInfo? = null,
    var endDate: String? = null,
    var handStatus: String? = null,
    var id: String? = null,
    var informs: ArrayList<NoticeInfo>? = null,
    var names: ArrayList<LanguageInfo>? = null,
    var openDate: String? = null
) : Parcelable{


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatInfo> = ChatInfoParcelCreator()
    }

    override fun describeContents(): Int = 0

    class ChatInfoParcelCreator: Parcelable.Creator<ChatInfo> {
        override fun createFromParcel(parcel: Parcel): ChatInfo {
            // A 0 flag means bests was null and nothing else was written for it. Otherwise a size
            // and that many BestInfo bodies follow, so a two-item list is stored as 1, 2, then the
            // two bodies.
            val bests = if (parcel.readInt() == 0) null
            else {
                val bestsSize = parcel.readInt()
                // The capacity comes straight from the parcel. A negative size makes the ArrayList
                // constructor throw. A size of zero gives an empty list, which differs from the
                // null that a 0 flag gives.
                ArrayList<BestInfo>(bestsSize).also { list ->
                    for ( i in 0 until bestsSize) {
                        list.add(BestInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val defaultMessages = if (parcel.readInt() == 0 ) null
            else {
                val defaultMessagesSize = parcel.readInt()
                ArrayList<LanguageInfo>(defaultMessagesSize).also { list ->
                    for (i in 0 until defaultMessagesSize) {
                        list.add(LanguageInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            // Strings have no flag, because writeString and readString carry null themselves. So
            // this value can come back null even though the constructor default is an empty
            // string.
            val displayStatus = parcel.readString()
            val divideCount = parcel.readInt()
            // EasyInfo's creator is looked up through parcelableCreator instead of a CREATOR
            // field. Its data must still have been written by its own writeToParcel right after
            // the flag.
            val easy = if (parcel.readInt() == 0) null
            else parcelableCreator<EasyInfo>().createFromParcel(parcel)
            val emoticon = if (parcel.readInt() == 0) null
            else  EmoticonInfo.CREATOR.createFromParcel(parcel)
            val endDate = parcel.readString()
            val handStatus = parcel.readString()
            val id = parcel.readString()
            val informs = if (parcel.readInt() == 0) null
            else {
                val informsSize = parcel.readInt()
                ArrayList<NoticeInfo>(informsSize).also { list ->
                    for (i in 0 until informsSize) {
                        list.add(NoticeInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val names = if (parcel.readInt() == 0) null
            else {
                val namesSize = parcel.readInt()
                ArrayList<LanguageInfo>(namesSize).also { list ->
                    for (i in 0 until namesSize) {
                        list.add(LanguageInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val openDate = parcel.readString()
            // The arguments go in constructor order, which here matches the read order.
            return ChatInfo(
                bests,
                defaultMessages,
                displayStatus,
                divideCount,
                easy,
                emoticon,
                endDate,
                handStatus,
                id,
                informs,
                names,
                openDate
            )
        }

        override fun newArray(size: Int): Array<ChatInfo?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A lone 0 with nothing after it tells the reader to move straight on to defaultMessages.
        if (bests == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(bests!!.size)
            for (bestInfo in bests!!) {
                bestInfo.writeToParcel(dest, flags)
            }
        }
        if (defaultMessages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(defaultMessages!!.size)
            for (defaultMessageInfo in defaultMessages!!) {
                defaultMessageInfo.writeToParcel(dest, flags)
            }
        }
        dest.writeString(displayStatus)
        dest.writeInt(divideCount)
        if (easy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The object's own writeToParcel writes its fields inline after the flag, matching the
            // createFromParcel call on the reading side.
            easy!!.writeToParcel(dest, flags)
        }
        if (emoticon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            emoticon!!.writeToParcel(dest, flags)
        }
        dest.writeString(endDate)
        dest.writeString(handStatus)
        dest.writeString(id)
        if (informs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(informs!!.size)
            for (noticeInfo in informs!!) {
                noticeInfo.writeToParcel(dest, flags)
            }
        }
        if (names == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(names!!.size)
            for (nameInfo in names!!) {
                nameInfo.writeToParcel(dest, flags)
            }
        }
        // openDate is written last, so it must stay the last value read in createFromParcel.
        dest.writeString(openDate)

    }
}
