/*
 * Declares the binding for the track_item layout, which exposes its views as final fields and
 * holds one bindable CheeringMessageDetailItemViewModel named track. Subclasses pass the views to
 * the constructor and implement setTrack. The inflate overloads call inflateInternal with the
 * track_item layout id, and the bind overloads call the library's bind with that id.
 * DataBindingUtil's default component stands in wherever the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.CheeringMessageDetailItemViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class TrackItemBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView albumArt;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView playCountText;

    /**
     * Null until assigned. getTrack reads it directly without forcing a rebind.
     */
    @Bindable
    public CheeringMessageDetailItemViewModel track;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are stored by position, so a subclass passing two of the TextViews in swapped
     * order compiles but shows each value in the other's place.
     */
    public TrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, ImageView icon, SimpleDraweeView albumArt, TextView titleText,
            TextView artistText, TextView durationText, TextView playCountText) {
        // _localFieldCount sizes the library's table of observed fields, so it must match what the
        // subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.albumArt = albumArt;
        this.titleText = titleText;
        this.artistText = artistText;
        this.durationText = durationText;
        this.playCountText = playCountText;
    }

    @NonNull
    public static TrackItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Follows the deprecated two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.track_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TrackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is fixed to false, so the caller must attach the
        // returned root, for instance as a list row.
        return inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.track_item, null, Boolean.FALSE, component);
    }

    public static TrackItemBinding bind(@NonNull View view) {
        // Uses the default component. The view must be inflated from track_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library maps the track_item layout id to a subclass of this
        // type.
        return (TrackItemBinding)bind(component, view, com.zallarel.stayg.AppResources.LayoutIds.track_item);
    }

    @NonNull
    public static TrackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and follows the four-argument overload to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses store the value and trigger any rebinding.
     */
    public abstract void setTrack(@Nullable CheeringMessageDetailItemViewModel track);

    @Nullable
    public CheeringMessageDetailItemViewModel getTrack() {
        return track;
    }
}
