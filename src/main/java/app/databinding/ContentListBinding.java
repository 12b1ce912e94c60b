/*
 * Typed holder for the views of the content_list layout, plus a bindable PlayerViewModel variable.
 * Construction only records view references. Assigning viewModel is left to the concrete subclass
 * through the abstract setViewModel, while getViewModel just reads the field that subclass fills.
 * The static inflate and bind overloads all resolve to the content_list layout id, use the default
 * binding component where none is given, and return whichever concrete binding the data binding
 * machinery creates for that layout.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import player.PlayerViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class ContentListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SimpleDraweeView thumbnailView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView titleText;

  @Bindable
  public PlayerViewModel viewModel;

  /**
   * Ten views arrive in a fixed positional order that subclasses must match; none of them is
   * checked here.
   */
  public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView thumbnailView, FrameLayout containerLayout, LinearLayout actionLayout,
      FrameLayout frameLayout, RecyclerView firstList, RecyclerView secondList,
      RecyclerView thirdList, TextView titleText, TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.containerLayout = containerLayout;
    this.actionLayout = actionLayout;
    this.frameLayout = frameLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  /**
   * Subclasses decide whether assigning a model also marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    // Returns null before any model is set, or after null was assigned.
    return viewModel;
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ContentListBinding>inflateInternal(inflater, AppResources.LayoutIds.content_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ContentListBinding>inflateInternal(inflater, AppResources.LayoutIds.content_list, null, false, component);
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one, and hands the component to
    // ViewDataBinding.bind unchanged.
    return (ContentListBinding)bind(component, view, AppResources.LayoutIds.content_list);
  }
}
