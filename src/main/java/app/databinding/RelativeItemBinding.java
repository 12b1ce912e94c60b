/*
 * Concrete binding for an image-and-title item layout whose root is a RelativeLayout. It finds
 * four views in one pass over the tree, passes three to the parent and keeps the root itself. It
 * then marks itself dirty so a rebind is scheduled. A rebind does nothing but clear the flags,
 * since no variable or expression is held.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RelativeItemBinding extends ImageTextBinding2 {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and the ids fill slots 1 to 3 to match the constructor's casts. For
    // example, item_image maps to slot 3, which is cast to the ImageView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.title_text, 1);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.title_container, 2);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.item_image, 3);
  }

  public long mDirtyFlags = -1;

  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public RelativeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three mapped ids.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public RelativeItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough here, because this class holds no variable whose change could set
      // another one.
      mDirtyFlags = 0x1L;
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
