/*
 * Concrete binding for the badge layout that declares no variables. Construction runs mapBindings
 * with the static id table to collect the layout's views into an array, hands them to
 * BadgeBinding, stores itself on the root view, then marks itself dirty and requests a rebind.
 * mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it, both under a
 * lock on this binding, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zallarel.stayg.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeBindingImpl extends BadgeBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static
	{
		sIncludes = null;
		// Each entry maps a view id to its slot in the array mapBindings returns; slot 0 is
		// reserved for the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.IdRes.timeText, 1);
		sViewsWithIds.put(AppResources.IdRes.badgeText, 2);
	}

	public long mDirtyFlags;

	public BadgeBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
		// The size 3 covers slot 0 plus the two ids in sViewsWithIds, so adding an id needs a
		// larger count.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
	}

	public BadgeBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		super(_bindingComponent, _root, 0, ((ImageView) _bindings[2]), ((ConstraintLayout) _bindings[0]), ((TextView) _bindings[1]));
		// Setting every bit is immediately replaced by invalidateAll at the end of the
		// constructor.
		this.mDirtyFlags = -1;
		badgeRoot.setTag(null);
		// Storing the binding on the root view is what lets later bind or getBinding calls on that
		// view find this instance.
		setRootTag(_root);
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
			mDirtyFlags = 0x1L;
		}
		// requestRebind schedules executeBindings instead of running it at once, so several
		// invalidations collapse into one pass.
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// With no expressions to evaluate, executing only clears the flag, so
			// hasPendingBindings returns false until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
