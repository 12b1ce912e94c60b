/*
 * Base class for the refresh_list_3 binding. It keeps six views and a
 * CheeringMessageDetailViewModel reference, and a concrete subclass supplies setViewModel and the
 * binding logic. Each static inflate overload ends in inflateInternal with
 * LayoutIds.refresh_list_3. Each bind overload ends in ViewDataBinding.bind. Overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallarel.stayg.AppResources.LayoutIds;

import app.player.CheeringMessageDetailViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of the LayoutIds.refresh_list_3 layout and a bindable
 * CheeringMessageDetailViewModel.
 */
public abstract class RefreshListBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written only by the subclass's setViewModel and returned unchanged by getViewModel. It
     * starts as null in this class.
     */
    @Bindable
    public CheeringMessageDetailViewModel viewModel;

    /**
     * Stores each view exactly as given. _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass tracks.
     */
    public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
        LinearLayout headerLayout, LinearLayout emptyLayout, SwipeRefreshLayout refreshLayout,
        LinearLayout footerLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass decides whether setting a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CheeringMessageDetailViewModel viewModel);

    @Nullable
    public CheeringMessageDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Takes the path with no parent: null and false reach inflateInternal, so the root element's
     * layout params are not resolved against any container.
     */
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root supplies layout params for the inflated view. attachToRoot set to true also
     * adds the view to that root.
     */
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.refresh_list_3, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.refresh_list_3, null, false, component);
    }
    /**
     * The view must be the root of an already-inflated refresh_list_3 layout.
     */
    public static RefreshListBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RefreshListBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a LayoutIds.refresh_list_3 layout.
        return (RefreshListBinding3)bind(component, view, LayoutIds.refresh_list_3);
    }
}
