/*
 * Holds references to the views of the card_image layout and offers static inflate and bind entry
 * points that return them typed. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the card_image layout id, and both bind overloads go through ViewDataBinding.bind with that
 * same id. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * The class is abstract, so callers always receive a concrete subclass built by the data binding
 * machinery.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class CardImageBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView thumbnailView;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the view references after the base constructor records the component, root and
   * local field count. The parameter order differs from the field order, so subclasses must pass
   * views in exactly this positional order.
   */
  public CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, SimpleDraweeView thumbnailView, ImageView iconView,
      ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.thumbnailView = thumbnailView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CardImageBinding>inflateInternal(inflater, AppResources.LayoutIds.card_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<CardImageBinding>inflateInternal(inflater, AppResources.LayoutIds.card_image, null, false, component);
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the layout id selects which
    // concrete binding is built for it.
    return (CardImageBinding)bind(component, view, AppResources.LayoutIds.card_image);
  }
}
