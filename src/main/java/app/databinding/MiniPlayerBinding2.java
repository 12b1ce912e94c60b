/*
 * Binds a 24-view player panel into PlayerBarBinding's fields. Taps on five of those views become
 * calls on two variables: a settings dialog (player) and a player view model (item). The
 * constructor creates five ClickHandler listeners, each holding this binding and a case number.
 * Its invalidateAll sets bit 0x4, so the first executeBindings attaches them. On a tap, onClick
 * switches on the number and reads player or item at that moment. So the setters may run before or
 * after binding, and a null variable makes the tap do nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MiniPlayerBinding2 extends PlayerBarBinding
        implements callback.ClickHandler.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Slots 1 to 4 have no id entry here, like slot 0, so five views are found by tag; the
        // constructor later clears five tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.headerLayout, 5);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.optionsLayout, 6);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.firstOptionIcon, 7);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.firstOptionTitle, 8);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.firstOptionSubtitle, 9);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.secondOptionIcon, 10);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.secondOptionTitle, 11);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.secondOptionSubtitle, 12);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.statusIcon, 13);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.statusText, 14);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.headerIcon, 15);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.contentLayout, 16);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.infoIcon, 17);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.infoText, 18);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.listIcon, 19);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.listHeaderLayout, 20);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.listRecycler, 21);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.secondListHeaderLayout, 22);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.secondListRecycler, 23);
    }
    
    
    /**
     * Bits in use: 0x1 when player is set, 0x2 when item is set, 0x4 for a full invalidation.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mToggleListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mPrevListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mNextListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mDismissListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCloseListener;


    public MiniPlayerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 slots, indices 0 to 23: the highest table index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public MiniPlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is not slot order. bindings[15] (headerIcon by the table) comes first as an
        // ImageView. A view whose class differs from its cast makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.containerOne.setTag(null);
        this.textOne.setTag(null);
        this.containerThree.setTag(null);
        this.containerFour.setTag(null);
        this.containerFive.setTag(null);
        setRootTag(root);
        // listeners
        this.mToggleListener = new callback.ClickHandler(this, 4);
        this.mPrevListener = new callback.ClickHandler(this, 2);
        this.mNextListener = new callback.ClickHandler(this, 3);
        this.mDismissListener = new callback.ClickHandler(this, 1);
        this.mCloseListener = new callback.ClickHandler(this, 5);
        // This must come after the listeners are created, because the rebind it requests is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false and stores nothing. A value of the wrong type throws
            // ClassCastException from the cast.
            if (3 == variableId) {
                setPlayer((com.zallarel.stayg.player.PlayerSettingsDialog) variable);
            }
            else if (6 == variableId) {
                setItem((player.PlayerViewModel) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs meanwhile adds its bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (0x4). The setters set 0x1 and 0x2, which
        // nothing here reads, because onClick reads player and item at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            // Trace: a tap on containerFour runs mNextListener, built with 3, so onClick takes
            // case 3 and calls item.setSettingsPage(2).
            this.containerOne.setOnClickListener(mToggleListener);
            this.textOne.setOnClickListener(mCloseListener);
            this.containerThree.setOnClickListener(mPrevListener);
            this.containerFour.setOnClickListener(mNextListener);
            this.containerFive.setOnClickListener(mDismissListener);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A sourceId that matches no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // player
                com.zallarel.stayg.player.PlayerSettingsDialog player = this.player;
                // player != null
                boolean playerJavaLangObjectNull = false;
                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {
                    // Cases 1 and 5 run the same code, so taps on containerFive and textOne both
                    // dismiss the dialog.
                    player.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                player.PlayerViewModel item = this.item;
                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // Previous opens settings page 1 and next page 2.
                    item.setSettingsPage(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                player.PlayerViewModel item = this.item;
                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.setSettingsPage(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                player.PlayerViewModel item = this.item;
                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.updateChatState();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // player
                com.zallarel.stayg.player.PlayerSettingsDialog player = this.player;
                // player != null
                boolean playerJavaLangObjectNull = false;
                playerJavaLangObjectNull = (player) != (null);
                if (playerJavaLangObjectNull) {
                    player.dismiss();
                }
                break;
            }
        }
    }
    @Override
    public void setPlayer(@androidx.annotation.Nullable com.zallarel.stayg.player.PlayerSettingsDialog Player) {
        // The field is written before the flag, so the rebind requested below sees the new value.
        this.player = Player;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable routes to setPlayer.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@androidx.annotation.Nullable player.PlayerViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This is the same id that setVariable routes to setItem.
        notifyPropertyChanged(6);
        super.requestRebind();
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
            // Overwrites the flags. 0x4 is the only bit executeBindings tests, so this is what
            // re-attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
