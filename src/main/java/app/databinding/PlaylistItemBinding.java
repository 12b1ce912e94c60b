package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;
import player.PlayerViewModel;

/**
 * ContentListBinding with no binding expressions, so executeBindings only clears the dirty state.
 */
public class PlaylistItemBinding extends ContentListBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.content_top_list, 1);
        sViewsWithIds.put(AppResources.IdRes.content_top_container, 2);
        sViewsWithIds.put(AppResources.IdRes.content_middle_list, 3);
        sViewsWithIds.put(AppResources.IdRes.content_middle_container, 4);
        sViewsWithIds.put(AppResources.IdRes.content_image, 5);
        sViewsWithIds.put(AppResources.IdRes.content_title, 6);
        sViewsWithIds.put(AppResources.IdRes.content_subtitle, 7);
        sViewsWithIds.put(AppResources.IdRes.content_bottom_layout, 8);
        sViewsWithIds.put(AppResources.IdRes.content_bottom_text, 9);
        sViewsWithIds.put(AppResources.IdRes.content_bottom_list, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;

    public PlaylistItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots: the root at index 0 plus the ten ids in sViewsWithIds (indices 1 to 10). A new
        // id needs both a new index and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PlaylistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ContentListBinding's parameter order, not slot order, so the image at
        // slot 5 comes first. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is mapped by now, so the tag used to locate it is cleared.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PlayerViewModel _viewModel) {
        // Only stores the value; no expression reads it, so no rebind is requested.
        this.viewModel = _viewModel;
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
     * Sets the binding variable to the given value.
     *
     * @param variableId The identifier of the variable in the layout to assign.
     * @param value The value to assign to the variable.
     * @return {@code true} if the variable was set successfully, {@code false} otherwise, such as if no variable with the given {@code variableId} exists in this binding.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value)  {
        boolean variableSet = true;
        // 6 is the only id accepted; any other id is reported as not set.
        if (6 == variableId) {
            setViewModel((PlayerViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Invalidates all binding expressions and marks the binding dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value with 0x2; any nonzero value keeps
            // hasPendingBindings true until executeBindings resets it to 0.
            dirtyFlags = 0x2L;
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
