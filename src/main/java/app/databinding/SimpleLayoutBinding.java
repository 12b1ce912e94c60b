/*
 * Binds the dialog-style layout to its parent ProfileBinding, with no variables and no listeners.
 * The constructor maps the root's views into a nine-slot array, casts each slot to the type the
 * parent constructor expects, and marks a full rebind. Slots 1 to 8 come from the id table, and
 * slot 0 is the root ConstraintLayout. The rebind sets nothing on any view: executeBindings only
 * clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBinding extends ProfileBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll lowers it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.endGuideline, 1);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.startGuideline, 2);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.contentLayout, 3);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.titleText, 4);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.scrollView, 5);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.messageText, 6);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.positiveButton, 7);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.negativeButton, 8);
    }

    public SimpleLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is the array length and must exceed the highest slot, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Moving a view to another slot or changing its widget type in the layout makes one of
        // these casts throw ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.core.widget.NestedScrollView) bindings[5],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4]);
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from the constructor until the first executeBindings clears the
        // flags.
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
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Runs under the instance lock and only clears the flags; there is nothing to write to the
     * views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
