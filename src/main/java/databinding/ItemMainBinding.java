/*
 * Extends the home banner binding with one field, vpMain, that refers to the same ViewPager2 as
 * the inherited pager field, so code can use either name. Instances come from inflating or binding
 * the item_main layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.HomeBannerBinding;
import com.zallarel.stayg.AppResources;

/**
 * Home feed row (LayoutIds.item_main): the main_banner views, with the page slider also under the
 * name MainAdapter reads (vpMain).
 */
public class ItemMainBinding extends HomeBannerBinding {
    @NonNull
    public final ViewPager2 vpMain;

    public ItemMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        // Read after super has run, so vpMain holds whatever the superclass constructor stored in
        // pager; changes through either name affect one view.
        this.vpMain = this.pager;
    }

    @NonNull
    public static ItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always uses the default DataBindingComponent; no overload takes one.
        return ViewDataBinding.<ItemMainBinding>inflateInternal(inflater, AppResources.LayoutIds.item_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainBinding bind(@NonNull View view) {
        return (ItemMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.item_main);
    }
}
