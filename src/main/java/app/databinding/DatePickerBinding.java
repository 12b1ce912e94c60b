/*
 * Binds the date_picker layout. It holds final references to its label, date picker, frame,
 * constraint root and divider, plus one bindable viewModel variable of type DatePickerDialog.
 * Callers obtain an instance through inflate or bind, each of which ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the date_picker layout id, and then
 * hand the dialog object to setViewModel. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and forward it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.DatePickerDialog;
import com.zallarel.stayg.AppResources;

public abstract class DatePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  /**
   * Null until a value is assigned; getViewModel returns this field directly.
   */
  @Bindable
  public DatePickerDialog viewModel;

  public DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, DatePicker datePicker, FrameLayout frame, ConstraintLayout root,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.datePicker = datePicker;
    this.frame = frame;
    this.root = root;
    this.divider = divider;
  }

  /**
   * Abstract, so a concrete subclass decides how the dialog object is stored and applied to the
   * layout; getViewModel only reads the field.
   */
  public abstract void setViewModel(@Nullable DatePickerDialog viewModel);

  @Nullable
  public DatePickerDialog getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with a null parent and attachToRoot false, so the returned root
    // view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return (DatePickerBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.date_picker, root, attachToRoot, _component);
  }

  @NonNull
  @Deprecated
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return (DatePickerBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.date_picker, null, false, _component);
  }

  public static DatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerBinding bind(@NonNull View view, @Nullable Object _component) {
    return (DatePickerBinding)ViewDataBinding.bind(_component, view, AppResources.LayoutIds.date_picker);
  }
}
