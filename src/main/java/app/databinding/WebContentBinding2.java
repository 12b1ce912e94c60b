/*
 * Holds typed references to the eight views of the web_content layout, among them a WebView, an
 * HTMLTextView and a WrapContentDraweeView, in final fields filled once by the constructor. Static
 * inflate and bind overloads call inflateInternal or ViewDataBinding.bind with the web_content
 * layout id and cast the result. The overloads without a component argument use DataBindingUtil's
 * default component. The class is abstract and declares no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;
import com.zallarel.stayg.common.WrapContentDraweeView;
import com.zallarel.stayg.util.HTMLTextView;

public abstract class WebContentBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final HTMLTextView bodyText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final WrapContentDraweeView photoView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final WebView webView;

    @Deprecated
    @NonNull
    public static WebContentBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Calls the inherited static inflateInternal unqualified; attachToParent decides whether
        // the root is added to viewGroup or only laid out against it.
        return (WebContentBinding2) inflateInternal(layoutInflater, AppResources.LayoutIds.web_content, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static WebContentBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false attach return a detached root without container layout params.
        return (WebContentBinding2) inflateInternal(layoutInflater, AppResources.LayoutIds.web_content, null, false, obj);
    }

    /**
     * Three LinearLayouts come in a row as topLayout, middleLayout and bottomLayout, so argument
     * order alone maps each to its field.
     */
    public WebContentBinding2(Object obj, View view, int i, ImageView coverImage, WrapContentDraweeView photoView, LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout, NestedScrollView scrollView, HTMLTextView bodyText, WebView webView) {
        super(obj, view, i);
        this.coverImage = coverImage;
        this.photoView = photoView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.bodyText = bodyText;
        this.webView = webView;
    }

    public static WebContentBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebContentBinding2 bind(@NonNull View view, @Nullable Object obj) {
        return (WebContentBinding2) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.web_content);
    }

    @NonNull
    public static WebContentBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebContentBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards with DataBindingUtil's default component to the deprecated four-argument
        // inflate.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
