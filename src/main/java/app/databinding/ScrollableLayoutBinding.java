/*
 * Binds a scrollable search panel layout of fourteen views to the fields of SearchPanelBinding. It
 * also keeps the root ConstraintLayout in its own rootLayout field, because the superclass
 * constructor does not take slot 0. The static table maps thirteen ids to slots 1 to 13. The
 * constructor casts each array entry to the type the superclass expects. The panel declares no
 * variables, so a binding pass only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallarel.stayg.R;
import com.zallarel.stayg.common.BackPressEditText;

public class ScrollableLayoutBinding extends SearchPanelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit until invalidateAll sets the flag to 1 in the constructor.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // No id maps to slot 0. Slots run to 13, so the size passed below is 14.
        sparseIntArray.put(R.id.scroll_view, 1);
        sparseIntArray.put(R.id.top_layout, 2);
        sparseIntArray.put(R.id.empty_container, 3);
        sparseIntArray.put(R.id.result_list, 4);
        sparseIntArray.put(R.id.search_button, 5);
        sparseIntArray.put(R.id.back_button, 6);
        sparseIntArray.put(R.id.result_container, 7);
        sparseIntArray.put(R.id.search_input, 8);
        sparseIntArray.put(R.id.clear_button, 9);
        sparseIntArray.put(R.id.option_button, 10);
        sparseIntArray.put(R.id.divider, 11);
        sparseIntArray.put(R.id.overlay_container, 12);
        sparseIntArray.put(R.id.title_image, 13);
    }

    public ScrollableLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ScrollableLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast to BackPressEditText and slot 1 to ScrollView. A layout using other
        // classes for those ids fails here with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[13], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[5], (BackPressEditText) bindings[8], (ImageView) bindings[10], (View) bindings[11], (ScrollView) bindings[1], (FrameLayout) bindings[12], (FrameLayout) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4]);
        // Slot 0 is taken separately because it is the only mapped view not passed to super.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The mapping tag on the root layout is cleared before setRootTag tags the root with this
        // binding.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id and keeps nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks for a binding pass. Until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data, so resetting the flag is the entire pass.
            this.mDirtyFlags = 0;
        }
    }
}
