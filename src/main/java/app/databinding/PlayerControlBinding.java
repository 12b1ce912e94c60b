/*
 * Runs the player settings panel: it binds 24 views and wires five clickable views to actions on a
 * PlayerSettingsDialog and a PlayerViewModel. The setters store the variable, set a dirty bit,
 * notify observers and request a rebind. Each of five ClickHandler objects carries a source id and
 * calls back into onClick, which picks the action by that id. executeBindings attaches the
 * handlers only on a full refresh. Because the handlers read item and player when a click happens,
 * changing either variable later takes effect without reattaching.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import player.PlayerViewModel;

import com.zallarel.stayg.R;
import com.zallarel.stayg.player.PlayerSettingsDialog;

import callback.ClickHandler;

public class PlayerControlBinding extends PlayerBarBinding implements ClickHandler.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks player, bit 2 marks item, and bit 4 marks a full refresh. -1 sets every bit
     * until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public final View.OnClickListener mboundView1;
    @Nullable
    public final View.OnClickListener mboundView2;
    @Nullable
    public final View.OnClickListener mboundView3;
    @Nullable
    public final View.OnClickListener mboundView4;
    @Nullable
    public final View.OnClickListener mboundView5;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 0 to 4 have no id entry. mapBindings fills them for the views that the constructor
        // then clears tags on, so listed ids start at 5.
        sparseIntArray.put(R.id.menu_layout, 5);
        sparseIntArray.put(R.id.top_layout, 6);
        sparseIntArray.put(R.id.option1_icon, 7);
        sparseIntArray.put(R.id.option1_title, 8);
        sparseIntArray.put(R.id.option1_subtitle, 9);
        sparseIntArray.put(R.id.option2_icon, 10);
        sparseIntArray.put(R.id.option2_title, 11);
        sparseIntArray.put(R.id.option2_subtitle, 12);
        sparseIntArray.put(R.id.status_icon, 13);
        sparseIntArray.put(R.id.status_text, 14);
        sparseIntArray.put(R.id.header_icon, 15);
        sparseIntArray.put(R.id.chat_layout, 16);
        sparseIntArray.put(R.id.chat_icon, 17);
        sparseIntArray.put(R.id.chat_text, 18);
        sparseIntArray.put(R.id.chat_arrow, 19);
        sparseIntArray.put(R.id.list_layout, 20);
        sparseIntArray.put(R.id.item_list, 21);
        sparseIntArray.put(R.id.second_list_layout, 22);
        sparseIntArray.put(R.id.second_item_list, 23);
    }

    public PlayerControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot is 23, so the array must hold 24 entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public PlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[15], (ConstraintLayout) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[16], (ImageView) bindings[19], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[13], (ImageView) bindings[17], (ImageView) bindings[7], (ImageView) bindings[10], (ConstraintLayout) bindings[0], (LinearLayout) bindings[5], (LinearLayout) bindings[20], (LinearLayout) bindings[6], (LinearLayout) bindings[22], (RecyclerView) bindings[21], (RecyclerView) bindings[23], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12]);
        this.containerOne.setTag(null);
        this.textOne.setTag(null);
        this.containerThree.setTag(null);
        this.containerFour.setTag(null);
        this.containerFive.setTag(null);
        setRootTag(root);
        // Source ids as wired: textOne 5, containerFour (subtitle row) 3, containerFive 1,
        // containerOne 4, containerThree (resolution row) 2.
        this.mboundView1 = new ClickHandler(this, 5);
        this.mboundView2 = new ClickHandler(this, 3);
        this.mboundView3 = new ClickHandler(this, 1);
        this.mboundView4 = new ClickHandler(this, 4);
        this.mboundView5 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override // app.databinding.PlayerBarBinding
    public void setItem(@Nullable PlayerViewModel item) {
        // The field is written before the flag and the rebind, so a pass triggered here sees the
        // new model. Id 6 matches the id that setVariable routes to this setter.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // app.databinding.PlayerBarBinding
    public void setPlayer(@Nullable PlayerSettingsDialog player) {
        // Same pattern with bit 1 and variable id 3. Storing null is allowed: later clicks that
        // need the dialog then do nothing.
        this.player = player;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // callback.ClickHandler.Listener
    public final void onClick(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            PlayerSettingsDialog playerSettingsDialog = this.player;
            if (playerSettingsDialog != null) {
                playerSettingsDialog.dismiss();
            }
        } else if (sourceId == 2) {
            PlayerViewModel playerViewModel = this.item;
            if (playerViewModel != null) {
                // Id 2 opens settings page 1 and id 3 page 2.
                playerViewModel.setSettingsPage(1);
            }
        } else if (sourceId == 3) {
            PlayerViewModel playerViewModel2 = this.item;
            if (playerViewModel2 != null) {
                playerViewModel2.setSettingsPage(2);
            }
        } else if (sourceId == 4) {
            PlayerViewModel playerViewModel3 = this.item;
            if (playerViewModel3 != null) {
                // Source id 4 is the one attached to containerOne.
                playerViewModel3.updateChatState();
            }
        } else if (sourceId == 5) {
            PlayerSettingsDialog playerSettingsDialog2 = this.player;
            if (playerSettingsDialog2 != null) {
                playerSettingsDialog2.dismiss();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 goes to setPlayer and id 6 to setItem. Any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setPlayer((PlayerSettingsDialog) variable);
            return true;
        } else if (6 != variableId) {
            return false;
        } else {
            setItem((PlayerViewModel) variable);
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so pending item or player bits are replaced by the
            // full-refresh bit.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full refresh attaches listeners. After setItem alone the flags are 2, and 2 & 4
        // is 0, so this block is skipped, which is fine because the handlers read item at click
        // time.
        if ((dirtyFlags & 4) != 0) {
            this.containerOne.setOnClickListener(this.mboundView4);
            this.textOne.setOnClickListener(this.mboundView1);
            this.containerThree.setOnClickListener(this.mboundView5);
            this.containerFour.setOnClickListener(this.mboundView2);
            this.containerFive.setOnClickListener(this.mboundView3);
        }
    }
}
