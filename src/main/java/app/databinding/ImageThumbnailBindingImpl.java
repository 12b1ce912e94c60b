/*
 * Concrete binding for the thumbnail layout that declares no variables. Construction runs
 * mapBindings with the static id table, passes the collected views to ImageThumbnailBinding, keeps
 * the root ConstraintLayout in a field of its own, stores itself on the root view, then marks
 * itself dirty and requests a rebind. mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it under a lock on this binding, and hasPendingBindings reports whether
 * it is nonzero.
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

public class ImageThumbnailBindingImpl extends ImageThumbnailBinding {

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
		sViewsWithIds.put(AppResources.IdRes.coverImage, 1);
		sViewsWithIds.put(AppResources.IdRes.artwork, 2);
		sViewsWithIds.put(AppResources.IdRes.textView1, 3);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags;

	public ImageThumbnailBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
		// The size 4 is slot 0 plus the three ids in sViewsWithIds.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
	}

	public ImageThumbnailBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		// Each cast must match the type of the view in that slot, or construction throws
		// ClassCastException.
		super(_bindingComponent, _root, 0, ((ImageView) _bindings[1]), ((SimpleDraweeView) _bindings[2]), ((TextView) _bindings[3]));
		this.mDirtyFlags = -1;
		rootLayout = ((ConstraintLayout) _bindings[0]);
		rootLayout.setTag(null);
		// Stored on the root so that later bind or getBinding calls on that view return this
		// instance.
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
			// With nothing to evaluate, executing only clears the flag, which makes
			// hasPendingBindings false until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
