/*
 * Abstract binding for the web_clip layout that holds an ImageView, a ConstraintLayout and a
 * WebView as final fields, plus one bindable NavViewModel. setViewModel is left to the concrete
 * subclass, and getViewModel returns mViewModel as stored. The static inflate and bind overloads
 * end in ViewDataBinding with the web_clip layout id, using DataBindingUtil's default component
 * when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.NavViewModel;
import com.zallarel.stayg.AppResources;

public abstract class WebClipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final WebView webView;
    @Bindable
    public NavViewModel mViewModel;

    public WebClipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ConstraintLayout container
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable NavViewModel ViewModel);
    @Nullable
    public NavViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WebClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return (WebClipBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.web_clip, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WebClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (WebClipBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.web_clip, null, false, component);
    }
    @NonNull
    public static WebClipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WebClipBinding bind(@NonNull View view) {
        // The view is expected to be the root of an already inflated web_clip layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebClipBinding bind(@NonNull View view, @Nullable Object component) {
        return (WebClipBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.web_clip);
    }
}
