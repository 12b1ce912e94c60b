/*
 * Binds a 38-view page into PlayerScreenBinding's fields: a title bar, an eight-slot image grid, a
 * text input and a submit area. A view model can be passed through setVariable with id 6 or
 * through setViewModel. It is only stored and never triggers a rebind. The constructor ends with
 * invalidateAll, which sets bit 0x2 and requests one rebind. executeBindings evaluates nothing and
 * just clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchPageBinding extends PlayerScreenBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The grid slots step by 3. Slot n (1 to 8) has its frame at 4 + 3n, its image at 5 + 3n
        // and its overlay at 6 + 3n. So slot one uses 7, 8 and 9, and slot eight uses 28, 29 and
        // 30.
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.headerLayout, 1);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.headerContentLayout, 2);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.titleText, 3);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.titleIcon, 4);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.contentScrollView, 5);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.gridLayout, 6);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotOneFrame, 7);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotOneImage, 8);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotOneOverlay, 9);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotTwoFrame, 10);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotTwoImage, 11);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotTwoOverlay, 12);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotThreeFrame, 13);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotThreeImage, 14);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotThreeOverlay, 15);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotFourFrame, 16);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotFourImage, 17);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotFourOverlay, 18);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotFiveFrame, 19);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotFiveImage, 20);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotFiveOverlay, 21);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotSixFrame, 22);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotSixImage, 23);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotSixOverlay, 24);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotSevenFrame, 25);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotSevenImage, 26);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotSevenOverlay, 27);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotEightFrame, 28);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotEightImage, 29);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.slotEightOverlay, 30);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.inputLabelText, 31);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.inputLayout, 32);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.inputEditText, 33);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.submitLayout, 34);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.submitButtonLayout, 35);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.submitText, 36);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.noticeText, 37);
    }
    
    
    /**
     * Only 0x2 is ever set here, by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SearchPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 38 slots: indices 0 to 37.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public SearchPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order. The eight frames are passed in one block (7, 10, ...
        // 28), the eight images in another (8, 11, ... 29) and the eight overlays in a third (9,
        // 12, ... 30). A cast that does not match the inflated view throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[33]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[26]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            );
        // Clears this view's binding tag once mapping is done.
        this.commentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false. A value of the wrong type throws ClassCastException in
            // the cast.
            if (6 == variableId) {
                setViewModel((player.PlayerViewModel) variable);
            }
            else {
                variableSet = false;
            }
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
            // Nothing is bound from viewModel, so this only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // only stored; this layout binds nothing from the variable
    @Override
    public void setViewModel(@androidx.annotation.Nullable player.PlayerViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so hasPendingBindings is unchanged by
        // this call.
        this.viewModel = ViewModel;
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
            // Overwrites rather than ORs the flags, then schedules the rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
