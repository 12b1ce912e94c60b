/*
 * Declares the binding for the player_layout layout, which exposes its views as final fields and
 * has no bindable variable. A subclass collects the views and passes them to the constructor,
 * which stores each one. The inflate overloads reach inflateInternal with the player_layout id.
 * The bind overloads reach the library's bind with the same id, and those without a component use
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PlayerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView albumArt;

    @NonNull
    public final TextView albumText;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView elapsedText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyricsLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nextButton;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playerContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout prevButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout queueLayout;

    @NonNull
    public final ImageView repeatButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView shuffleButton;

    @NonNull
    public final TextView titleView;

    /**
     * The parameter order differs from the field declaration order, and subclasses pass views by
     * position. Swapping two parameters of the same type, such as nextButton and prevButton,
     * compiles but wires the wrong view to the field.
     */
    public PlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, ConstraintLayout footerLayout, ConstraintLayout headerLayout,
            ConstraintLayout lyricsLayout, TextView durationText, LinearLayout buttonRow,
            ImageView playButton, ImageView repeatButton, ImageView shuffleButton,
            ConstraintLayout nextButton, SimpleDraweeView albumArt, LinearLayout controlsLayout,
            ConstraintLayout playerContainer, ConstraintLayout prevButton, RelativeLayout overlayLayout,
            ConstraintLayout progressLayout, ConstraintLayout queueLayout, View divider,
            NestedScrollView scrollView, TextView elapsedText, TextView titleView, TextView artistText,
            TextView albumText) {
        // _localFieldCount sizes the library's table of observed fields, so it must match what the
        // subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.playerContainer = playerContainer;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.titleView = titleView;
        this.controlsLayout = controlsLayout;
        this.playButton = playButton;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.progressLayout = progressLayout;
        this.albumArt = albumArt;
        this.buttonRow = buttonRow;
        this.queueLayout = queueLayout;
        this.lyricsLayout = lyricsLayout;
        this.overlayLayout = overlayLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.durationText = durationText;
        this.scrollView = scrollView;
        this.elapsedText = elapsedText;
        this.divider = divider;
        this.artistText = artistText;
        this.albumText = albumText;
    }

    @NonNull
    @Deprecated
    public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.player_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, attachToRoot is fixed to false and the inflated root is returned
        // detached.
        return inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.player_layout, null, Boolean.FALSE, component);
    }

    @NonNull
    public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and then follows the deprecated overload to
        // inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same delegation as above, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerLayoutBinding bind(@NonNull View view) {
        // Uses the default component. The view must come from the player_layout layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library maps player_layout to a subclass of this type. A view
        // from another layout fails here.
        return (PlayerLayoutBinding)bind(component, view, com.zallarel.stayg.AppResources.LayoutIds.player_layout);
    }
}
