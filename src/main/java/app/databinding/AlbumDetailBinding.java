/*
 * Holds the album detail layout's seven views as final fields and provides static ways to inflate
 * or bind that layout. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with AppResources.LayoutIds.album_detail. The factories that take no
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that accept one. Subclasses pass the views in through the constructor, which assigns each field
 * exactly once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class AlbumDetailBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final SimpleDraweeView artwork;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final TextView timeText;
    public AlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
        , ImageView cover
        , SimpleDraweeView artwork
        , ConstraintLayout infoLayout
        , TextView titleText
        , TextView artistText
        , TextView timeText
    ) {
        // _localFieldCount goes unchanged to ViewDataBinding, and the views are stored in the
        // order given, so callers must match the parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.cover = cover;
        this.artwork = artwork;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.artistText = artistText;
        this.timeText = timeText;
    }

    @Deprecated
    @NonNull
    public static AlbumDetailBinding inflateWith(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the parent still supplies layout params but
        // the inflated view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.album_detail, root,
            attachToRoot, component);
    }  // inflateWith

    @Deprecated
    @NonNull
    public static AlbumDetailBinding inflateDetached(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Null parent and attachToRoot false: the view is neither attached nor given
        // parent-derived layout params.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.album_detail, null, false,
            component);
    }  // inflateDetached

    public static AlbumDetailBinding bind(@NonNull View root) {
        // The default component comes from DataBindingUtil and may be null, which the
        // component-taking overload accepts.
        return AlbumDetailBinding.bindWith(root, DataBindingUtil.getDefaultComponent());
    }  // bind

    @Deprecated
    public static AlbumDetailBinding bindWith(@NonNull View root, @Nullable Object component) {
        // The layout id decides which binding the library builds for root, and the cast assumes
        // root was inflated from album_detail.
        return (AlbumDetailBinding) ViewDataBinding.bind(component, root, AppResources.LayoutIds.album_detail);
    }  // bindWith

    @NonNull
    public static AlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateDetached with the default component; the result has no parent.
        return AlbumDetailBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }  // inflate

    @NonNull
    public static AlbumDetailBinding inflateAttached(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the view to root, so root must be non-null for that to
        // take effect.
        return AlbumDetailBinding.inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }  // inflateAttached

}  // AlbumDetailBinding
