/*
 * Holds the banner layout's two constraint layouts, its dot indicator and its ViewPager2, plus a
 * bindable MainViewModel reference. Static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with AppResources.LayoutIds.banner. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and call the deprecated
 * ones. Subclasses decide what setPagerModel does, while getPagerModel only reads the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zallarel.stayg.AppResources;
import com.zallarel.stayg.common.InfiniteViewPagerDotView;

public abstract class BannerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final InfiniteViewPagerDotView dotIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Written by subclass implementations of setPagerModel; read back as-is by getPagerModel, so
     * it stays null until a model is set.
     */
    @androidx.databinding.Bindable
    public app.user.MainViewModel mPagerModel;
    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , ConstraintLayout bannerLayout
        , InfiniteViewPagerDotView dotIndicator
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.bannerLayout = bannerLayout;
        this.dotIndicator = dotIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the concrete binding can store the model and schedule any view updates it needs.
     */
    public abstract void setPagerModel(@Nullable app.user.MainViewModel pagerModel);

    @Nullable
    public app.user.MainViewModel getPagerModel() {
        return mPagerModel;
    }

    @Deprecated
    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lends its layout params but leaves the
        // view unattached.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.banner, root,
            attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // No parent is used, so the view gets no parent-derived layout params.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.banner, null, false,
            component);
    }

    public static BannerBinding bind(@NonNull View root) {
        // This looks recursive but is not: the extra component argument selects the two-argument
        // overload.
        return BannerBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }  // bind

    @Deprecated
    public static BannerBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root was inflated from the banner layout; the layout id tells the
        // library which binding to create.
        return (BannerBinding) ViewDataBinding.bind(component, root, AppResources.LayoutIds.banner);
    }  // bindWith

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Adding the component picks the two-argument inflate, which inflates without a parent.
        return BannerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }  // inflate

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Adding the component picks the four-argument inflate rather than calling this method
        // again.
        return BannerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}  // BannerBinding
