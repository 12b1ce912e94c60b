/*
 * Binds an eight-view layout holding a WebView, an HTMLTextView and an image view to
 * WebContentBinding2, with no variables to apply. mapBindings fills the view array. The second
 * constructor casts each slot, clears topLayout's tag, registers the binding on root and calls
 * invalidateAll to schedule a pass. That pass only resets mDirtyFlags, the lock-guarded state that
 * hasPendingBindings reports on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class WebContentBindingImpl extends WebContentBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 through 7, so together with slot 0 the array needs the 8 entries passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.headerLayout, 1);
        sViewsWithIds.put(AppResources.IdRes.closeButton, 2);
        sViewsWithIds.put(AppResources.IdRes.webView, 3);
        sViewsWithIds.put(AppResources.IdRes.webScrollView, 4);
        sViewsWithIds.put(AppResources.IdRes.imageContentLayout, 5);
        sViewsWithIds.put(AppResources.IdRes.contentImage, 6);
        sViewsWithIds.put(AppResources.IdRes.contentHtmlText, 7);
    }

    /**
     * Starts at -1 so every bit reads dirty; invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public WebContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WebContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.zallarel.stayg.common.WrapContentDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.zallarel.stayg.util.HTMLTextView) bindings[7]
            , (android.webkit.WebView) bindings[3]
            );
        this.topLayout.setTag(null);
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
        // Returns true for any variableId and keeps no reference to variable.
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
