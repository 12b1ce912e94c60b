/*
 * Abstract binding for the thumbnail layout that holds an ImageView, a ConstraintLayout and a
 * TextView as final fields set once in the constructor. It declares no variables. The static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the thumbnail layout id, and the overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class ThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleView;

    public ThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ConstraintLayout container
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
    }
    @NonNull
    public static ThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, and this binding is still
        // what is returned.
        return (ThumbnailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.thumbnail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root view gets no layout parameters until the caller adds it
        // to a container.
        return (ThumbnailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.thumbnail, null, false, component);
    }
    @NonNull
    public static ThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ThumbnailBinding bind(@NonNull View view) {
        // The view is expected to be the root of an already inflated thumbnail layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ThumbnailBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.thumbnail);
    }
}
