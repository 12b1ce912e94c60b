/*
 * Binds a nine-view layout to ProfileHeaderBinding. It declares no variables, so its binding
 * passes only reset dirty state. The public constructor gathers the views with mapBindings and
 * sViewsWithIds. The second constructor casts each slot to its widget type, clears contentLayout's
 * tag, registers the binding on root and calls invalidateAll. mDirtyFlags, guarded by the instance
 * lock, is set to 0x1 by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class ThumbnailRowBindingImpl extends ProfileHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 through 8, so together with slot 0 the array needs the 9 entries passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.contentLayout, 1);
        sViewsWithIds.put(AppResources.IdRes.thumbnailImage, 2);
        sViewsWithIds.put(AppResources.IdRes.captionText, 3);
        sViewsWithIds.put(AppResources.IdRes.descriptionText, 4);
        sViewsWithIds.put(AppResources.IdRes.metaText, 5);
        sViewsWithIds.put(AppResources.IdRes.moreLayout, 6);
        sViewsWithIds.put(AppResources.IdRes.moreImage, 7);
        sViewsWithIds.put(AppResources.IdRes.infoText, 8);
    }

    /**
     * Starts at -1 so every bit reads dirty; invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ThumbnailRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ThumbnailRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        // requestRebind inside invalidateAll schedules the first pass rather than running it now.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps no reference to variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
