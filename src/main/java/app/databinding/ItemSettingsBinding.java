/*
 * Binds a settings row layout to the view fields of ActionBarBinding: a divider, five icons, three
 * linear layouts and a title. The static table maps nine view ids to slots 1 to 9. The constructor
 * pulls each typed view from the array that mapBindings builds and passes them to the superclass
 * in its parameter order. The row declares no variables, so the binding only tracks a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.R;

public class ItemSettingsBinding extends ActionBarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 means every bit is set before construction. The constructor's invalidateAll then replaces
     * it with 1.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 has no id entry and is filled by mapBindings. With slots up to 9, the array size
        // below is 10.
        sparseIntArray.put(R.id.top_divider, 1);
        sparseIntArray.put(R.id.action_icon, 2);
        sparseIntArray.put(R.id.action_layout, 3);
        sparseIntArray.put(R.id.action_title, 4);
        sparseIntArray.put(R.id.action_arrow, 5);
        sparseIntArray.put(R.id.icon_row, 6);
        sparseIntArray.put(R.id.row_icon_start, 7);
        sparseIntArray.put(R.id.row_icon_center, 8);
        sparseIntArray.put(R.id.row_icon_end, 9);
    }

    public ItemSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order. For example, the first
        // argument is slot 1, the divider View, and slot 0 appears eighth as a LinearLayout.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[6], (TextView) bindings[4]);
        // Drops the tag used during mapping. setRootTag then links the root view back to this
        // binding.
        this.centerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so this always reports no change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings. Because the flag is 1, hasPendingBindings returns true until
        // that pass runs.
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
            // Nothing in the layout depends on data, so clearing the flag is all that a binding
            // pass does.
            this.mDirtyFlags = 0;
        }
    }
}
