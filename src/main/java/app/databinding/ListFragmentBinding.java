/*
 * Holds the list screen's empty, loading, refresh and recycler views together with a bindable
 * PlayerViewModel reference. It offers overloaded static inflate and bind methods for
 * AppResources.LayoutIds.list_fragment. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and call the deprecated one of the same name. Subclasses
 * implement setListViewModel, while getListViewModel only returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallarel.stayg.AppResources;

public abstract class ListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by subclass implementations of setListViewModel and returned unchanged by
     * getListViewModel; it is null until a model is set.
     */
    @androidx.databinding.Bindable
    public player.PlayerViewModel mListViewModel;
    public ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyIcon
        , LinearLayout emptyView
        , SwipeRefreshLayout refreshLayout
        , LinearLayout loadingView
        , RecyclerView recyclerView
    ) {
        // emptyView and loadingView are both LinearLayouts, so their argument positions must not
        // be swapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so each concrete binding decides how a new model is stored and whether views
     * refresh.
     */
    public abstract void setListViewModel(@Nullable player.PlayerViewModel listViewModel);

    @Nullable
    public player.PlayerViewModel getListViewModel() {
        return mListViewModel;
    }

    @Deprecated
    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false provides layout params without attaching the
        // view.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.list_fragment, root,
            attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.list_fragment, null, false,
            component);
    }

    public static ListFragmentBinding bind(@NonNull View root) {
        // The component argument selects the two-argument bind; this is not a self-call.
        return ListFragmentBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }  // bind

    @Deprecated
    public static ListFragmentBinding bind(@NonNull View root
        , @Nullable Object component) {
        // The cast assumes root was inflated from list_fragment.
        return (ListFragmentBinding) ViewDataBinding.bind(component, root, AppResources.LayoutIds.list_fragment);
    }  // bindWith

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Adding the component picks the two-argument inflate.
        return ListFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }  // inflate

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Adding the component picks the four-argument inflate.
        return ListFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}  // ListFragmentBinding
