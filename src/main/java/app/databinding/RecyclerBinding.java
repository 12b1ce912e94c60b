/*
 * Typed holder for the root ConstraintLayout and the RecyclerView of the recycler_list layout,
 * with static inflate and bind entry points. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the recycler_list id, and the bind overloads end in
 * ViewDataBinding.bind. Each fills in DataBindingUtil.getDefaultComponent() when no component is
 * passed, and the abstract class returns whatever concrete binding that machinery builds.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallarel.stayg.AppResources;

public abstract class RecyclerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses must pass the root layout before the list.
   */
  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listView = listView;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, AppResources.LayoutIds.recycler_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller attaches getRoot() itself.
    return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, AppResources.LayoutIds.recycler_list, null, false, component);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated recycler_list view instead of inflating a new one.
    return (RecyclerBinding)bind(component, view, AppResources.LayoutIds.recycler_list);
  }
}
