/*
 * Binds a card layout whose root is a CardView. The constructor maps the root and seven id-tagged
 * children into an eight-slot array, hands seven of them to GuidelineLayoutBinding and keeps the
 * root itself. Rebinding state lives in mDirtyFlags, guarded by the instance lock. invalidateAll
 * sets it to 1 and requests a rebind, hasPendingBindings reports whether it is nonzero, and
 * executeBindings resets it to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class CardItemBinding4 extends GuidelineLayoutBinding {

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final CardView cardView;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // View ids mapped to their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root CardView, so child slots start at 1; the 8 passed to mapBindings
        // must stay one more than the highest slot used here.
        sViewsWithIds.put(AppResources.id.btnCheck, 1);
        sViewsWithIds.put(AppResources.id.body, 2);
        sViewsWithIds.put(AppResources.id.isChecked, 3);
        sViewsWithIds.put(AppResources.id.layoutThumb, 4);
        sViewsWithIds.put(AppResources.id.thumb_icn, 5);
        sViewsWithIds.put(AppResources.id.thumb_rank, 6);
        sViewsWithIds.put(AppResources.id.thumb_sub, 7);

    }

    public CardItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CardItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position: the btnCheck view in slot 1 becomes the ConstraintLayout
        // argument and the body view in slot 2 the Guideline, so changing the static map requires
        // matching changes to these casts.
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
