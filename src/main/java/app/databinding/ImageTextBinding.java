/*
 * Concrete ThumbnailBinding that locates a label text and an icon by id under a ConstraintLayout
 * root and tracks one dirty bit. It binds no variables and executeBindings only clears the flag,
 * so after construction the views keep whatever the layout set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class ImageTextBinding extends ThumbnailBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Indexes 1 and 2 sit after the root at index 0, which gives the three slots requested
        // from mapBindings.
        viewsWithIds.put(AppResources.IdRes.label_text, 1);
        viewsWithIds.put(AppResources.IdRes.label_icon, 2);
    }
    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ImageTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, bindingIncludes, viewsWithIds));
    }

    public ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon comes from index 2, the root from index 0 and the label from index 1, reordered
        // to match the superclass's parameters.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[1]);
        // Clears the lookup tag before setRootTag tags the root with this binding, so the binding
        // can be found from its root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variable or expression adds further bits.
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
        // Resetting the flag to 0 is the whole rebind; afterwards hasPendingBindings reports
        // false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
