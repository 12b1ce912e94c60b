/*
 * Binds an image card layout with no variables. The root FrameLayout and three id-mapped views
 * fill four slots, which are handed to ImageCardBinding. dirtyFlags records only whether the first
 * rebind is still pending, because executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources.IdRes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageCardBinding2 extends ImageCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(IdRes.imageFrame, 1);
        VIEWS_WITH_IDS.put(IdRes.photoImage, 2);
        VIEWS_WITH_IDS.put(IdRes.overlayImage, 3);
    }
    public long dirtyFlags = -1L;

    public ImageCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public ImageCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: overlayImage (slot 3) goes first and the
        // root (slot 0) goes third.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (SimpleDraweeView) bindings[2]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
        );
        // Removes the marker tag that mapBindings read from the root.
        this.leftFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Stays non-zero, so hasPendingBindings returns true, until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
