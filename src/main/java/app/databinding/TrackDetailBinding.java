/*
 * Binds the track detail layout on top of ItemTrackBinding. mapBindings sorts six id'd views and
 * the root into slots, and the constructor reorders them to the superclass's parameter order.
 * mDirtyFlags tracks pending work under synchronization and is cleared by executeBindings without
 * updating any views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class TrackDetailBinding extends ItemTrackBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slot numbers here decide the casts below; the root is slot 0, so six ids plus the root
		// give mapBindings 7 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.IdRes.icon, 1);
		sViewsWithIds.put(AppResources.IdRes.thumbnail, 2);
		sViewsWithIds.put(AppResources.IdRes.artist_text, 3);
		sViewsWithIds.put(AppResources.IdRes.duration_text, 4);
		sViewsWithIds.put(AppResources.IdRes.title_text, 5);
		sViewsWithIds.put(AppResources.IdRes.subtitle_text, 6);
	}

	/**
	 * Starts at -1 so a binding pass is pending until executeBindings.
	 */
	public long mDirtyFlags = -1;

	public TrackDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public TrackDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes icon, title, subtitle, thumbnail, container, duration and artist in
		// that order, so for example title is bindings[5] (title_text) and artist is bindings[3]
		// (artist_text).
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			, (android.widget.ImageView) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
		);
		// Clears the root's tag after mapping, then setRootTag records this binding on the root.
		this.container.setTag(null);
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
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so every field change is declined.
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Reports any variable id as handled and stores nothing.
		return true;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

}
