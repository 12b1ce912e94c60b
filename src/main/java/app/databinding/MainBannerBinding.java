/*
 * Holds typed references to the five views of the main_banner layout: a thumbnail image, a list, a
 * title, a MainBannerView and a ViewPager2. It declares no bindable variables and no setters.
 * Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the main_banner layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zallarel.stayg.AppResources;
import com.zallarel.stayg.main.MainBannerView;

public abstract class MainBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;
    @NonNull
    public final MainBannerView banner;
    @NonNull
    public final ViewPager2 pager;
    /**
     * Arguments are stored by position and type, not by parameter name: the ImageView goes to
     * thumbnail, the RecyclerView to list, the TextView to title, the MainBannerView to banner and
     * the ViewPager2 to pager. Reorder fields and parameters only together.
     */
    public MainBannerBinding(Object localFieldCount_, View argvRoot, int argContainer, ImageView banner, RecyclerView pager, TextView viewPager2, MainBannerView thumbnail, ViewPager2 title) {
        super(localFieldCount_, argvRoot, argContainer);
        this.thumbnail = banner;
        this.list = pager;
        this.title = viewPager2;
        this.banner = thumbnail;
        this.pager = title;
    }

    @NonNull
    public static MainBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean xValue) {
        return MainBannerBinding.inflate(layoutInflater, viewGroup, xValue, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean xValue, @Nullable Object argProvider) {
        return (MainBannerBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.main_banner, viewGroup, xValue, argProvider);
    }

    @NonNull
    @Deprecated
    public static MainBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object viewGroup) {
        // Here the Object argument is the binding component; no parent is used and nothing is
        // attached.
        return (MainBannerBinding)ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.main_banner, null, false, viewGroup);
    }

    public static MainBannerBinding bind(@NonNull View view) {
        return MainBannerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainBannerBinding bind(@NonNull View view, @Nullable Object object) {
        return (MainBannerBinding)ViewDataBinding.bind(object, view, AppResources.LayoutIds.main_banner);
    }

    @NonNull
    public static MainBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a DataBindingComponent, so overload resolution picks the (LayoutInflater, Object)
        // version above.
        return MainBannerBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
