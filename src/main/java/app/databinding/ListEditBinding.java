/*
 * Binds the search history layout to the fields of SearchHistoryBinding and holds its one
 * variable, a PlayerViewModel under variable id 6. The static table gives six view ids slots 1 to
 * 6. The second constructor sends the mapped views up in the superclass's parameter order.
 * setVariable routes id 6 to setViewModel, which only stores the reference. The dirty flags are
 * set by invalidateAll and cleared by executeBindings, and no view reads the model in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import player.PlayerViewModel;

import com.zallarel.stayg.R;
import com.zallarel.stayg.common.BackPressEditText;

public class ListEditBinding extends SearchHistoryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set and becomes 2 once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is left to mapBindings. The highest slot here is 6, hence the array size of 7
        // below.
        sparseIntArray.put(R.id.empty_container, 1);
        sparseIntArray.put(R.id.result_list, 2);
        sparseIntArray.put(R.id.search_button, 3);
        sparseIntArray.put(R.id.result_container, 4);
        sparseIntArray.put(R.id.search_input, 5);
        sparseIntArray.put(R.id.clear_button, 6);
    }

    public ListEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ListEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text at slot 5 is cast to BackPressEditText, so the layout must use that class
        // for search_input or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[3], (BackPressEditText) bindings[5], (FrameLayout) bindings[4], (LinearLayout) bindings[0], (LinearLayout) bindings[1], (RecyclerView) bindings[2]);
        // Clears the mapping tag on the slot 0 container. setRootTag then marks the root as owned
        // by this binding.
        this.recentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // app.databinding.SearchHistoryBinding
    public void setViewModel(@Nullable PlayerViewModel viewModel) {
        // Sets no dirty bit and requests no rebind, so changing the model does not trigger a
        // binding pass.
        this.viewModel = viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // 6 is the variable id for viewModel. Any other id leaves the binding untouched and
        // returns false.
        if (6 == variableId) {
            setViewModel((PlayerViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is a single bit. No setter here adds another bit, so the flags are only
            // ever 2 or 0 after construction.
            this.mDirtyFlags = 2;
        }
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
            // Only clears the flags and writes nothing to the views.
            this.mDirtyFlags = 0;
        }
    }
}
