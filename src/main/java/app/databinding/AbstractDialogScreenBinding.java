/*
 * Base binding for the dialog screen layout. It exposes six views (an image, a guideline, the root
 * and header layouts, a frame container and a recycler view) and one bindable ConcertDialog
 * variable. Static factories inflate the layout or bind an existing view with the dialog screen
 * layout id, take the default component from DataBindingUtil when none is given, and cast the
 * result to this type. setDialog is left to the subclass, and getDialog reads the field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.player.ui.ConcertDialog;
import com.zallarel.stayg.AppResources;

public abstract class AbstractDialogScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * DialogScreenBinding's click handling reads this field. Assigning it directly skips the dirty
   * flag and property notification that setDialog performs there.
   */
  @Bindable
  public ConcertDialog dialog;

  public AbstractDialogScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, Guideline guideline, ConstraintLayout rootLayout,
        RelativeLayout headerLayout, FrameLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AbstractDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here. This one inflates the dialog screen layout and casts
    // the binding the library creates.
    return (AbstractDialogScreenBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.dialogScreen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached and without layout
    // parameters from a parent.
    return (AbstractDialogScreenBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.dialogScreen, null, false, component);
  }

  public static AbstractDialogScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractDialogScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AbstractDialogScreenBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.dialogScreen);
  }

  @NonNull
  public static AbstractDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented in DialogScreenBinding, which also marks the binding dirty, notifies observers and
   * requests a rebind.
   */
  public abstract void setDialog(@Nullable ConcertDialog dialog);

  @Nullable
  public ConcertDialog getDialog() {
    return dialog;
  }
}
