/*
 * Wraps the image_frame layout and exposes its drawee image view and its frame layout as final
 * fields. Static inflate overloads create the view hierarchy through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view through
 * ViewDataBinding.bind; both use the image_frame layout id. No bindable variables are declared, so
 * the binding carries views only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class ImageFrameBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final FrameLayout frame;

  public ImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView cover, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.frame = frame;
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return (ImageFrameBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_frame, root, attachToRoot, _component);
  }

  @NonNull
  @Deprecated
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    return (ImageFrameBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_frame, null, false, _component);
  }

  public static ImageFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageFrameBinding bind(@NonNull View view, @Nullable Object _component) {
    // Wraps a view that already exists rather than inflating a new one; the one-argument bind
    // supplies DataBindingUtil.getDefaultComponent() before reaching here.
    return (ImageFrameBinding)ViewDataBinding.bind(_component, view, AppResources.LayoutIds.image_frame);
  }
}
