/*
 * Holds typed references to the refresh_list layout's views: a thumbnail, the root
 * ConstraintLayout, a SwipeRefreshLayout, a header and a RecyclerView. It also declares two
 * bindable variables, a NavViewModel and a TrackItem. Inflation and binding always go through
 * ViewDataBinding with the refresh_list layout id. A concrete subclass supplies the setters, and
 * the getters here read back the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.NavViewModel;
import app.model.TrackItem;

import com.zallarel.stayg.AppResources;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SwipeRefreshLayout refresher;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Both variables are public, so code can assign them directly, which skips the subclass
     * setters and setVariable dispatch.
     */
    @Bindable
    public NavViewModel viewModel;
    @Bindable
    public TrackItem item;
    /**
     * The int named argViewModel is the observed local field count handed to ViewDataBinding, not
     * a view model; the views are stored in the order given.
     */
    public RefreshListBinding(Object localFieldCount_, View argvRoot, int argViewModel, ImageView thumbnail, ConstraintLayout root, SwipeRefreshLayout refresher, RelativeLayout header, RecyclerView recyclerView) {
        super(localFieldCount_, argvRoot, argViewModel);
        this.thumbnail = thumbnail;
        this.root = root;
        this.refresher = refresher;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to the (LayoutInflater, Object) overload with the default component, inflating
        // without a parent and without attaching.
        return RefreshListBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean xValue) {
        return RefreshListBinding.inflate(layoutInflater, viewGroup, xValue, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RefreshListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean xValue, @Nullable Object argProvider) {
        return (RefreshListBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.refresh_list, viewGroup, xValue, argProvider);
    }

    @NonNull
    @Deprecated
    public static RefreshListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object viewGroup) {
        return (RefreshListBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.refresh_list, null, false, viewGroup);
    }

    public static RefreshListBinding bind(@NonNull View view) {
        return RefreshListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding bind(@NonNull View view, @Nullable Object object) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id.
        return (RefreshListBinding)ViewDataBinding.bind(object, view, AppResources.LayoutIds.refresh_list);
    }

    public abstract void setViewModel(@Nullable NavViewModel var1);

    public abstract void setItem(@Nullable TrackItem var1);

    @Nullable
    public NavViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Returns the last value stored in item, or null if none was.
     */
    @Nullable
    public TrackItem getItem() {
        return this.item;
    }
}
