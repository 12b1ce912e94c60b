/*
 * Binds a card layout that has no variables and no observed fields. The static id table tells
 * mapBindings which views to collect, and the three-argument constructor passes them to
 * AlbumDetailBinding. invalidateAll then marks the binding dirty and schedules a rebind.
 * executeBindings only clears dirtyFlags, so a rebind writes nothing to the views.
 * hasPendingBindings reads that flag under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources.IdRes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardItemBinding3 extends AlbumDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(IdRes.cardView, 1);
        VIEWS_WITH_IDS.put(IdRes.thumbnailImage, 2);
        VIEWS_WITH_IDS.put(IdRes.titleText, 3);
        VIEWS_WITH_IDS.put(IdRes.subtitleText, 4);
        VIEWS_WITH_IDS.put(IdRes.cardIcon, 5);
        VIEWS_WITH_IDS.put(IdRes.detailText, 6);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x1L
     * before any caller can see it.
     */
    public long dirtyFlags = -1L;

    public CardItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order: bindings[5] (cardIcon) comes
        // second and bindings[0], the root, comes fourth. If the id table changes, each cast must
        // still match its slot.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[5]
            , (SimpleDraweeView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
        );
        // Drops the marker tag that mapBindings read from the root, so the view keeps no leftover
        // tag.
        this.infoLayout.setTag(null);

        // Stores this binding on the root view, so the binding can later be looked up from the
        // view alone.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as taken, although nothing is stored, because this class has
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

}
