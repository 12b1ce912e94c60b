/*
 * Binds a layout that has no variables and no observed data. The constructor collects its seven
 * views once through mapBindings, with the root ConstraintLayout in slot 0, and hands them to
 * ScrollListBinding. The binding methods only manage mDirtyFlags: invalidateAll() sets it to 1 and
 * schedules a pass, and executeBindings() resets it to 0 so hasPendingBindings() reports false
 * afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RefreshListBinding4 extends ScrollListBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Slots 1–6 are found by view id; slot 0 is not listed because it holds the root view.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.imageView2, 1);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.simpleDraweeView, 2);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.swipeRefreshLayout, 3);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.nestedScrollView2, 4);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.recyclerView2, 5);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.progressBar, 6);
    }

    public long mDirtyFlags = -1;

    public RefreshListBinding4(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 7 covers the root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEW_IDS));
    }

    public RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ScrollListBinding's parameter order, so slot numbers are not ascending;
        // bindings[0], the root, becomes contentLayout.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.facebook.drawee.view.SimpleDraweeView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3], (android.widget.ProgressBar) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.core.widget.NestedScrollView) bindings[4]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // This runs after this class's field initializers, which Java applies once super(...)
        // returns, so mDirtyFlags moves from -1 to 1 here.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with localFieldCount 0, no data is ever registered for
        // observation.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
