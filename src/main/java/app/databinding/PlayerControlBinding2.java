/*
 * Wires the player bar layout to a PlayerSettingsDialog and a PlayerViewModel and routes five
 * click targets to them. The constructor finds views in a 24-slot array built by mapBindings and
 * passes them to the parent type. It then creates one ClickHandler per clickable view, each
 * carrying its own numeric id, and schedules a full rebind. executeBindings attaches those
 * handlers only when the full-rebind bit is pending. Every click arrives in onClick with its id,
 * which reads player or item at that moment, so setting either variable changes behaviour without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.zallarel.stayg.player.PlayerSettingsDialog;
import player.PlayerViewModel;

public class PlayerControlBinding2 extends PlayerBarBinding implements ClickHandler.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a pending player, 0x2 a pending item and 0x4 a full rebind. The initial -1
     * sets every bit, but the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.contentLayout, 5);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.optionLayout, 6);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.firstOptionIcon, 7);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.firstOptionTitle, 8);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.firstOptionSubtitle, 9);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.secondOptionIcon, 10);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.secondOptionTitle, 11);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.secondOptionSubtitle, 12);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.headerIcon, 13);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.headerTitle, 14);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.leadingIcon, 15);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.toolbarLayout, 16);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.toolbarIcon, 17);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.toolbarTitle, 18);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.trailingIcon, 19);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.firstListHeader, 20);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.firstList, 21);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.secondListHeader, 22);
        sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.secondList, 23);
    }

    public PlayerControlBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length and must stay above the highest slot used, which is 23 in the
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public PlayerControlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, so moving a view to a
        // different slot or changing its widget type makes this throw ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (android.widget.ImageView) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[20],
                (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[22],
                (androidx.recyclerview.widget.RecyclerView) bindings[21], (androidx.recyclerview.widget.RecyclerView) bindings[23],
                (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]);
        // Clears the tags on the five views that carry them so their tag slots hold no leftover
        // value. setRootTag then ties the root back to this binding.
        this.containerOne.setTag(null);
        this.textOne.setTag(null);
        this.containerThree.setTag(null);
        this.containerFour.setTag(null);
        this.containerFive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 5);
        mCallback4 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        // Leaves only 0x4 pending, so the first executeBindings attaches all five listeners.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the player variable, 6 the item variable
        if (3 == variableId) {
            setPlayer((PlayerSettingsDialog) variable);
        }
        else if (6 == variableId) {
            setItem((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayer(@Nullable PlayerSettingsDialog Player) {
        this.player = Player;
        synchronized (this) {
            // Flags are changed under the instance lock, the same lock that hasPendingBindings,
            // invalidateAll and executeBindings take.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings. With only 0x1 set it changes no view, since onClick reads
        // player at click time.
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable PlayerViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // As with the player, this bit alone causes no view work in executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by 0x4. That is
            // harmless because only 0x4 is ever acted on.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so flags set while this pass runs stay pending
            // for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit does work. For example, after setItem alone the snapshot is
        // 0x2, the test fails, and no listener is touched.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.containerOne.setOnClickListener(mCallback4);
            this.textOne.setOnClickListener(mCallback5);
            this.containerThree.setOnClickListener(mCallback2);
            this.containerFour.setOnClickListener(mCallback3);
            this.containerFive.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // containerFive sends 1 and textOne sends 5, both dismissing the dialog; containerThree
        // sends 2 and containerFour sends 3, the two page switches; containerOne sends 4, updating
        // chat state.
        switch(sourceId) {
            case 5: {
                // Copies the field once, so the null check and the call use the same reference
                // even if setPlayer runs in between. A null player makes the click do nothing.
                PlayerSettingsDialog playerModel = player;
                if (playerModel != null) {
                    playerModel.dismiss();
                }
                 break;
            }
            case 4: {
                // A null item makes this click do nothing.
                PlayerViewModel itemModel = item;
                if (itemModel != null) {
                    itemModel.updateChatState();
                }
                 break;
            }
            case 1: {
                PlayerSettingsDialog playerModel = player;
                if (playerModel != null) {
                    playerModel.dismiss();
                }
                 break;
            }
            // Prev opens settings page 2 and next page 1.
            case 3: {
                PlayerViewModel itemModel = item;
                if (itemModel != null) {
                    itemModel.setSettingsPage(2);
                }
                 break;
            }
            case 2: {
                PlayerViewModel itemModel = item;
                if (itemModel != null) {
                    itemModel.setSettingsPage(1);
                }
                 break;
            }
        }
    }
}
