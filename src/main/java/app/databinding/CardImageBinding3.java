/*
 * Holds typed references to the six views of the card_image_3 layout and offers static factories
 * that either inflate that layout or wrap a view already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with the card_image_3 layout id.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * it. No bindable variables are declared, so callers only read the final view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;

public abstract class CardImageBinding3 extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  /**
   * Each view argument is stored once in the final field of the same name, after the base
   * constructor has received the root view and the local field count.
   */
  public CardImageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView cover, LinearLayout container, ConstraintLayout content, TextView titleText,
      TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.container = container;
    this.content = content;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @NonNull
  public static CardImageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardImageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return (CardImageBinding3)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.card_image_3, root, attachToRoot, _component);
  }

  @NonNull
  @Deprecated
  public static CardImageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // Passes a null parent and false for attaching, so the inflated root comes back with no parent
    // and the caller must add it somewhere itself.
    return (CardImageBinding3)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.card_image_3, null, false, _component);
  }

  public static CardImageBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardImageBinding3 bind(@NonNull View view, @Nullable Object _component) {
    return (CardImageBinding3)ViewDataBinding.bind(_component, view, AppResources.LayoutIds.card_image_3);
  }

  @NonNull
  public static CardImageBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
