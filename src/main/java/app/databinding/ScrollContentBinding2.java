/*
 * Binds a 23-view scrolling profile layout into PlayerLayoutBinding's fields, with no variables
 * and no click handling. The constructor maps the views, clears one binding tag, registers the
 * binding on the root and calls invalidateAll. The next executeBindings only clears the dirty bit.
 * After that, hasPendingBindings returns false until invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ScrollContentBinding2 extends PlayerLayoutBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Ids for slots 1 to 22. Slot 0 is absent here and is found by its tag. Changing a number
        // here changes which view lands in which constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.topBarLayout, 1);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.topBarIcon, 2);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.scrollView, 3);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.scrollContentLayout, 4);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.profileLayout, 5);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.profileBackground, 6);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.thumbnailImage, 7);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.badgeLayout, 8);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.badgeText, 9);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.statsLayout, 10);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.detailLayout, 11);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.detailText, 12);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.detailIcon, 13);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.dividerView, 14);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.footerLayout, 15);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.actionLayout, 16);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.actionText, 17);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.actionIcon, 18);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.linkLayout, 19);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.linkText, 20);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.bottomLayout, 21);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.bottomText, 22);
    }
    
    
    /**
     * Only bit 0x1 is used, and only invalidateAll sets it.
     */
    public long mDirtyFlags = -1L;


    public ScrollContentBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 slots: indices 0 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ScrollContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bindings[2] is topBarIcon, cast to ImageView, and bindings[16] is actionLayout, cast to
        // ConstraintLayout. A cast that does not match the inflated view throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            );
        // Clears this view's binding tag once mapping is done.
        this.playerContainer.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Zero observed fields were passed to super, so there is never a field change to react
            // to.
            default: return false;
        }
}


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only resets the flags.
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
            // Overwrites the flags with the single bit, then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
