/*
 * Binds the album card layout by letting mapBindings sort its views into slots, handing those
 * views to AbstractCardItemBinding, and tracking pending work in mDirtyFlags. The static table
 * fixes each view's slot, and the constructor reads the slots back in the order the superclass
 * expects. No variable or observable field drives updates, so a binding pass only clears the
 * flags. Access to mDirtyFlags is synchronized, so invalidation and execution can happen on
 * different threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public class AlbumCardBinding2 extends AbstractCardItemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slot 0 is always the root view, so ids start at 1; five ids plus the root is why
		// mapBindings is asked for 6 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.IdRes.card_view, 1);
		sViewsWithIds.put(AppResources.IdRes.cover_image, 2);
		sViewsWithIds.put(AppResources.IdRes.artist_text, 3);
		sViewsWithIds.put(AppResources.IdRes.primary_text, 4);
		sViewsWithIds.put(AppResources.IdRes.secondary_text, 5);
	}

	/**
	 * Starts as -1 with every bit set, so hasPendingBindings reports true until the first
	 * executeBindings resets the flags to 0.
	 */
	public long mDirtyFlags = -1;

	public AlbumCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public AlbumCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the slot table, so the arguments must stay in the superclass's
		// parameter order; for example bindings[3] is artist_text and goes last, after
		// primary_text (4) and secondary_text (5).
		super(bindingComponent, root, 0
			, (CardView) bindings[1]
			, (SimpleDraweeView) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (TextView) bindings[4]
			, (TextView) bindings[5]
			, (TextView) bindings[3]
		);
		// The root's tag is cleared after mapBindings has read it, and setRootTag then stores this
		// binding on the root so the view can later be mapped back to it.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Runs last so the first frame gets a binding pass after all views are in place.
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
		// No local fields are observed (the count passed up is 0), so every change report is
		// declined.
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
