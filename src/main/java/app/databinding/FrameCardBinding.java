/*
 * Binds a layout that has no variables and no observed data. The constructor finds its views once
 * through mapBindings and hands them to TextCardBinding. After that, the binding methods only keep
 * mDirtyFlags consistent: invalidateAll() marks it dirty and asks for a rebind, and
 * executeBindings() just clears it, so hasPendingBindings() turns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameCardBinding extends TextCardBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Slots 1–6 are found by view id. Slot 0 is not listed because it holds the root
        // FrameLayout, which the second constructor reads directly from bindings[0].
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.constraintLayout3, 1);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.cardView, 2);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView9, 3);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView10, 4);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.frameLayout, 5);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.simpleDraweeView, 6);
    }

    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout2;

    public long mDirtyFlags = -1;

    public FrameCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 7 sizes the array to hold slot 0 plus the six slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEW_IDS));
    }

    public FrameCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in TextCardBinding's parameter order, not slot order, so each cast must
        // match the slot that SPARSE_VIEW_IDS gave that id.
        super(bindingComponent, root, 0, (com.facebook.drawee.view.SimpleDraweeView) bindings[6], (androidx.cardview.widget.CardView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.FrameLayout) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.frameLayout2 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag now that mapping is done; setRootTag() then tags the root with
        // this binding.
        this.frameLayout2.setTag(null);
        setRootTag(root);
        // Java runs this class's field initializers after super(...) returns, so mDirtyFlags is
        // already -1 here and this call replaces it with 1.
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
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting the flag is the whole pass and makes
            // hasPendingBindings() return false afterwards.
            mDirtyFlags = 0;
        }
    }

}
