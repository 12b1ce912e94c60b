/*
 * Concrete binding for the pager screen layout that declares no variables. Construction runs
 * mapBindings with the static id table to collect the views into an array, passes them to
 * ViewPagerBinding in its parameter order, stores itself on the root view, then marks itself dirty
 * and requests a rebind. mDirtyFlags is the only state: invalidateAll sets it, executeBindings
 * clears it, both under a lock on this binding, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zallarel.stayg.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPagerBindingImpl extends ViewPagerBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static
	{
		sIncludes = null;
		// Each entry maps a view id to its slot in the array mapBindings returns; slot 0 holds the
		// root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.IdRes.tabContainer, 1);
		sViewsWithIds.put(AppResources.IdRes.imageView1, 2);
		sViewsWithIds.put(AppResources.IdRes.viewPager, 3);
		sViewsWithIds.put(AppResources.IdRes.imageView5, 4);
		sViewsWithIds.put(AppResources.IdRes.textView5, 5);
		sViewsWithIds.put(AppResources.IdRes.textView6, 6);
		sViewsWithIds.put(AppResources.IdRes.textView7, 7);
		sViewsWithIds.put(AppResources.IdRes.textView8, 8);
	}

	public long mDirtyFlags;

	public ViewPagerBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
		// The size 9 is slot 0 plus the eight ids in sViewsWithIds.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
	}

	public ViewPagerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		// Slots are read out of numeric order to match the base constructor's parameters; a cast
		// that does not match the view in its slot throws ClassCastException at construction.
		super(_bindingComponent, _root, 0, ((ImageView) _bindings[2]), ((ImageView) _bindings[5]), ((ImageView) _bindings[4]), ((ConstraintLayout) _bindings[0]), ((LinearLayout) _bindings[1]), ((TextView) _bindings[6]), ((TextView) _bindings[7]), ((TextView) _bindings[8]), ((androidx.viewpager2.widget.ViewPager2) _bindings[3]));
		this.mDirtyFlags = -1;
		rootLayout.setTag(null);
		// Stored on the root so later bind or getBinding calls on that view return this instance.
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
		// requestRebind schedules executeBindings rather than running it now, so repeated
		// invalidations lead to one pass.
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
			// With nothing to evaluate, executing only clears the flag, making hasPendingBindings
			// false until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
