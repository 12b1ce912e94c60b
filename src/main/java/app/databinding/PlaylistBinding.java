/*
 * Abstract binding for the playlist layout that exposes five views, including a RecyclerView and
 * the empty and footer layouts. It also holds two bindable variables: a ConcertSelectDialog as
 * playerController and a PlayerViewModel as queue. The concrete subclass implements both setters,
 * and the getters return the stored m-prefixed fields. Every factory inflates or binds the
 * playlist layout through ViewDataBinding, and the ones without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import player.PlayerViewModel;
import com.zallarel.stayg.AppResources;
import com.zallarel.stayg.player.ConcertSelectDialog;

public abstract class PlaylistBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public ConcertSelectDialog mPlayerController;
    @Bindable
    public PlayerViewModel mQueue;

    /**
     * The views arrive in the order the subclass passes them and are stored once in final fields,
     * so they cannot be swapped later.
     */
    public PlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ConstraintLayout container
        , LinearLayout emptyView
        , LinearLayout footer
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.emptyView = emptyView;
        this.footer = footer;
        this.recyclerView = recyclerView;
    }
    public abstract void setPlayerController(@Nullable ConcertSelectDialog PlayerController);
    @Nullable
    public ConcertSelectDialog getPlayerController() {
        return mPlayerController;
    }
    public abstract void setQueue(@Nullable PlayerViewModel Queue);
    @Nullable
    public PlayerViewModel getQueue() {
        return mQueue;
    }

    @NonNull
    public static PlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates through the two-argument overload with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root (if one is given) only supplies layout parameters for the
        // inflated root view.
        return (PlaylistBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.playlist, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PlaylistBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.playlist, null, false, component);
    }
    /**
     * The view is expected to be the root of an already inflated playlist layout.
     */
    public static PlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlaylistBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlaylistBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.playlist);
    }
}
