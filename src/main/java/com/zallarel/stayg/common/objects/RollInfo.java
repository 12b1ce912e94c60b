/*
 * Holds an int id and two nullable ImageInfo values, pcImage and wlImage, and implements
 * Parcelable so the object can be written to a Parcel and rebuilt from one. writeToParcel writes
 * id, pcImage and wlImage in that order, and the protected Parcel constructor reads them back in
 * the same order. CREATOR links the two by calling that constructor.
 */
package com.zallarel.stayg.common.objects;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class RollInfo implements Parcelable {

    private int id;
    @Nullable
    private ImageInfo pcImage;
    @Nullable
    private ImageInfo wlImage;

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final ImageInfo getPcImage() {
        return this.pcImage;
    }

    @Nullable
    public final ImageInfo getWlImage() {
        return this.wlImage;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPcImage(@Nullable ImageInfo imageInfo) {
        this.pcImage = imageInfo;
    }

    public final void setWlImage(@Nullable ImageInfo imageInfo) {
        this.wlImage = imageInfo;
    }

    public RollInfo(int id, @Nullable ImageInfo pcImage, @Nullable ImageInfo wlImage) {
        this.id = id;
        this.pcImage = pcImage;
        this.wlImage = wlImage;
    }

    /**
     * Reads must match the order in writeToParcel. If two reads were swapped, each image would
     * land in the other's field. ImageInfo's class loader is passed so the nested Parcelable can
     * be found.
     */
    protected RollInfo(@NotNull Parcel in) {
        id = in.readInt();
        pcImage = in.readParcelable(ImageInfo.class.getClassLoader());
        wlImage = in.readParcelable(ImageInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(pcImage, flags);
        dest.writeParcelable(wlImage, flags);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this static CREATOR field. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array whose slots are all null.
     */
    public static final Creator<RollInfo> CREATOR = new Creator<RollInfo>() {
        @Override
        public RollInfo createFromParcel(Parcel in) {
            return new RollInfo(in);
        }

        @Override
        public RollInfo[] newArray(int size) {
            return new RollInfo[size];
        }
    };
}
