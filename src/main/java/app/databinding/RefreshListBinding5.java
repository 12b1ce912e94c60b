/*
 * Wraps the refresh_list_5 layout: an image, a swipe-refresh container, a linear layout and a
 * recycler view, all reachable as final fields once the library has inflated or bound the layout.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which make the actual inflateInternal or bind call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallarel.stayg.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RefreshListBinding5 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * This class sets neither the SwipeRefreshLayout's listener nor its refreshing state.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView, SwipeRefreshLayout swipeRefresh,
                               LinearLayout linearLayout, RecyclerView recyclerView) {
        // The four views are set once here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.swipeRefresh = swipeRefresh;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.refresh_list_5, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: no parent layout params are applied, and the caller adds the root to a
        // container.
        return inflateInternal(inflater, R.layout.refresh_list_5, null, false, component);
    }

    @NonNull
    public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RefreshListBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding5 bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, which is why the cast to this type holds.
        return (RefreshListBinding5) bind(component, view, R.layout.refresh_list_5);
    }
}
