/*
 * Binds the option_list layout. It holds a toolbar, a nested scroll view, a constraint panel, ten
 * linear rows, six check boxes, three image views and a divider, all as final fields set once in
 * the constructor. Two bindable variables sit alongside the views: listener of type NavViewModel
 * and option of type SettingViewModel, each with a plain getter and an abstract setter. Callers
 * create the binding through an inflate or bind factory, every one of which resolves to a
 * ViewDataBinding call with the option_list layout id, and then assign the variables through their
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.NavViewModel;
import app.setting.SettingViewModel;
import com.zallarel.stayg.AppResources;

public abstract class OptionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final CheckBox check4;

  @NonNull
  public final CheckBox check5;

  @NonNull
  public final CheckBox check6;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final LinearLayout row7;

  @NonNull
  public final LinearLayout row8;

  @NonNull
  public final LinearLayout row9;

  @NonNull
  public final LinearLayout row10;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Null until assigned; getListener returns it unchanged, so it reflects whatever value was last
   * stored here.
   */
  @Bindable
  public NavViewModel listener;

  @Bindable
  public SettingViewModel option;

  /**
   * The view arguments arrive in the declared order, which interleaves check boxes, image views
   * and rows. Each one is stored in the field of the same name, so a caller passing them by
   * position must follow that order exactly.
   */
  public OptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView arrow, CheckBox check1, CheckBox check2, CheckBox check3,
      ImageView badge, CheckBox check4, CheckBox check5, CheckBox check6, LinearLayout row1,
      LinearLayout row2, LinearLayout row3, LinearLayout row4, ConstraintLayout panel,
      LinearLayout row5, LinearLayout row6, LinearLayout row7, LinearLayout row8,
      LinearLayout row9, LinearLayout row10, RelativeLayout toolbar, View divider,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.arrow = arrow;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.badge = badge;
    this.check4 = check4;
    this.check5 = check5;
    this.check6 = check6;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.panel = panel;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.row9 = row9;
    this.row10 = row10;
    this.toolbar = toolbar;
    this.divider = divider;
    this.scrollView = scrollView;
  }

  /**
   * Abstract; a concrete subclass supplies the storage and any view updates, while getListener
   * only reads the field.
   */
  public abstract void setListener(@Nullable NavViewModel listener);

  @Nullable
  public NavViewModel getListener() {
    return listener;
  }

  /**
   * Same pattern as setListener: abstract here, and the value is read back through getOption.
   */
  public abstract void setOption(@Nullable SettingViewModel option);

  @Nullable
  public SettingViewModel getOption() {
    return option;
  }

  @NonNull
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return (OptionListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.option_list, root, attachToRoot, _component);
  }

  @NonNull
  @Deprecated
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent until
    // the caller adds it.
    return (OptionListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.option_list, null, false, _component);
  }

  /**
   * Wraps an existing view; the default component from DataBindingUtil is supplied before
   * delegating to the two-argument bind.
   */
  public static OptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionListBinding bind(@NonNull View view, @Nullable Object _component) {
    return (OptionListBinding)ViewDataBinding.bind(_component, view, AppResources.LayoutIds.option_list);
  }
}
