/*
 * Concrete binding for the song info layout that declares no variables. Construction runs
 * mapBindings with the static id table to collect eight views into an array, passes them to
 * SongInfoBinding2 in its parameter order, stores itself on the root view, then marks itself dirty
 * and requests a rebind. mDirtyFlags is the only state: invalidateAll sets it, executeBindings
 * clears it, both under a lock on this binding, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

import com.zallarel.stayg.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SongInfoBindingImpl extends SongInfoBinding2 {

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
		sViewsWithIds.put(AppResources.IdRes.iconImage, 1);
		sViewsWithIds.put(AppResources.IdRes.albumArt, 2);
		sViewsWithIds.put(AppResources.IdRes.durationText, 3);
		sViewsWithIds.put(AppResources.IdRes.timeText, 4);
		sViewsWithIds.put(AppResources.IdRes.moreButton, 5);
		sViewsWithIds.put(AppResources.IdRes.artistText, 6);
		sViewsWithIds.put(AppResources.IdRes.titleText, 7);
	}

	public long mDirtyFlags;

	public SongInfoBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
		// The size 8 is slot 0 plus the seven ids in sViewsWithIds, so adding an id needs a larger
		// count.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
	}

	public SongInfoBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		// Slots are read out of numeric order to follow the base constructor's parameters; each
		// cast must match the view type in that slot, or construction throws ClassCastException.
		super(_bindingComponent, _root, 0, ((ImageView) _bindings[3]), ((SimpleDraweeView) _bindings[2]), ((ConstraintLayout) _bindings[0]), ((TextView) _bindings[1]), ((TextView) _bindings[7]), ((TextView) _bindings[4]), ((TextView) _bindings[6]), ((ImageView) _bindings[5]));
		this.mDirtyFlags = -1;
		infoRoot.setTag(null);
		// Stored on the root so that bind or getBinding on that view returns this instance instead
		// of creating another.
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
		// requestRebind schedules executeBindings rather than running it at once, so several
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
			// With no expressions to evaluate, executing only clears the flag, making
			// hasPendingBindings false until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
