/*
 * Holds an image's relative path and moves it between components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the single nullable string in the same order, and CREATOR
 * builds instances and arrays from parcels.
 */
package com.zallarel.stayg.common.objects;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An image as the server sends it: path is relative to DomainConfig's image domain and may be null.
 */
@Keep
public final class ImageInfo implements Parcelable {
    @Nullable
    private String path;

    public ImageInfo() {
    }

    public ImageInfo(@Nullable String path) {
        this.path = path;
    }

    protected ImageInfo(@NotNull Parcel in) {
        // Reads back the string that writeToParcel wrote, which may be null.
        path = in.readString();
    }

    @Nullable
    public final String getPath() {
        return path;
    }

    public final void setPath(@Nullable String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate ImageInfo objects and arrays from a parcel.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
