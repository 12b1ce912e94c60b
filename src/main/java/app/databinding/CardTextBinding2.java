/*
 * Attaches a text card layout's views (a CardView, an image and three text views) to the
 * CardTextBinding fields; no values are bound. The root-only constructor builds a six-slot array
 * through mapBindings, and the second constructor casts and forwards it, tags the root and
 * schedules a single pass that only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.R;

/**
 * Layout with no bound expressions. The only dirty bit is the first-bind one, and executeBindings just clears
 * it.
 */
public class CardTextBinding2 extends CardTextBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 5; slot 0 has no entry and is cast to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_card, 1);
        sViewsWithIds.put(R.id.text_card_image, 2);
        sViewsWithIds.put(R.id.text_card_title, 3);
        sViewsWithIds.put(R.id.text_card_subtitle, 4);
        sViewsWithIds.put(R.id.text_card_caption, 5);
    }

    public long mDirtyFlags = -1L;

    public CardTextBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Six slots: slot 0 plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CardTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slots 4, 5 and 3
        // come last; swapping two TextView slots would still compile and cast but attach the wrong
        // views.
        super(bindingComponent, root, 0, (CardView) bindings[1], (SimpleDraweeView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // No fields are observed, so any change report returns false and nothing is rebound.
        return false;
    }

    @Override
    public boolean setVariable(int i2, @androidx.annotation.Nullable Object obj) {
        // Any id is accepted and its value ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply, so executeBindings only resets the flags and hasPendingBindings then reports false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
