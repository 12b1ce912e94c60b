/*
 * Binds the mini player layout by mapping a frame root, a label and a side image into slots,
 * passing them to AbstractIconTextBinding, and tracking pending work in mDirtyFlags. No variable
 * or observable field is bound, so executeBindings only clears the flags. Access to mDirtyFlags is
 * synchronized.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public class MiniPlayerBinding extends AbstractIconTextBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// The root takes slot 0, so the two ids take slots 1 and 2, and mapBindings is asked for
		// 3.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.IdRes.label_text, 1);
		sViewsWithIds.put(AppResources.IdRes.side_image, 2);
	}

	/**
	 * Starts as -1 so a binding pass is pending until executeBindings sets it to 0.
	 */
	public long mDirtyFlags = -1;

	public MiniPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public MiniPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Cast order follows the table: bindings[1] is label_text (TextView) and bindings[2] is
		// side_image (ImageView).
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[0]
			, (android.widget.TextView) bindings[1]
			, (android.widget.ImageView) bindings[2]
		);
		// Clears the root tag mapBindings has already read; setRootTag then ties this binding to
		// the root.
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
		// With a local field count of 0 there is nothing to observe, so every change is declined.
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
