/*
 * Concrete binding for the player panel layout, built on DetailPageBinding. The first constructor
 * has mapBindings collect 26 view slots using the ids in sViewsWithIds. The second casts each slot
 * to the type of its superclass parameter, clears a tag, registers the binding on the root and
 * calls invalidateAll. One flag word, guarded by the instance lock, records pending work. Only the
 * item variable can be set, and executeBindings just clears the flags, so nothing in this class
 * updates a view when the item changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallarel.stayg.R;

import player.PlayerViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerPanelBinding extends DetailPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each layout id a fixed slot from 1 to 25. The super call reads these same slot
     * numbers, so any renumbering here must be mirrored there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_frame, 1);
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.cover_frame, 3);
        sViewsWithIds.put(R.id.badge_text, 4);
        sViewsWithIds.put(R.id.cover_image, 5);
        sViewsWithIds.put(R.id.content_frame, 6);
        sViewsWithIds.put(R.id.item_list, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.panel_title_text, 9);
        sViewsWithIds.put(R.id.close_image, 10);
        sViewsWithIds.put(R.id.title_divider, 11);
        sViewsWithIds.put(R.id.menu_layout, 12);
        sViewsWithIds.put(R.id.menu_container, 13);
        sViewsWithIds.put(R.id.menu_list, 14);
        sViewsWithIds.put(R.id.option_layout, 15);
        sViewsWithIds.put(R.id.option_image, 16);
        sViewsWithIds.put(R.id.option_text, 17);
        sViewsWithIds.put(R.id.background_image, 18);
        sViewsWithIds.put(R.id.bottom_divider, 19);
        sViewsWithIds.put(R.id.background_view, 20);
        sViewsWithIds.put(R.id.bottom_frame, 21);
        sViewsWithIds.put(R.id.bottom_layout, 22);
        sViewsWithIds.put(R.id.center_guideline, 23);
        sViewsWithIds.put(R.id.bottom_text, 24);
        sViewsWithIds.put(R.id.button_text, 25);
    }

    // nonzero while bindings are pending
    public long mDirtyFlags = -1;


    public PlayerPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots span index 0 up to the largest mapped index, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public PlayerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter list, not slot order: slot 20 comes first as a
        // plain View, and slot 0 is passed as a ConstraintLayout. A type change in the layout
        // shows up here as a ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[20]
            , (ImageView) bindings[10]
            , (TextView) bindings[25]
            , (TextView) bindings[4]
            , (ImageView) bindings[18]
            , (FrameLayout) bindings[21]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[1]
            , (Guideline) bindings[23]
            , (ImageView) bindings[2]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (ConstraintLayout) bindings[22]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (View) bindings[11]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[7]
            , (View) bindings[19]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            );
        this.constraintTwo.setTag(null);
        // Stores this binding in the root's tag so the library can return it for the root view
        // later.
        setRootTag(root);
        // Sets the flags to 2 and schedules executeBindings, so the panel starts out pending.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending, so a newly built panel reports true until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is nonzero, so hasPendingBindings() reports pending until executeBindings() resets the flags to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observed fields (count 0), so no field change ever asks for
        // a rebind.
        return false;
    }
    @Override
    public void setItem(@Nullable PlayerViewModel Item) {
        // Only stores the reference; mDirtyFlags is untouched, so setting the item alone does not
        // make hasPendingBindings() return true.
        this.mItem = Item;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the item variable
        if (6 == variableId) {
            setItem((PlayerViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with the locked read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
