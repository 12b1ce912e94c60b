/*
 * Binds a card layout that has no variables and no observed data. The constructor gathers its
 * seven views once through mapBindings, with the root ConstraintLayout in slot 0, and passes them
 * to ThumbnailCardBinding. After that only mDirtyFlags changes: invalidateAll() sets it to 1 and
 * executeBindings() sets it back to 0, which is all hasPendingBindings() checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThumbnailCardBinding2 extends ThumbnailCardBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Slots 1–6 are located by view id; slot 0 is the root and is read from bindings[0] as
        // contentLayout.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.cardView2, 1);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.simpleDraweeView2, 2);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView, 3);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView11, 4);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.imageView3, 5);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView12, 6);
    }

    public long mDirtyFlags = -1;

    public ThumbnailCardBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 7 sizes the array for slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEW_IDS));
    }

    public ThumbnailCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (android.widget.ImageView) bindings[5], (com.facebook.drawee.view.SimpleDraweeView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the -1 start value with 1 and
        // schedules the first pass, which has nothing to bind.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every variableId without storing anything.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flag is what lets
            // hasPendingBindings() return false.
            mDirtyFlags = 0;
        }
    }

}
