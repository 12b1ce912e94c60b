/*
 * Binds a layout of eight views to InfoItemBinding, with no variables or expressions to apply. The
 * public constructor collects the views into an array through mapBindings and sViewsWithIds. The
 * second constructor casts each slot to its widget type, clears infoLayout's tag, registers the
 * binding on root and schedules a first pass. mDirtyFlags is the only mutable state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class CoverBindingImpl extends InfoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 through 7, so together with slot 0 the array needs the 8 entries passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.coverLayout, 1);
        sViewsWithIds.put(AppResources.IdRes.coverImage, 2);
        sViewsWithIds.put(AppResources.IdRes.coverOverlay, 3);
        sViewsWithIds.put(AppResources.IdRes.titleText, 4);
        sViewsWithIds.put(AppResources.IdRes.subtitleText, 5);
        sViewsWithIds.put(AppResources.IdRes.coverIcon, 6);
        sViewsWithIds.put(AppResources.IdRes.infoText, 7);
    }

    /**
     * Starts at -1 so every bit reads dirty, but the constructor's invalidateAll replaces it with
     * 0x1 before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public CoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.infoLayout.setTag(null);
        setRootTag(root);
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
