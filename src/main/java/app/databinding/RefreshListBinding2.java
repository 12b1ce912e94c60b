/*
 * Concrete binding for the refresh list layout that maps its five views and accepts a NavViewModel
 * and a Presenter. It binds nothing to the views: both setters only store their value, and
 * executeBindings just clears the dirty flags. Slot 1, found by the container id, is passed to the
 * base as the header layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class RefreshListBinding2 extends AbstractRefreshListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0, the root layout, is found by its binding tag. Slots 1 to 4 are found by these ids.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(AppResources.IdRes.container, 1);
        viewIds.put(AppResources.IdRes.imageView, 2);
        viewIds.put(AppResources.IdRes.refreshLayout, 3);
        viewIds.put(AppResources.IdRes.listRecyclerView, 4);
    }
    public long dirtyFlags = -1;

    public RefreshListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes image, root, refresh layout, header and recycler, in that
        // order, so the slots are passed as 2, 0, 3, 1, 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable app.dialog.NavViewModel viewModel) {
        // Only stores the value: no dirty bit, no notification, and executeBindings reads neither
        // variable.
        this.viewModel = viewModel;
    }

    @Override
    public void setPresenter(@Nullable presentation.Presenter Presenter) {
        this.presenter = Presenter;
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
    public void invalidateAll() {
        synchronized(this) {
            // With no expressions to evaluate, this bit only keeps hasPendingBindings true until
            // the next executeBindings.
            dirtyFlags = 0x4L;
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
        // Variable ids 4 and 6 are accepted, and any other id returns false. A value of the wrong
        // type makes the cast throw.
        if (4 == variableId) {
            setViewModel((app.dialog.NavViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((presentation.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
