/*
 * Concrete TitleTextBinding for a layout whose only view is its root TextView, found by tag since
 * viewsWithIds is null. It binds no variables and keeps one dirty bit that executeBindings simply
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextViewBinding extends TitleTextBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    /**
     * Null because no view needs an id lookup; the single slot requested from mapBindings is the
     * root.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1L;

    public TextViewBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, bindingIncludes, viewsWithIds));
    }

    public TextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root TextView, passed as the title view.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        // The title view is the root itself, so this same view loses its lookup tag here and then
        // receives the binding tag from setRootTag.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag value used; the initial -1 is replaced here during
            // construction.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }}
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the TextView, so clearing the flag ends the pending
            // state.
            dirtyFlags = 0;
        }
    }
}
