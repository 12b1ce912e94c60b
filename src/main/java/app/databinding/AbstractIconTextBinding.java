/*
 * Base binding for the icon text layout: a frame container with a title text view and an icon
 * image view. Its inflate overloads lead to the four-argument form and its bind overloads to the
 * two-argument form. Each uses the icon text layout id and casts the library's binding to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public abstract class AbstractIconTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * The subclass passes the three views in this order after mapping the layout. A different order
   * would store a view in the wrong field.
   */
  public AbstractIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, TextView titleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @Deprecated
  @NonNull
  public static AbstractIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here. The library builds the view tree and
    // binding for the icon text layout.
    return (AbstractIconTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.iconText, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned root is detached and has no layout parameters from a
    // parent.
    return (AbstractIconTextBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.iconText, null, false, component);
  }

  public static AbstractIconTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractIconTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the icon text layout instead of inflating a new one.
    return (AbstractIconTextBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.iconText);
  }

  @NonNull
  public static AbstractIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
