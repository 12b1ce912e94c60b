/*
 * Declares the binding for the player_screen layout: many image, frame, text and layout views as
 * final fields plus one bindable PlayerViewModel. Subclasses collect the views, hand them to the
 * constructor by position, and implement setViewModel. Every inflate overload reaches
 * inflateInternal with the player_screen layout id, and every bind overload reaches the library's
 * bind with that id. Overloads lacking a component argument substitute DataBindingUtil's default
 * component first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import player.PlayerViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PlayerScreenBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final SimpleDraweeView badgeImage;

    @NonNull
    public final SimpleDraweeView bgImage;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final FrameLayout cast;

    @NonNull
    public final FrameLayout cheer;

    @NonNull
    public final TextView cheerCountText;

    @NonNull
    public final FrameLayout chat;

    @NonNull
    public final TextView chatCountText;

    @NonNull
    public final ConstraintLayout chatLayout;

    @NonNull
    public final ConstraintLayout commentLayout;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final TextView commentCountText;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final SimpleDraweeView coverImage;

    @NonNull
    public final FrameLayout cover;

    @NonNull
    public final FrameLayout donate;

    @NonNull
    public final SimpleDraweeView emblemImage;

    @NonNull
    public final FrameLayout gift;

    @NonNull
    public final SimpleDraweeView iconImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    @NonNull
    public final FrameLayout likeFrame;

    @NonNull
    public final FrameLayout lyricsFrame;

    @NonNull
    public final FrameLayout menu;

    @NonNull
    public final FrameLayout notice;

    @NonNull
    public final SimpleDraweeView profileImage;

    @NonNull
    public final FrameLayout queue;

    @NonNull
    public final FrameLayout rank;

    @NonNull
    public final FrameLayout reward;

    @NonNull
    public final FrameLayout settingsFrame;

    @NonNull
    public final FrameLayout shareFrame;

    @NonNull
    public final FrameLayout shop;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final SimpleDraweeView thumbImage;

    @NonNull
    public final FrameLayout ticket;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Null until assigned. getViewModel returns it directly, and reading it triggers no rebind.
     */
    @Bindable
    public PlayerViewModel viewModel;

    /**
     * The parameter order follows neither the field order nor any grouping by type, so a subclass
     * must pass views in exactly this order. Swapping two same-typed arguments, for example two
     * FrameLayouts such as gift and donate, compiles but binds the wrong view to each field.
     */
    public PlayerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, ConstraintLayout topLayout, FrameLayout cover,
            FrameLayout lyricsFrame, FrameLayout queue, FrameLayout settingsFrame,
            FrameLayout shareFrame, FrameLayout likeFrame, FrameLayout cast, FrameLayout cheer,
            TextView titleText, ConstraintLayout commentLayout, EditText commentInput,
            SimpleDraweeView avatarImage, SimpleDraweeView coverImage, SimpleDraweeView thumbImage,
            SimpleDraweeView bgImage, SimpleDraweeView profileImage, SimpleDraweeView badgeImage,
            SimpleDraweeView emblemImage, SimpleDraweeView iconImage, LinearLayout bottomLayout,
            ConstraintLayout chatLayout, FrameLayout chat, ConstraintLayout infoLayout,
            LinearLayout tabLayout, NestedScrollView contentScroll, FrameLayout gift,
            FrameLayout donate, FrameLayout rank, FrameLayout menu, FrameLayout notice,
            FrameLayout ticket, FrameLayout reward, FrameLayout shop, TextView chatCountText,
            TextView cheerCountText, TextView commentCountText) {
        // _localFieldCount sizes the library's table of observed fields, so it must agree with
        // what the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment below copies one constructor argument into its like-named field. Every
        // field is final, so the compiler rejects a constructor that misses one.
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.bgImage = bgImage;
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.cast = cast;
        this.cheer = cheer;
        this.cheerCountText = cheerCountText;
        this.chat = chat;
        this.chatCountText = chatCountText;
        this.chatLayout = chatLayout;
        this.commentLayout = commentLayout;
        this.commentInput = commentInput;
        this.commentCountText = commentCountText;
        this.contentScroll = contentScroll;
        this.coverImage = coverImage;
        this.cover = cover;
        this.donate = donate;
        this.emblemImage = emblemImage;
        this.gift = gift;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.likeFrame = likeFrame;
        this.lyricsFrame = lyricsFrame;
        this.menu = menu;
        this.notice = notice;
        this.profileImage = profileImage;
        this.queue = queue;
        this.rank = rank;
        this.reward = reward;
        this.settingsFrame = settingsFrame;
        this.shareFrame = shareFrame;
        this.shop = shop;
        this.tabLayout = tabLayout;
        this.thumbImage = thumbImage;
        this.ticket = ticket;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }

    @NonNull
    public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only applies when root is non-null. With a null root the result is returned
        // detached whatever the flag says.
        return inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.player_screen, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is fixed to false, so the caller must add the
        // returned root to a hierarchy itself.
        return inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.player_screen, null, Boolean.FALSE, component);
    }

    public static PlayerScreenBinding bind(@NonNull View view) {
        // Uses the default component. The view must have been inflated from player_screen.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the library maps the player_screen layout id to a subclass of
        // this type.
        return (PlayerScreenBinding)bind(component, view, com.zallarel.stayg.AppResources.LayoutIds.player_screen);
    }

    @NonNull
    public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and follows the four-argument overload to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses store the value and do any rebinding.
     */
    public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

    @Nullable
    public PlayerViewModel getViewModel() {
        return viewModel;
    }
}
