/*
 * Concrete binding for the card list item layout. It locates seven views by tag and id, hands them
 * to CardListItemBinding, and keeps a single dirty bit that only records that a rebind is pending.
 * No variables are bound and executeBindings writes nothing to the views, so a rebind just clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class CardItemBinding extends CardListItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its index in the array mapBindings builds. Index 0 is reserved for the
        // root, which is why seven slots are requested for six ids.
        viewsWithIds.put(AppResources.IdRes.card_view, 1);
        viewsWithIds.put(AppResources.IdRes.card_thumbnail, 2);
        viewsWithIds.put(AppResources.IdRes.card_title_text, 3);
        viewsWithIds.put(AppResources.IdRes.card_subtitle_text, 4);
        viewsWithIds.put(AppResources.IdRes.card_icon, 5);
        viewsWithIds.put(AppResources.IdRes.card_info_text, 6);
    }
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x1.
     * hasPendingBindings treats any nonzero value as pending.
     */
    public long dirtyFlags = -1L;

    public CardItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, bindingIncludes, viewsWithIds));
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the viewsWithIds indexes: slot 0 is the root ConstraintLayout, 1 the
        // card, 2 the thumbnail, 3 the title, 4 the subtitle, 5 the icon and 6 the info text. They
        // are passed in the superclass's parameter order, not in index order.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (android.widget.ImageView) bindings[5], (com.facebook.drawee.view.SimpleDraweeView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]);
        // Clears the lookup tag mapBindings used to find this view, before setRootTag stores this
        // binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }}
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because this binding has no variables or expressions to write
            // into views.
            dirtyFlags = 0;
        }
    }
}
