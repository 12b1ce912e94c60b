/*
 * Concrete binding for a layout whose root FrameLayout holds a FragmentContainerView. It finds the
 * two views, passes them to FragmentHostBinding, and accepts a NavViewModel under variable id 4.
 * Storing the model sets no dirty bit, and executeBindings only clears the flags, so the model is
 * held for callers without being written into any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.NavViewModel;

import com.zallarel.stayg.AppResources;

public class FragmentContainerBinding extends FragmentHostBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Index 1 goes to the container view. Index 0 is the root, so mapBindings is asked for two
        // slots.
        viewsWithIds.put(AppResources.IdRes.fragment_container, 1);
    }
    public long dirtyFlags = -1L;

    public FragmentContainerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, bindingIncludes, viewsWithIds));
    }

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the FragmentContainerView and bindings[0] is the root FrameLayout, passed
        // in the superclass's parameter order.
        super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[1], (android.widget.FrameLayout) bindings[0]);
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 as the all-invalid value; hasPendingBindings reports any nonzero value as
            // pending.
            dirtyFlags = 2;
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
        // Only id 4 is accepted. Any other id returns false, so the caller can tell that the
        // variable was not taken.
        if (4 == variableId) {
            // The cast throws ClassCastException if an object other than a NavViewModel arrives
            // with id 4.
            setViewModel((NavViewModel) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable NavViewModel ViewModel) {
        // Only stores the field. No dirty bit or property notification follows, so no rebind is
        // scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
