/*
 * Concrete binding for a page layout with two web views, a nested scroll view, several image, text
 * and linear layout views, and one NavViewModel variable. Construction runs mapBindings with the
 * static id table to collect seventeen views into an array, passes them to PageBinding in its
 * parameter order, stores itself on the root view, then marks itself dirty and requests a rebind.
 * setVariable routes variable id 4 to setViewModel and rejects every other id. mDirtyFlags is
 * shared by invalidateAll, hasPendingBindings and executeBindings, and each reads or writes it
 * under a lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.dialog.NavViewModel;

import com.zallarel.stayg.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebContentBinding extends PageBinding {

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
		sViewsWithIds.put(AppResources.IdRes.textView1, 1);
		sViewsWithIds.put(AppResources.IdRes.imageView1, 2);
		sViewsWithIds.put(AppResources.IdRes.scrollView1, 3);
		sViewsWithIds.put(AppResources.IdRes.linearLayout1, 4);
		sViewsWithIds.put(AppResources.IdRes.imageView2, 5);
		sViewsWithIds.put(AppResources.IdRes.textView2, 6);
		sViewsWithIds.put(AppResources.IdRes.webView1, 7);
		sViewsWithIds.put(AppResources.IdRes.linearLayout2, 8);
		sViewsWithIds.put(AppResources.IdRes.imageView3, 9);
		sViewsWithIds.put(AppResources.IdRes.textView3, 10);
		sViewsWithIds.put(AppResources.IdRes.webView2, 11);
		sViewsWithIds.put(AppResources.IdRes.view1, 12);
		sViewsWithIds.put(AppResources.IdRes.linearLayout3, 13);
		sViewsWithIds.put(AppResources.IdRes.imageView4, 14);
		sViewsWithIds.put(AppResources.IdRes.textView4, 15);
		sViewsWithIds.put(AppResources.IdRes.textView5, 16);
	}

	public long mDirtyFlags;

	public WebContentBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
		// The size 17 is slot 0 plus the sixteen ids in sViewsWithIds, so adding an id needs a
		// larger count.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 17, sIncludes, sViewsWithIds));
	}

	public WebContentBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		// Slots are read out of numeric order to match PageBinding's constructor; each cast must
		// fit the view in its slot, including the NestedScrollView and both WebViews, or
		// construction throws ClassCastException.
		super(_bindingComponent, _root, 0, ((ImageView) _bindings[2]), ((TextView) _bindings[16]), ((ImageView) _bindings[14]), ((ImageView) _bindings[9]), ((ImageView) _bindings[5]), ((LinearLayout) _bindings[13]), ((ConstraintLayout) _bindings[0]), ((LinearLayout) _bindings[8]), ((LinearLayout) _bindings[4]), ((View) _bindings[12]), ((androidx.core.widget.NestedScrollView) _bindings[3]), ((TextView) _bindings[15]), ((TextView) _bindings[10]), ((TextView) _bindings[1]), ((TextView) _bindings[6]), ((android.webkit.WebView) _bindings[11]), ((android.webkit.WebView) _bindings[7]));
		this.mDirtyFlags = -1;
		// constraintLayout1 is the PageBinding field filled from slot 0, the root of this layout.
		constraintLayout1.setTag(null);
		// Stored on the root so bind or getBinding on that view returns this instance.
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
			// Only the 0x2 bit is set; any nonzero value makes hasPendingBindings return true
			// until executeBindings runs.
			mDirtyFlags = 0x2L;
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
		// Only variable id 4 is accepted; the cast throws ClassCastException if the value is not a
		// NavViewModel, and a null value passes through as null.
		if (4 == variableId) {
			setViewModel((NavViewModel) variable);
		} else {
			// Returning false tells the caller this layout has no variable with that id.
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setViewModel(@Nullable NavViewModel ViewModel) {
		// Stores the model in the inherited viewModel field; a null argument clears it.
		this.viewModel = ViewModel;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Executing only clears the dirty flag; no view is read from or written to the stored
			// model.
			mDirtyFlags = 0;
		}
	}
}
