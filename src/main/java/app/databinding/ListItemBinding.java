/*
 * Binds an eight-view list row into TrackItemBinding's fields and keeps the root LinearLayout in
 * its own field. A track view model can be passed through setVariable with id 6 or through
 * setTrack directly. Either way it is only stored: it sets no dirty bit and requests no rebind.
 * The constructor ends with invalidateAll, so one rebind is pending at first, and executeBindings
 * only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListItemBinding extends TrackItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are found by id. Slot 0 has no entry here and is found by its tag.
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.thumbnailImage, 1);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.nameText, 2);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.messageText, 3);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.buttonLayout, 4);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.buttonIcon, 5);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.countText, 6);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.dateText, 7);
    }
    
    
    /**
     * Bit 0x2 marks a full invalidation; no other bit is set anywhere in this class.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots: indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order. bindings[4] (buttonLayout by the table) comes
        // first, and bindings[1] (thumbnailImage) is third, cast to SimpleDraweeView. A cast that
        // does not match the view throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept here because the parent constructor takes no argument for slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false. A value of the wrong type throws ClassCastException in
            // the cast.
            if (6 == variableId) {
                setTrack((app.player.CheeringMessageDetailItemViewModel) variable);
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
            // Nothing is read from track, so this only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // only stored; this layout binds nothing from the variable
    @Override
    public void setTrack(@androidx.annotation.Nullable app.player.CheeringMessageDetailItemViewModel Track) {
        this.track = Track;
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
            // Overwrites the flags with 0x2, then schedules the rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
