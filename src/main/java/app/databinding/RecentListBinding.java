/*
 * Binds the recent-items list layout on top of ListFragmentBinding. mapBindings places the root
 * and four id'd views into slots, and the constructor passes them up in the superclass's parameter
 * order. setVariable routes id 6 to setListViewModel. mDirtyFlags marks pending work under
 * synchronization and is cleared by executeBindings without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import player.PlayerViewModel;

import com.zallarel.stayg.AppResources;

public class RecentListBinding extends ListFragmentBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// The root, which becomes emptyView, takes slot 0, so the four ids take slots 1 to 4 and
		// mapBindings is asked for 5.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.IdRes.loading_view, 1);
		sViewsWithIds.put(AppResources.IdRes.icon, 2);
		sViewsWithIds.put(AppResources.IdRes.refresh_layout, 3);
		sViewsWithIds.put(AppResources.IdRes.recycler_view, 4);
	}

	/**
	 * Starts as -1 so hasPendingBindings is true until the first executeBindings.
	 */
	public long mDirtyFlags = -1;

	public RecentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public RecentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the table, not the parameter order: emptyIcon comes from icon (2), and
		// loadingView comes from loading_view (1).
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[2]
			, (android.widget.LinearLayout) bindings[0]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[4]
		);
		this.emptyView.setTag(null);
		setRootTag(root);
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
			// Uses bit 0x2, where the sibling bindings use 0x1; any nonzero value makes
			// hasPendingBindings true.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		switch (variableId) {
			case 6: {
				// A variable that is not a PlayerViewModel makes this cast throw
				// ClassCastException; null passes through.
				setListViewModel(((PlayerViewModel) variable));
				break;
			}
			default: {
				// An unknown id is reported as not set so the caller can tell it was ignored.
				variableSet = false;
			}
		}
		return variableSet;
	}

	@Override
	public void setListViewModel(@Nullable PlayerViewModel ListViewModel) {
		// Only stores the reference read by getListViewModel; no dirty bit is set and no rebind is
		// requested here.
		this.mListViewModel = ListViewModel;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

}
