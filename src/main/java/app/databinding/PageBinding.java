/*
 * Declares the shared view fields and the viewModel variable for the page layout, plus static
 * factories that inflate or attach a binding for it. Every inflate and bind path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the page layout id and casts the
 * result. The concrete binding the library builds for that layout must therefore extend this
 * class. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setViewModel(), and getViewModel() only returns the field they store into.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.dialog.NavViewModel;

public abstract class PageBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView1;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView3;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView4;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout1;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout2;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout3;
    @androidx.annotation.NonNull
    public final android.view.View view1;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView1;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView3;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView4;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView5;
    @androidx.annotation.NonNull
    public final android.webkit.WebView webView1;
    @androidx.annotation.NonNull
    public final android.webkit.WebView webView2;
    // variables
    @androidx.databinding.Bindable
    public NavViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * Each view argument is stored as given, with no null check.
     */
    public PageBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView1, android.widget.TextView textView1, android.widget.ImageView imageView2, android.widget.ImageView imageView3, android.widget.ImageView imageView4, android.widget.LinearLayout linearLayout1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout linearLayout3, android.view.View view1, androidx.core.widget.NestedScrollView scrollView1, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.webkit.WebView webView1, android.webkit.WebView webView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout1 = linearLayout1;
        this.constraintLayout1 = constraintLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.view1 = view1;
        this.scrollView1 = scrollView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.webView1 = webView1;
        this.webView2 = webView2;
    }

    /**
     * getViewModel() returns whatever an implementation last stored in viewModel, and null until
     * one does.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable NavViewModel viewModel);

    @androidx.annotation.Nullable
    public NavViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delegates to the four-argument overload with the default component. With attachToRoot false,
     * root only supplies layout parameters and the view is not added to it.
     */
    @androidx.annotation.NonNull
    public static PageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the binding created for the page layout id being a PageBinding
        // subclass.
        return (PageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.page, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is left detached.
        return (PageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.page, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static PageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Routes through the deprecated component overload, passing the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view instead of inflating a new one; the cast in the overload
     * below assumes root came from the page layout.
     */
    public static PageBinding bind(@androidx.annotation.NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageBinding bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        // ViewDataBinding.bind picks the binding class from the layout id given here, not from the
        // view itself.
        return (PageBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, root, com.zallarel.stayg.AppResources.LayoutIds.page);
    }
}
