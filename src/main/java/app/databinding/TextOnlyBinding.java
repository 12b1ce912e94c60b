/*
 * Base class for the textOnly binding, holding a single TextView. Each inflate overload fills in
 * DataBindingUtil.getDefaultComponent() when no component is given and reaches inflateInternal
 * with LayoutIds.textOnly. The bind overloads end in ViewDataBinding.bind, and the result is cast
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources.LayoutIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TextOnlyBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * Keeps the view as given and passes _localFieldCount to ViewDataBinding.
     */
    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Uses no parent and no attachment, so the root's layout params are not resolved.
     */
    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params when non-null, and attachToRoot set to true adds the view to it.
     */
    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.textOnly, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.textOnly, null, false, component);
    }
    /**
     * view must be the root of a LayoutIds.textOnly layout, or the cast below fails.
     */
    public static TextOnlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextOnlyBinding bind(@NonNull View view, @Nullable Object component) {
        return (TextOnlyBinding)bind(component, view, LayoutIds.textOnly);
    }
}
