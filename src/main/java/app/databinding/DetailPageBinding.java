/*
 * Holds typed references to the views of the detail_page layout, such as images, texts, nested
 * layouts, a guideline and two RecyclerViews, plus a bindable PlayerViewModel item. Instances come
 * from the static inflate and bind methods, which route through ViewDataBinding with the
 * detail_page layout id and a binding component, then cast the concrete binding the data binding
 * library returns. The subclass resolves each view before the constructor runs, and the view
 * fields never change after that. The item is the one value that changes afterwards: the
 * subclass's setItem sets it and getItem reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import player.PlayerViewModel;

public abstract class DetailPageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout iconContainer;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing; it is held
   * like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView overlayOne;

  @NonNull
  public final ImageView overlayTwo;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout constraintOne;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final ConstraintLayout constraintTwo;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView footerText;

  /**
   * Null until setItem stores a model; getItem returns it directly.
   */
  @androidx.databinding.Bindable
  public PlayerViewModel mItem;

  /**
   * Parameter order must match the order in which the subclass passes its bindings slots. Many
   * adjacent parameters share a type, such as overlayOne and overlayTwo, recyclerOne and
   * recyclerTwo, or the three trailing texts, so a swap would compile but wire the wrong view.
   */
  public DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageView thumbnail, TextView titleText, TextView subtitleText,
        ImageView badgeImage, FrameLayout badgeContainer, ImageView iconImage,
        FrameLayout iconContainer, Guideline guideline, ImageView overlayOne,
        ImageView overlayTwo, LinearLayout linearOne, RelativeLayout relativeLayout,
        ConstraintLayout constraintOne, FrameLayout frameOne, LinearLayout linearTwo,
        ConstraintLayout constraintTwo, FrameLayout frameTwo, LinearLayout linearThree,
        View separator, RecyclerView recyclerOne, RecyclerView recyclerTwo, View spacer,
        TextView countText, TextView labelText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.badgeContainer = badgeContainer;
    this.iconImage = iconImage;
    this.iconContainer = iconContainer;
    this.guideline = guideline;
    this.overlayOne = overlayOne;
    this.overlayTwo = overlayTwo;
    this.linearOne = linearOne;
    this.relativeLayout = relativeLayout;
    this.constraintOne = constraintOne;
    this.frameOne = frameOne;
    this.linearTwo = linearTwo;
    this.constraintTwo = constraintTwo;
    this.frameTwo = frameTwo;
    this.linearThree = linearThree;
    this.separator = separator;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.spacer = spacer;
    this.countText = countText;
    this.labelText = labelText;
    this.footerText = footerText;
  }

  /**
   * The concrete binding decides whether setting the item schedules a rebind.
   */
  public abstract void setItem(@Nullable PlayerViewModel item);

  @Nullable
  public PlayerViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. Either way, a non-null parent
    // can supply the root's layout parameters.
    return (DetailPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.detail_page, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is inflated detached, without layout parameters from a container.
    return (DetailPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.detail_page, null, false, component);
  }

  public static DetailPageBinding bind(@NonNull View view) {
    // Default component, existing views.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an already inflated detail_page tree; its views are
    // looked up, not recreated.
    return (DetailPageBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.zallarel.stayg.AppResources.LayoutIds.detail_page);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component and a detached root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
