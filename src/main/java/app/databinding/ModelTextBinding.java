/*
 * Declares the binding for the model_text layout: one TextView plus a bindable EmptyTextViewModel
 * that subclasses store through setModel. Every inflate overload ends in inflateInternal with the
 * model_text layout id, and both bind overloads end in the library's bind with that same id.
 * Overloads without a component argument fill in DataBindingUtil's default component before
 * delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui2.EmptyTextViewModel;

public abstract class ModelTextBinding extends ViewDataBinding {
    /**
     * Returned as-is by getModel, and null until something assigns it.
     */
    @Bindable
    public EmptyTextViewModel model;

    @NonNull
    public final TextView textView;

    public ModelTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    @Deprecated
    public static ModelTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.model_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModelTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent to attach to, attachToRoot is fixed to false, so the inflated root is
        // returned detached.
        return inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.model_text, null, Boolean.FALSE, component);
    }

    @NonNull
    public static ModelTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument overload, so this path still reaches
        // inflateInternal with model_text.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModelTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModelTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the library maps the model_text layout id to a subclass of
        // this type. A view inflated from another layout fails here.
        return (ModelTextBinding)bind(component, view, com.zallarel.stayg.AppResources.LayoutIds.model_text);
    }

    /**
     * Subclasses implement the write and any rebind. getModel just reads the field.
     */
    public abstract void setModel(@Nullable EmptyTextViewModel model);

    @Nullable
    public EmptyTextViewModel getModel() {
        return model;
    }
}
