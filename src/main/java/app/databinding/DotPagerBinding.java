/*
 * Binds a banner layout and holds a MainViewModel. The root FrameLayout and four id-mapped views
 * fill five binding slots. The model arrives through setVariable under id 6, or directly through
 * setPagerModel, and is kept in mPagerModel. Setting it changes neither dirtyFlags nor calls
 * requestRebind. invalidateAll sets a flag and schedules a rebind, but executeBindings only clears
 * the flags, so this class never writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.user.MainViewModel;

import com.zallarel.stayg.AppResources.IdRes;
import com.zallarel.stayg.common.InfiniteViewPagerDotView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DotPagerBinding extends BannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(IdRes.containerLayout, 1);
        VIEWS_WITH_IDS.put(IdRes.pagerLayout, 2);
        VIEWS_WITH_IDS.put(IdRes.viewPager, 3);
        VIEWS_WITH_IDS.put(IdRes.dotView, 4);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public DotPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public DotPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order: slot 4 (dotView) is passed before slot 3
        // (viewPager). Each cast must stay matched to its slot.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (InfiniteViewPagerDotView) bindings[4]
            , (ViewPager2) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is set to false for any id other than 6, so the caller learns that
        // the variable was not taken.
        boolean variableSet = true;
            // 6 is the binding id of the view model variable
            if (6 == variableId) {
                setPagerModel((MainViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPagerModel(@Nullable MainViewModel ViewModel) {
        this.mPagerModel = ViewModel;
    }

}
