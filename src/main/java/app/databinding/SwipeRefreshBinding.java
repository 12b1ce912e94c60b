/*
 * Attaches a swipe-to-refresh list layout's views to the SwipeListBinding fields and accepts two
 * variables without binding them. The root-only constructor maps five slots, casts them for the
 * superclass, tags the root and schedules a first pass through invalidateAll. setVariable routes
 * id 4 to setItemViewModel and id 6 to setListViewModel, and because neither marks a flag,
 * hasPendingBindings stays false once that first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallarel.stayg.R;

import list.ListViewModel;
import app.dialog.NavViewModel;

/**
 * Binding with no expressions to evaluate. executeBindings only clears the flags, and the setters just store
 * their values.
 */
public class SwipeRefreshBinding extends SwipeListBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 4; slot 0 has no entry and is cast to ConstraintLayout, which is why
        // mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.title_icon, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.refresh_list, 4);
    }

    public long mDirtyFlags = -1L;

    public SwipeRefreshBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[3], (RelativeLayout) bindings[1], (RecyclerView) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No dirty bit or notification is set here. executeBindings binds nothing from this value, so storing it is
     * enough.
     */
    @Override
    public void setItemViewModel(@androidx.annotation.Nullable NavViewModel itemModel) {
        this.itemViewModel = itemModel;
    }

    @Override
    public void setListViewModel(@androidx.annotation.Nullable ListViewModel refreshListener) {
        // Example: with the flags already 0, setting a ListViewModel leaves them 0, so
        // hasPendingBindings returns false and no rebind is requested.
        this.listViewModel = refreshListener;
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
            // 4 is the only value ever written here besides 0; executeBindings clears it without
            // testing it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // No fields are observed, so every change report returns false and nothing is rebound.
        return false;
    }

    @Override
    public boolean setVariable(int i2, @androidx.annotation.Nullable Object obj) {
        // Any id other than 4 or 6 returns false, meaning this binding has no such variable.
        if (4 == i2) {
            setItemViewModel((NavViewModel) obj);
            return true;
        } else if (6 != i2) {
            return false;
        } else {
            setListViewModel((ListViewModel) obj);
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
