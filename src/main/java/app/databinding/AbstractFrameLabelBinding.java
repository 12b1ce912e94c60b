/*
 * Base binding for the frame label layout, holding its frame container and text label. The static
 * inflate and bind factories all end in the library's inflateInternal or bind with the frame label
 * layout id. They fill in the default component from DataBindingUtil when none is given and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public abstract class AbstractFrameLabelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView label;

  /**
   * The first three arguments pass unchanged to the library base. The two views come from the
   * subclass after it maps the layout.
   */
  public AbstractFrameLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  @Deprecated
  @NonNull
  public static AbstractFrameLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AbstractFrameLabelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.frameLabel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractFrameLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view stays detached and gets no layout
    // parameters from a parent.
    return (AbstractFrameLabelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.frameLabel, null, false, component);
  }

  public static AbstractFrameLabelBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractFrameLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AbstractFrameLabelBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.frameLabel);
  }

  @NonNull
  public static AbstractFrameLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractFrameLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
