/*
 * Concrete binding for the home banner layout. mapBindings fills six slots, five of them by view
 * id, and passes them to the MainBannerBinding superclass, while the root ConstraintLayout in slot
 * 0 is kept here as mainLayout. No data is bound, so the dirty mask only records that the first
 * pass is pending: invalidateAll sets it to 0x1 and requests a rebind, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zallarel.stayg.AppResources;
import com.zallarel.stayg.main.MainBannerView;

public class HomeBannerBinding extends MainBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the constructor reads from the bindings array; slot
        // 0, the root, has no entry and comes from its tag.
        sViewsWithIds.put(AppResources.IdRes.banner_title, 1);
        sViewsWithIds.put(AppResources.IdRes.banner_image, 2);
        sViewsWithIds.put(AppResources.IdRes.banner_pager, 3);
        sViewsWithIds.put(AppResources.IdRes.banner_list, 4);
        sViewsWithIds.put(AppResources.IdRes.main_banner_view, 5);
    }

    @NonNull
    public final ConstraintLayout mainLayout;
    /**
     * -1 sets every bit, so hasPendingBindings returns true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public HomeBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    public HomeBannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (MainBannerView) bindings[5]
            , (ViewPager2) bindings[3]
        );
        // Slot 0 is cast and kept in this class instead of being passed to the superclass
        // constructor.
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and true is returned without storing anything, because the layout
        // declares no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
