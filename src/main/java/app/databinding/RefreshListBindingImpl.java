/*
 * Concrete binding for refresh_list that maps five views into slots and accepts the viewModel and
 * item variables through setVariable, but updates no view from them. The setters only store the
 * values and executeBindings only clears the dirty flags. The binding therefore just locates views
 * and holds the two references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.NavViewModel;
import app.model.TrackItem;

import com.zallarel.stayg.AppResources;

public class RefreshListBindingImpl
extends RefreshListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from view ids and slot 0 is the root, so mapBindings is given 5. For
        // example, refresh_layout is slot 3 and becomes the SwipeRefreshLayout refresher.
        sViewsWithIds.put(AppResources.IdRes.refresh_header, 1);
        sViewsWithIds.put(AppResources.IdRes.refresh_thumbnail, 2);
        sViewsWithIds.put(AppResources.IdRes.refresh_layout, 3);
        sViewsWithIds.put(AppResources.IdRes.refresh_recycler, 4);
    }

    public RefreshListBindingImpl(@Nullable DataBindingComponent object, @NonNull View object2) {
        this((DataBindingComponent)object, object2, RefreshListBindingImpl.mapBindings((DataBindingComponent)object, (View)object2, 5, sIncludes, sViewsWithIds));
    }

    public RefreshListBindingImpl(DataBindingComponent object, View arrobject, Object[] arrobject2) {
        // Slot 0, the root, becomes the root field, while header, thumbnail, refresher and
        // recyclerView take slots 1, 2, 3 and 4.
        super((DataBindingComponent)object, arrobject, 0, (ImageView)arrobject2[2], (ConstraintLayout)arrobject2[0], (SwipeRefreshLayout)arrobject2[3], (RelativeLayout)arrobject2[1], (RecyclerView)arrobject2[4]);
        this.root.setTag(null);
        this.setRootTag((View)arrobject);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable NavViewModel navViewModel) {
        // Stores the value only; no dirty bit, notification or rebind follows, so nothing on
        // screen changes here.
        this.viewModel = navViewModel;
    }

    @Override
    public void setItem(@Nullable TrackItem trackItem) {
        this.item = trackItem;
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
            // 4 is the only flag value any method here sets; neither setter adds a bit.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // 4 selects the view model and 6 the item; any other id returns false to report that the
        // variable is not part of this layout.
        if (4 == n) {
            this.setViewModel((NavViewModel)object);
        } else if (6 == n) {
            this.setItem((TrackItem)object);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 0L;
            return;
        }
    }
}
