/*
 * Concrete binding for a layout with one image and three column LinearLayouts under a
 * ConstraintLayout root. The constructor resolves five views in one pass over the tree and hands
 * them to the parent. It then clears the root's tag, registers itself on the root and requests a
 * first rebind. executeBindings only clears the dirty flags, since no variable is held.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThreeColumnBinding extends ImageGroupBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The slot numbers are not in column order: column_third takes slot 3 and column_second takes
    // slot 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.column_image, 1);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.column_first, 2);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.column_third, 3);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.column_second, 4);
  }

  public long mDirtyFlags = -1;

  public ThreeColumnBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus four mapped ids.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ThreeColumnBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // Passed as bindings[2], [4], [3], that is first, second, third column, which undoes the slot
    // order set above.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single dirty bit replaces the -1 from the field initializer.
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
