/*
 * Holds typed references to the three views of the image_text_2 layout, an ImageView, a
 * FrameLayout container and a TextView, and declares no binding variable. Callers create it
 * through the static inflate and bind methods, which pass the layout id and a binding component to
 * ViewDataBinding and cast the concrete binding it returns. A subclass supplies the resolved views
 * through the constructor.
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

public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are final and set only here; the subclass must pass views in the order imageView,
   * container, titleText.
   */
  public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, FrameLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent true adds the root to parent. A non-null parent can also supply layout
    // parameters.
    return (ImageTextBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.image_text_2, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent.
    return (ImageTextBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.image_text_2, null, false, component);
  }

  public static ImageTextBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the views of an already inflated tree instead of inflating a new one.
    return (ImageTextBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.zallarel.stayg.AppResources.LayoutIds.image_text_2);
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
