/*
 * Holds typed references to the views of the banner_view_pager layout, among them an image, two
 * constraint containers, a title row, a dot indicator, a counter text and a ViewPager2, plus a
 * bindable PlayerViewModel item. Callers get an instance through the static inflate or bind
 * methods, which pass this layout id and a binding component to ViewDataBinding and cast the
 * concrete binding it returns. The subclass resolves every view before calling the constructor, so
 * the view fields are fixed from then on. The item is the one value meant to change afterwards,
 * through setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import player.PlayerViewModel;

import com.zallarel.stayg.common.InfiniteViewPagerDotView;

public abstract class BannerViewPagerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final InfiniteViewPagerDotView dotIndicator;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stays null until setItem stores a model; getItem returns it as is.
   */
  @androidx.databinding.Bindable
  public PlayerViewModel mItem;

  /**
   * Receives views the subclass has already located, in this fixed parameter order;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public BannerViewPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView bannerImage, ConstraintLayout bannerContainer,
        LinearLayout titleLayout, ConstraintLayout contentLayout,
        InfiniteViewPagerDotView dotIndicator, TextView counterText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerContainer = bannerContainer;
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.dotIndicator = dotIndicator;
    this.counterText = counterText;
    this.pager = pager;
  }

  /**
   * The concrete binding decides whether setting the item marks bindings dirty or schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable PlayerViewModel item);

  @Nullable
  public PlayerViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static BannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; a null parent means nothing
    // is attached.
    return (BannerViewPagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.banner_view_pager, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BannerViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and gets no layout parameters from
    // a container.
    return (BannerViewPagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.banner_view_pager, null, false, component);
  }

  public static BannerViewPagerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from this layout instead of inflating new ones; view is
    // expected to be that layout's root.
    return (BannerViewPagerBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.zallarel.stayg.AppResources.LayoutIds.banner_view_pager);
  }

  @NonNull
  public static BannerViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component plus the detached two-argument form.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
