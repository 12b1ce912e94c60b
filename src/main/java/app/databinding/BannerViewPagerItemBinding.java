/*
 * Concrete binding for the banner pager layout. It walks the inflated view tree once to collect
 * eight views, hands seven to the abstract parent in constructor order and keeps the root
 * FrameLayout itself. Binding state is a single dirty-flag word guarded by synchronizing on this:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. No view is written
 * from the item, so a rebind only resets the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import player.PlayerViewModel;

import com.zallarel.stayg.common.InfiniteViewPagerDotView;

public class BannerViewPagerItemBinding extends BannerViewPagerBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids fill slots
   * 1 to 7.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.main_container, 1);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.content_layout, 2);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.title_container, 3);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.title_text, 4);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.banner_image, 5);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.view_pager, 6);
    sViewsWithIds.put(com.zallarel.stayg.AppResources.IdRes.dot_indicator, 7);
  }

  /**
   * -1 sets every bit, so hasPendingBindings is already true before the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public BannerViewPagerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array size: the root plus the seven mapped ids.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public BannerViewPagerItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // Slots follow sViewsWithIds. For example, bindings[4] is the view with id title_text and
    // becomes counterText, and bindings[1], main_container, becomes bannerContainer.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (InfiniteViewPagerDotView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared first, then this binding is recorded on the root so later lookups
    // of that view return it.
    setRootTag(root);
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
    // Variable id 6 is the item; any other id is refused by returning false.
    if (6 == variableId) {
      setItem((PlayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PlayerViewModel item) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, and
    // executeBindings never reads it.
    this.mItem = item;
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
