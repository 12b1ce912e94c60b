/*
 * Concrete binding whose title text and root container both dismiss the bound ActionSheetDialog
 * when clicked. The constructor maps five views, builds two ClickHandler listeners tagged with
 * source ids and calls invalidateAll. The 0x2 bit that invalidateAll sets makes the first
 * executeBindings attach those listeners. Each listener reports back through onClick with its
 * source id, and onClick dismisses whichever model is set, doing nothing when it is null. Dirty
 * flags are read and cleared only while synchronized on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;

import app.dialog.ActionSheetDialog;

public class DialogButtonBinding extends ScreenBinding implements ClickHandler.Listener {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids fill slots 2 to 4. Slots 0 and 1, the root container and the title text, are filled
   * without this map.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.main_container, 2);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.item_list, 3);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.divider, 4);
  }

  /**
   * -1 marks everything as pending until the constructor's invalidateAll narrows the value to 0x2.
   */
  public long mDirtyFlags = -1;

  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  public DialogButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogButtonBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.titleText.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 2);
    mCallback2 = new ClickHandler(this, 1);
    // Must run after both callbacks exist: it sets 0x2, and the rebind it requests attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the view model; setViewModel passes the same id to notifyPropertyChanged.
    if (3 == variableId) {
      setViewModel((ActionSheetDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ActionSheetDialog viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Only 0x1 is set, so listeners are not reattached. They read viewModel at click time, so a
      // new model still takes effect.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a bit set while this pass runs
      // survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-invalidation bit attaches listeners, so they are set once per invalidateAll
    // rather than on every model change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.titleText.setOnClickListener(mCallback1);
      this.container.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Copied to a local so the null check and dismiss use the same reference even if
        // setViewModel runs in between.
        ActionSheetDialog viewModel = this.viewModel;


        if (viewModel != null) {
          viewModel.dismiss();
        }
        break;
      }
      case 2: {
        ActionSheetDialog viewModel = this.viewModel;


        if (viewModel != null) {
          viewModel.dismiss();
        }
        break;
      }
    }
  }
}
