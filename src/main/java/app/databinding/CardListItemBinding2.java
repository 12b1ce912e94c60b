/*
 * Concrete binding for a card list item: it locates the item's views once, passes them to the
 * CardPhotoBinding superclass, and tracks pending rebinds through one flag word. mapBindings fills
 * an array using the ids in sViewsWithIds, and the second constructor casts each slot to the type
 * the superclass expects. invalidateAll then schedules the first executeBindings. The binding has
 * no observed fields, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardListItemBinding2 extends CardPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 13 come from these ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photo_layout, 1);
        sViewsWithIds.put(R.id.photo_frame, 2);
        sViewsWithIds.put(R.id.photo_image, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.detail_text, 7);
        sViewsWithIds.put(R.id.extra_text, 8);
        sViewsWithIds.put(R.id.card_layout, 9);
        sViewsWithIds.put(R.id.left_card, 10);
        sViewsWithIds.put(R.id.left_card_image, 11);
        sViewsWithIds.put(R.id.right_card, 12);
        sViewsWithIds.put(R.id.right_card_image, 13);
    }

    // nonzero while bindings are pending
    public long mDirtyFlags = -1;


    public CardListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover index 0 through the highest mapped index, 13. Adding a view to the
        // map means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CardListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout, or construction fails with a
        // ClassCastException. The 0 means no observed fields are registered.
        super(bindingComponent, root, 0
            , (CardView) bindings[10]
            , (CardView) bindings[12]
            , (SimpleDraweeView) bindings[11]
            , (SimpleDraweeView) bindings[13]
            , (SimpleDraweeView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.rowThree.setTag(null);
        // Stores this binding in the root's tag so the library can find the binding again from the
        // root view.
        setRootTag(root);
        // Sets the flags to 1 and schedules executeBindings, so a binding pass runs before the
        // item is first drawn.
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
        synchronized (this) {
            // Locked because a long write is not guaranteed atomic across threads; hasPendingBindings() reads
            // under the same lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
