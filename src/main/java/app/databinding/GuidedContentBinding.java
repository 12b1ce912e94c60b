/*
 * Binds a tree of nine views (the root plus the eight in the id table) into ProfileBinding's typed
 * fields and holds no variables. The constructor maps the views, clears one binding tag, stores
 * this binding on the root and then calls invalidateAll. invalidateAll sets a dirty bit and asks
 * for a rebind. executeBindings later clears that bit without touching any view, so
 * hasPendingBindings returns false again until the next invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class GuidedContentBinding extends ProfileBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Maps each listed view id to its slot in the array that mapBindings fills. Slot 0 has no
        // entry here, so that view is found by its tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.startGuideline, 1);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.endGuideline, 2);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.headerLayout, 3);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.titleText, 4);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.bodyScrollView, 5);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.bodyText, 6);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.secondaryButtonText, 7);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.primaryButtonText, 8);
    }
    
    
    /**
     * A nonzero value means a rebind is pending. The -1 start value is replaced by invalidateAll
     * before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public GuidedContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the array size: slots 0 to 8, which is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GuidedContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has no cases.
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bindings[8] (primaryButtonText by the table) goes first as a TextView. A cast that does
        // not match the inflated view throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.headerContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and keeps no state.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
}


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only resets the pending flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Gets the boolean whether the binding has pending changes.
     *
     * @return {@code true} if the binding has changed since the last view update; otherwise, {@code false}.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    /**
     * Invalidates the binding so the UI can be refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are dropped; 0x1 is the only bit this
            // class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
