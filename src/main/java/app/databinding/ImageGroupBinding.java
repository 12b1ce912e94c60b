/*
 * Holds typed references to five views of the image_group layout and offers static factories that
 * inflate that layout or bind an existing view to it. Every inflate and bind overload funnels into
 * an overload that takes an explicit dataBindingComponent. When no component is given,
 * DataBindingUtil.getDefaultComponent() fills it in. Those overloads pass
 * AppResources.LayoutIds.image_group to the ViewDataBinding helpers. The fields are final and set
 * once in the constructor, which a concrete subclass calls after it has gathered the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public abstract class ImageGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final ConstraintLayout root;

  public ImageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
      ConstraintLayout root) {
    // _localFieldCount is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.root = root;
  }

  @Deprecated
  @NonNull
  public static ImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // With attachToParent false, parent only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ImageGroupBinding>inflateInternal(inflater, AppResources.LayoutIds.image_group, parent, attachToParent, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ImageGroupBinding>inflateInternal(inflater, AppResources.LayoutIds.image_group, null, false, dataBindingComponent);
  }

  public static ImageGroupBinding bind(@NonNull View view) {
    // Takes the default component, so this and the two-argument bind reach the same layout-id
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageGroupBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (ImageGroupBinding)bind(dataBindingComponent, view, AppResources.LayoutIds.image_group);
  }

  @NonNull
  public static ImageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
