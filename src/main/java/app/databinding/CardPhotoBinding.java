/*
 * Holds typed references to the views of the card_photo layout: cards, photo drawee views, row
 * layouts, a constraint container, a frame and text views. No binding variable is declared, so the
 * class only carries views. Callers get an instance through the static inflate or bind methods,
 * each of which passes the card_photo layout id and a binding component to ViewDataBinding. The
 * result is the concrete binding the data binding library maps to that layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CardPhotoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final SimpleDraweeView photoOne;

  @NonNull
  public final SimpleDraweeView photoTwo;

  @NonNull
  public final SimpleDraweeView photoThree;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final ConstraintLayout photoContainer;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Every field is final and assigned only here, so the subclass must resolve each view before
   * calling. Several adjacent parameters share a type, such as the three photos or the four texts,
   * so a swapped argument would compile yet wire the wrong view.
   */
  public CardPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardOne, CardView cardTwo, SimpleDraweeView photoOne, SimpleDraweeView photoTwo,
        SimpleDraweeView photoThree, LinearLayout rowOne, LinearLayout rowTwo,
        LinearLayout rowThree, ConstraintLayout photoContainer, FrameLayout frame,
        TextView text1, TextView text2, TextView text3, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.photoOne = photoOne;
    this.photoTwo = photoTwo;
    this.photoThree = photoThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.photoContainer = photoContainer;
    this.frame = frame;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @NonNull
  public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent true adds the inflated root to parent. A parent passed with false still lets
    // the inflater take layout parameters from it.
    return (CardPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.card_photo, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the root comes back unattached with no layout
    // parameters from a container.
    return (CardPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.card_photo, null, false, component);
  }

  public static CardPhotoBinding bind(@NonNull View view) {
    // Default component, existing views.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated card_photo tree instead of inflating a new one; view should be
    // that tree's root.
    return (CardPhotoBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.zallarel.stayg.AppResources.LayoutIds.card_photo);
  }

  @NonNull
  public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the default component with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
