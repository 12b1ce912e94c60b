/*
 * Holds the empty-state layout's frame and message text view and offers static ways to inflate or
 * bind that layout. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with AppResources.LayoutIds.empty_view. The shorter factories fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated overloads that take a
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public abstract class EmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView message;
    public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame
        , TextView message
    ) {
        // The views are stored in argument order, so callers must pass the frame first and the
        // message second.
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.message = message;
    }

    @Deprecated
    @NonNull
    public static EmptyViewBinding inflateWith(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false supplies layout params without adding the view
        // to root.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.empty_view, root,
            attachToRoot, component);
    }  // inflateWith

    @Deprecated
    @NonNull
    public static EmptyViewBinding inflateDetached(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent, so the view is unattached and has no parent-derived layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.empty_view, null,
            false, component);
    }  // inflateDetached

    public static EmptyViewBinding bind(@NonNull View root) {
        // The default component may be null; bindWith passes it on unchanged.
        return EmptyViewBinding.bindWith(root, DataBindingUtil.getDefaultComponent());
    }  // bind

    @Deprecated
    public static EmptyViewBinding bindWith(@NonNull View root, @Nullable Object component) {
        // The cast assumes root was inflated from empty_view.
        return (EmptyViewBinding) ViewDataBinding.bind(component, root, AppResources.LayoutIds.empty_view);
    }  // bindWith

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return EmptyViewBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }  // inflate

    @NonNull
    public static EmptyViewBinding inflateAttached(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true only attaches when root is non-null.
        return EmptyViewBinding.inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }  // inflateAttached

}  // EmptyViewBinding
