/*
 * Exposes typed references to five views of the screen layout plus a bindable ActionSheetDialog
 * viewModel. It also offers static factories that inflate the layout or bind an existing view to
 * it. All inflate and bind overloads end in the ViewDataBinding helpers with
 * AppResources.LayoutIds.screen, and they use DataBindingUtil.getDefaultComponent() when no
 * component is passed. Concrete subclasses implement setViewModel, while getViewModel returns
 * whatever the viewModel field holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ActionSheetDialog;

import com.zallarel.stayg.AppResources;

public abstract class ScreenBinding extends ViewDataBinding {
  @Bindable
  public ActionSheetDialog viewModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout container, ConstraintLayout rootLayout, View divider,
      RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // With attachToParent false, parent only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ScreenBinding>inflateInternal(inflater, AppResources.LayoutIds.screen, parent, attachToParent, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ScreenBinding>inflateInternal(inflater, AppResources.LayoutIds.screen, null, false, dataBindingComponent);
  }

  public static ScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (ScreenBinding)bind(dataBindingComponent, view, AppResources.LayoutIds.screen);
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable ActionSheetDialog viewModel);

  @Nullable
  public ActionSheetDialog getViewModel() {
    // Returns the public field directly, so a value assigned to it without setViewModel is
    // returned too.
    return viewModel;
  }
}
