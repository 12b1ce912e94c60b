/*
 * Base class for the scrollList binding, holding seven views and no variables. A subclass passes
 * the views to the constructor and implements the binding behaviour. Both one- and three-argument
 * inflate calls pick up DataBindingUtil.getDefaultComponent() and then reach inflateInternal with
 * LayoutIds.scrollList. bind(view) takes the same component and ends in ViewDataBinding.bind,
 * whose result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources.LayoutIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The fields are final and set once in the constructor, so they always refer to the views of a
 * single inflated layout.
 */
public abstract class ScrollListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Keeps each view as given. _localFieldCount passes through to ViewDataBinding, which sizes
     * its tracking of observable fields from it.
     */
    public ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
        SimpleDraweeView avatarImage, ConstraintLayout contentLayout, SwipeRefreshLayout refreshLayout,
        ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params from the layout file
     * go unused until the caller adds the view somewhere.
     */
    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When root is non-null it supplies layout params for the inflated view. When attachToRoot is
     * also true, the view is added to root.
     */
    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so changing the layout id here changes what all of them
        // inflate.
        return inflateInternal(inflater, LayoutIds.scrollList, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.scrollList, null, false, component);
    }
    /**
     * Only works on a view inflated from LayoutIds.scrollList. Otherwise the cast in the
     * two-argument overload fails.
     */
    public static ScrollListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScrollListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns a binding of another type for
        // this view.
        return (ScrollListBinding)bind(component, view, LayoutIds.scrollList);
    }
}
