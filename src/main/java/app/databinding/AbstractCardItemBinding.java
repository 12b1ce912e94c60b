/*
 * Base binding for the card item layout. It holds final references to the card, its thumbnail
 * image, the root constraint layout and three text views. Its static factories either inflate that
 * layout or attach to a view that is already inflated. Every factory ends in the library's
 * inflateInternal or bind with the card item layout id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class AbstractCardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView thumbnail;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView durationText;

  /**
   * The subclass supplies each view after locating it in the inflated tree. The first three
   * arguments pass unchanged to the library base class.
   */
  public AbstractCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, SimpleDraweeView thumbnail, ConstraintLayout rootLayout,
        TextView titleText, TextView subtitleText, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
  }

  @Deprecated
  @NonNull
  public static AbstractCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here. The library inflates the card item layout and builds
    // its binding object with the given component.
    return (AbstractCardItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.cardItem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached and without layout
    // parameters from a parent, until the caller adds it somewhere.
    return (AbstractCardItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.cardItem, null, false, component);
  }

  public static AbstractCardItemBinding bind(@NonNull View view) {
    // Fills in the process-wide default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AbstractCardItemBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.cardItem);
  }

  @NonNull
  public static AbstractCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
