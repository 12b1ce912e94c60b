/*
 * Gives typed access to five views of the video_player layout, including a Media3 PlayerView and a
 * Fresco SimpleDraweeView, through final fields set once by the constructor. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * video_player layout id. DataBindingUtil's default component is used when none is passed. The
 * class is abstract and declares no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final SimpleDraweeView thumbnail;
    @NonNull
    public final TextView titleText;

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (VideoPlayerBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.video_player, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent, so the returned root is detached and gets no layout params
        // from a container.
        return (VideoPlayerBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.video_player, null, false, obj);
    }

    /**
     * Each view is stored once in a final field, so a binding never switches to another PlayerView
     * or thumbnail.
     */
    public VideoPlayerBinding(Object obj, View view, int i, ImageView iconImage, SimpleDraweeView thumbnail, ConstraintLayout contentLayout, PlayerView playerView, TextView titleText) {
        super(obj, view, i);
        this.iconImage = iconImage;
        this.thumbnail = thumbnail;
        this.contentLayout = contentLayout;
        this.playerView = playerView;
        this.titleText = titleText;
    }

    public static VideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPlayerBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when the binding selected by the video_player id is a
        // VideoPlayerBinding subclass.
        return (VideoPlayerBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.video_player);
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Calls the deprecated two-argument inflate with the default component, which returns a
        // detached root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
