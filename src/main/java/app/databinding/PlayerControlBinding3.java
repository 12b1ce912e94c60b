/*
 * Binds the player_control_3 layout. Each view is held in a final field: six image-view buttons, a
 * seek bar, an album image, a controls row, a constraint root and eight text views. Two bindable
 * variables are attached, viewModel of type PlayerViewModel and player of type PlayerActivity, so
 * the binding carries both objects alongside its views. Factories resolve through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the player_control_3 id, using
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import player.PlayerViewModel;
import com.zallarel.stayg.AppResources;
import com.zallarel.stayg.player.PlayerActivity;

public abstract class PlayerControlBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView repeatButton;

  @NonNull
  public final ImageView shuffleButton;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final ConstraintLayout playerRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView lyricsText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView statusText;

  /**
   * Null until assigned; getViewModel returns the field as stored.
   */
  @Bindable
  public PlayerViewModel viewModel;

  /**
   * Stores a PlayerActivity reference, null until assigned; getPlayer returns it as is.
   */
  @Bindable
  public PlayerActivity player;

  /**
   * Eighteen views arrive by position and map one-to-one onto the fields of the same name. The
   * base constructor receives the root and local field count first, because Java requires super to
   * run before the assignments.
   */
  public PlayerControlBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prevButton, ImageView playButton, ImageView nextButton, ImageView repeatButton,
      ImageView shuffleButton, ImageView likeButton, AppCompatSeekBar progressBar,
      ImageView albumArt, LinearLayout controls, ConstraintLayout playerRoot, TextView titleText,
      TextView artistText, TextView currentTimeText, TextView totalTimeText, TextView lyricsText,
      TextView infoText, TextView extraText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.repeatButton = repeatButton;
    this.shuffleButton = shuffleButton;
    this.likeButton = likeButton;
    this.progressBar = progressBar;
    this.albumArt = albumArt;
    this.controls = controls;
    this.playerRoot = playerRoot;
    this.titleText = titleText;
    this.artistText = artistText;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.lyricsText = lyricsText;
    this.infoText = infoText;
    this.extraText = extraText;
    this.statusText = statusText;
  }

  /**
   * Abstract; a concrete subclass defines how the view model is stored and applied, and
   * getViewModel reads the stored field.
   */
  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract in the same way as setViewModel; getPlayer reads back the field.
   */
  public abstract void setPlayer(@Nullable PlayerActivity player);

  @Nullable
  public PlayerActivity getPlayer() {
    return player;
  }

  @NonNull
  public static PlayerControlBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerControlBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated four-argument overload with
    // DataBindingUtil.getDefaultComponent(). That overload calls inflateInternal with
    // player_control_3 and the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerControlBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return (PlayerControlBinding3)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.player_control_3, root, attachToRoot, _component);
  }

  @NonNull
  @Deprecated
  public static PlayerControlBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // Uses a null parent and attachToRoot false, so the root is returned detached.
    return (PlayerControlBinding3)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.player_control_3, null, false, _component);
  }

  public static PlayerControlBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerControlBinding3 bind(@NonNull View view, @Nullable Object _component) {
    return (PlayerControlBinding3)ViewDataBinding.bind(_component, view, AppResources.LayoutIds.player_control_3);
  }
}
