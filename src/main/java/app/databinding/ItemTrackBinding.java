/*
 * Holds a track row's seven views and offers overloaded static inflate and bind methods for
 * AppResources.LayoutIds.item_track. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overload of the same name. Each
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. Subclasses supply the
 * views through the constructor, whose parameter order they must follow.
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

import com.zallarel.stayg.AppResources;

public abstract class ItemTrackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView artist;
    public ItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title
        , TextView subtitle
        , ImageView thumbnail
        , ConstraintLayout container
        , TextView duration
        , TextView artist
    ) {
        // Several parameters share a type (two ImageViews, four TextViews), so a misordered call
        // still compiles but fills the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.container = container;
        this.duration = duration;
        this.artist = artist;
    }

    @Deprecated
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false lends layout params but leaves the view
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.item_track, root,
            attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent, so the view has no parent-derived layout params.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.item_track, null, false,
            component);
    }

    public static ItemTrackBinding bind(@NonNull View root) {
        // Not recursive: the added component argument selects the two-argument bind.
        return ItemTrackBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }  // bind

    @Deprecated
    public static ItemTrackBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root was inflated from item_track.
        return (ItemTrackBinding) ViewDataBinding.bind(component, root, AppResources.LayoutIds.item_track);
    }  // bindWith

    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
        // Adding the component picks the two-argument inflate.
        return ItemTrackBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }  // inflate

    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Adding the component picks the four-argument inflate.
        return ItemTrackBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}  // ItemTrackBinding
