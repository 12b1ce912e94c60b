/*
 * Binds a pull-to-refresh list layout of five views to the fields of RefreshListBinding5: a header
 * row and image, a SwipeRefreshLayout and a RecyclerView. The root ConstraintLayout is kept in
 * this class's rootLayout field. The static table assigns four ids to slots 1 to 4. The
 * constructor casts and forwards them in superclass order. With no variables declared, the binding
 * only tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallarel.stayg.R;

public class SwipeRefreshBinding2 extends RefreshListBinding5 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts fully set and becomes 1 once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 has no id entry. The highest slot is 4, so the array size below is 5.
        sparseIntArray.put(R.id.header_layout, 1);
        sparseIntArray.put(R.id.header_image, 2);
        sparseIntArray.put(R.id.swipe_refresh, 3);
        sparseIntArray.put(R.id.refresh_list, 4);
    }

    public SwipeRefreshBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SwipeRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature: the image from slot 2 comes first and the
        // list from slot 4 comes last.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (SwipeRefreshLayout) bindings[3], (LinearLayout) bindings[1], (RecyclerView) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the mapping tag on the root layout. setRootTag then records this binding on the
        // root.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a pass. hasPendingBindings stays true until executeBindings clears the flag.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is all this pass does.
            this.mDirtyFlags = 0;
        }
    }
}
