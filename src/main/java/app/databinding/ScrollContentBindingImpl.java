/*
 * Binds a 13-view layout to ScrollContentBinding and accepts one variable, a NavViewModel handler
 * under binding id 4. mapBindings fills the view array. The second constructor casts each slot,
 * clears rootLayout's tag, registers the binding on root and schedules a pass with the 0x2 flag.
 * setHandler only stores the reference, and executeBindings applies nothing from it. A pass just
 * clears mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class ScrollContentBindingImpl extends ScrollContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 through 12, so together with slot 0 the array needs the 13 entries
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.titleText, 1);
        sViewsWithIds.put(AppResources.IdRes.closeButton, 2);
        sViewsWithIds.put(AppResources.IdRes.scrollView, 3);
        sViewsWithIds.put(AppResources.IdRes.firstLineText, 4);
        sViewsWithIds.put(AppResources.IdRes.secondLineText, 5);
        sViewsWithIds.put(AppResources.IdRes.thirdLineText, 6);
        sViewsWithIds.put(AppResources.IdRes.fourthLineText, 7);
        sViewsWithIds.put(AppResources.IdRes.checkLayout, 8);
        sViewsWithIds.put(AppResources.IdRes.checkImage, 9);
        sViewsWithIds.put(AppResources.IdRes.checkText, 10);
        sViewsWithIds.put(AppResources.IdRes.confirmLayout, 11);
        sViewsWithIds.put(AppResources.IdRes.confirmText, 12);
    }

    /**
     * Starts at -1 so every bit reads dirty; the constructor's invalidateAll narrows it to 0x2
     * before returning.
     */
    public long mDirtyFlags = -1L;

    public ScrollContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ScrollContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 4 is the binding id of the handler variable
            if (4 == variableId) {
                // Casts without checking, so a variable of another type throws ClassCastException.
                setHandler((app.dialog.NavViewModel) variable);
            }
            else {
                // Reports false so the caller knows this binding has no variable with that id.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.dialog.NavViewModel Handler) {
        // Stores the reference only: mDirtyFlags stays as it is, no rebind is requested and no
        // property change is announced.
        this.handler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Example: after construction the flags are 0x2 and hasPendingBindings is true; this
            // pass sets them to 0 and it turns false.
            mDirtyFlags = 0;
        }
    }
}
