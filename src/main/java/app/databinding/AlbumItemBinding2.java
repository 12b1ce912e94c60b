/*
 * Connects an album row layout of eleven views to the typed fields declared in AlbumItemBinding.
 * The static block gives each view id a slot number. The one-view constructor has mapBindings fill
 * an array from the root view, and the second constructor hands the typed slots up to the
 * superclass. The layout has no variables, so mDirtyFlags is the only state. invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.R;

public class AlbumItemBinding2 extends AlbumItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit reads as set until the constructor's invalidateAll narrows it to
     * 1.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // No id maps to slot 0, which mapBindings fills without an entry here. The highest slot is
        // 10, so the array size passed below is 11.
        sparseIntArray.put(R.id.album_layout, 1);
        sparseIntArray.put(R.id.play_icon, 2);
        sparseIntArray.put(R.id.cover_container, 3);
        sparseIntArray.put(R.id.cover_image, 4);
        sparseIntArray.put(R.id.info_layout, 5);
        sparseIntArray.put(R.id.album_title, 6);
        sparseIntArray.put(R.id.album_artist, 7);
        sparseIntArray.put(R.id.album_date, 8);
        sparseIntArray.put(R.id.album_count, 9);
        sparseIntArray.put(R.id.more_icon, 10);
    }

    public AlbumItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and stores each matched view at the slot that
        // sViewsWithIds gives for its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public AlbumItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, not slot order. Slot 4, cover_image, comes
        // first as a SimpleDraweeView, and the text views arrive as 6, 7, 9, 8.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[10], (LinearLayout) bindings[5], (LinearLayout) bindings[0], (ConstraintLayout) bindings[1], (FrameLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8]);
        // Clears the tag the mapping step read, then tags the root with this binding so it can be
        // found from the view later.
        this.actionContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so a field change never causes a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and stores nothing, so a caller cannot learn from the result
        // that an id is unknown.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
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
            // With nothing to bind, clearing the flags is the whole job. hasPendingBindings then
            // returns false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
