/*
 * Base binding for the refresh list layout. It exposes an image view, the root constraint layout,
 * a swipe refresh layout, a header layout and a recycler view, plus two bindable variables, a
 * NavViewModel and a Presenter. Static factories inflate or bind the refresh list layout, take the
 * default component from DataBindingUtil when none is given, and cast the result to this type.
 * Setting the two variables is left to subclasses, and the getters read the public fields
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.NavViewModel;
import presentation.Presenter;
import com.zallarel.stayg.AppResources;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public and bindable. RefreshListBinding2 assigns it in setViewModel without marking the
   * binding dirty or notifying observers.
   */
  @Bindable
  public NavViewModel viewModel;

  /**
   * Like viewModel, the subclass setter only stores it, and no view in RefreshListBinding2 is
   * bound from it.
   */
  @Bindable
  public Presenter presenter;

  /**
   * The views arrive in the order the subclass takes them from its mapped array. A mismatch would
   * store a view in the wrong field.
   */
  public AbstractRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ConstraintLayout rootLayout, SwipeRefreshLayout refreshLayout,
        RelativeLayout headerLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AbstractRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AbstractRefreshListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.refreshList, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AbstractRefreshListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.refreshList, null, false, component);
  }

  public static AbstractRefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractRefreshListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AbstractRefreshListBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.refreshList);
  }

  /**
   * Called by the subclass's setVariable when the variable id matches, after a cast to
   * NavViewModel.
   */
  public abstract void setViewModel(@Nullable NavViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public NavViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public Presenter getPresenter() {
    return presenter;
  }
}
