/*
 * Concrete binding for the song info layout. mapBindings fills nine slots, eight of them by view
 * id and slot 0 for the root ConstraintLayout, and the constructor passes them to
 * MainContentBinding in the superclass's parameter order rather than in slot order. The layout has
 * no variables or expressions, so the dirty mask only marks the first pass: invalidateAll sets it
 * to 0x1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class SongInfoBinding extends MainContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.background_view, 1);
        sViewsWithIds.put(AppResources.IdRes.icon_image, 2);
        sViewsWithIds.put(AppResources.IdRes.title_view, 3);
        sViewsWithIds.put(AppResources.IdRes.content_layout, 4);
        sViewsWithIds.put(AppResources.IdRes.action_layout, 5);
        sViewsWithIds.put(AppResources.IdRes.bottom_layout, 6);
        sViewsWithIds.put(AppResources.IdRes.description_view, 7);
        sViewsWithIds.put(AppResources.IdRes.arrow_image, 8);
    }

    public long dirtyFlags = -1;

    public SongInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    public SongInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the type of the view in its slot; for example, slot 5 is
        // action_layout as a ConstraintLayout and slot 8 is arrow_image as an ImageView.
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[3]
        );
        this.divider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending, including the starting -1.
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
        // Returns true for any id without storing anything, because the layout has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset; there is nothing to apply to the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
