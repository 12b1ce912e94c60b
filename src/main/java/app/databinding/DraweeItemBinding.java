/*
 * Concrete binding for a layout with a ConstraintLayout root and one SimpleDraweeView. It maps two
 * slots, passes them to ProfileImageBinding and binds no data. The dirty mask only records whether
 * the first pass has run: invalidateAll sets it to 0x1 and requests a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public class DraweeItemBinding extends ProfileImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is found by this id, while slot 0, the root, has no entry and is filled by
        // mapBindings from its tag.
        sViewsWithIds.put(AppResources.IdRes.drawee_image, 1);
    }

    /**
     * -1 sets every bit, so hasPendingBindings returns true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public DraweeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    public DraweeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (SimpleDraweeView) bindings[1]
            , (ConstraintLayout) bindings[0]
        );
        this.root.setTag(null);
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
        // The layout declares no variables, so every id is accepted and true is returned without
        // storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        // Only the flags are cleared, because there are no expressions to evaluate.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
