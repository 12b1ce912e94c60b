/*
 * Base binding for the single root layout, which exposes no views or variables of its own;
 * SingleRootBinding adds the root constraint layout. Its static factories inflate or bind with the
 * single root layout id, take the default component from DataBindingUtil and cast the library's
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

public abstract class AbstractScreenBinding extends ViewDataBinding {
  /**
   * Only forwards to the library base, since there are no view fields to assign here.
   */
  public AbstractScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  @NonNull
  public static AbstractScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AbstractScreenBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.singleRoot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without layout parameters
    // from a parent.
    return (AbstractScreenBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.singleRoot, null, false, component);
  }

  public static AbstractScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for an existing view of the single root layout.
    return (AbstractScreenBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.singleRoot);
  }

  @NonNull
  public static AbstractScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
