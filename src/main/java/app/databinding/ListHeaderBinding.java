package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

/**
 * RecyclerBinding holding only a root and one list, with no binding expressions.
 */
public class ListHeaderBinding extends RecyclerBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.header_list, 1);
    }

    public ListHeaderBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 slots: the root at index 0 and header_list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root first and list second, matching RecyclerBinding's parameter order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // rootLayout is slot 0, set by the superclass; its lookup tag is cleared once mapped.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Last step, after all fields are assigned.
        invalidateAll();
    }

    /**
     * Makes a synchronized check if requestRebind was called.
     *
     * @return true if the binding was marked as dirty; otherwise, false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ignores the given variable; nothing in this layout is bound to it.
     *
     * @param variableId The identifier of the variable in the layout to assign.
     * @param value The value to assign to the variable.
     * @return always {@code true}.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Invalidates all binding expressions and marks the binding dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initial value; nonzero keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @param localFieldId The local field ID to invalidate.
     * @param object       The new value of the field.
     * @param fieldId      The ID of the field that may be affected.
     * @return {@code true} if the field invalidation is active after this method executes; {@code false} otherwise.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags; there are no binding expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
