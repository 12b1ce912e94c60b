/*
 * Abstract binding for the fragment_host layout that holds its FragmentContainerView, its
 * FrameLayout and one bindable NavViewModel. A concrete subclass implements setViewModel, and
 * getViewModel returns the mViewModel field as stored. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_host layout id.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.dialog.NavViewModel;
import com.zallarel.stayg.AppResources;

public abstract class FragmentHostBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentHost;
    @NonNull
    public final FrameLayout frame;
    @Bindable
    public NavViewModel mViewModel;

    /**
     * The views are stored as final fields once; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentHost
        , FrameLayout frame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHost = fragmentHost;
        this.frame = frame;
    }
    public abstract void setViewModel(@Nullable NavViewModel ViewModel);
    @Nullable
    public NavViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentHostBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.fragment_host, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a container.
        return (FragmentHostBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.fragment_host, null, false, component);
    }
    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of an already inflated fragment_host layout.
     */
    public static FragmentHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHostBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHostBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.fragment_host);
    }
}
