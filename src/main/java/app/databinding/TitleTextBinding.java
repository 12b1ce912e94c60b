/*
 * Abstract binding for the title_text layout, with a single TextView and no variables. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the title_text layout id and each
 * bind overload ends in ViewDataBinding.bind; the overloads without a component pass
 * DataBindingUtil's default, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public abstract class TitleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        // _localFieldCount is forwarded unchanged, since this class itself observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (TitleTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.title_text, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TitleTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.title_text, null, false, component);
    }
    @NonNull
    public static TitleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TitleTextBinding bind(@NonNull View view) {
        // The view is expected to be the root of an already inflated title_text layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitleTextBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.title_text);
    }
}
