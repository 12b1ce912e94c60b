/*
 * Concrete binding for main_content that maps its nine views into slots and otherwise binds no
 * data: there are no variables, no listeners and no observed fields. Its single dirty bit is set
 * by invalidateAll and cleared by executeBindings without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class MainContentBindingImpl
extends MainContentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are found by view id and slot 0 is the root, giving the array size 9 used
        // below. For example, content_title is slot 7, which the constructor casts to TextView and
        // stores as titleText.
        sViewsWithIds.put(AppResources.IdRes.content_divider, 1);
        sViewsWithIds.put(AppResources.IdRes.content_icon, 2);
        sViewsWithIds.put(AppResources.IdRes.content_subtitle, 3);
        sViewsWithIds.put(AppResources.IdRes.content_layout, 4);
        sViewsWithIds.put(AppResources.IdRes.content_container, 5);
        sViewsWithIds.put(AppResources.IdRes.content_title_layout, 6);
        sViewsWithIds.put(AppResources.IdRes.content_title, 7);
        sViewsWithIds.put(AppResources.IdRes.content_thumbnail, 8);
    }

    public MainContentBindingImpl(@Nullable DataBindingComponent object, @NonNull View object2) {
        this((DataBindingComponent)object, object2, MainContentBindingImpl.mapBindings((DataBindingComponent)object, (View)object2, 9, sIncludes, sViewsWithIds));
    }

    public MainContentBindingImpl(DataBindingComponent object, View arrobject, Object[] object2) {
        // Slot 0, the root view, is passed in the position that fills infoLayout; each other slot
        // lands in the field named after its id.
        super((DataBindingComponent)object, arrobject, 0, (ConstraintLayout)object2[5], (ImageView)object2[8], (ConstraintLayout)object2[6], (ConstraintLayout)object2[4], (TextView)object2[7], (ImageView)object2[2], (ConstraintLayout)object2[0], (View)object2[1], (TextView)object2[3]);
        this.infoLayout.setTag(null);
        this.setRootTag((View)arrobject);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        Object object = this;
        synchronized (object) {
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            this.mDirtyFlags = 0L;
            return;
        }
    }
}
