/*
 * Holds the views of the player screen and the two values it is bound to, the activity and the
 * view model, for a generated subclass to fill in. Callers get an instance through the static
 * inflate or bind methods. The inflate overloads pass the player layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Every
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and funnels
 * into one of the overloads that take a component. The constructor only stores the view references
 * it is given, and the setters for the two bound values are left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.AppResources;
import com.zallarel.stayg.chat.ChatInputView;
import com.zallarel.stayg.chat.ChatView;
import com.zallarel.stayg.chat.ChattingProfileView;
import com.zallarel.stayg.common.ClearFocusEditText;
import com.zallarel.stayg.player.ArtistMessageView;
import com.zallarel.stayg.player.CircleDotProgressBar;
import com.zallarel.stayg.player.PlayerActivity;
import com.zallarel.stayg.player.PlayerControllerView;
import player.PlayerViewModel;

/**
 * Abstract because the setters for the two bound values have no body here; the concrete binding
 * that the library builds for the player layout supplies them, and that binding is the object the
 * static factories return after a cast.
 */
public abstract class PlayerBinding extends ViewDataBinding {

    // ── 뷰 바인딩 변수 ──
    @androidx.annotation.NonNull public final ImageView closeButton;
    /**
     * Each view field is final and assigned once in the constructor from the subclass argument of
     * the same name, so the reference never changes for the life of the binding.
     */
    @androidx.annotation.NonNull public final LinearLayout controlLayout;
    @androidx.annotation.NonNull public final TextView titleText;
    @androidx.annotation.NonNull public final TextView artistText;
    @androidx.annotation.NonNull public final ImageView prevButton;
    @androidx.annotation.NonNull public final ImageView nextButton;
    @androidx.annotation.NonNull public final LinearLayout bottomLayout;
    @androidx.annotation.NonNull public final ImageView playButton;
    @androidx.annotation.NonNull public final ChatInputView chatInput;
    @androidx.annotation.NonNull public final ChattingProfileView chattingProfile;
    @androidx.annotation.NonNull public final ChatView chatView;
    @androidx.annotation.NonNull public final ClearFocusEditText searchEdit;
    @androidx.annotation.NonNull public final FragmentContainerView fragmentContainer;
    @androidx.annotation.NonNull public final Guideline guideline;
    @androidx.annotation.NonNull public final View divider;
    @androidx.annotation.NonNull public final SimpleDraweeView profileImage;
    @androidx.annotation.NonNull public final ImageView likeButton;
    @androidx.annotation.NonNull public final ImageView shareButton;
    @androidx.annotation.NonNull public final SimpleDraweeView coverImage;
    @androidx.annotation.NonNull public final ConstraintLayout headerLayout;
    @androidx.annotation.NonNull public final FrameLayout lyricsContainer;
    @androidx.annotation.NonNull public final ConstraintLayout queueLayout;
    @androidx.annotation.NonNull public final ConstraintLayout miniLayout;
    @androidx.annotation.NonNull public final LinearLayout infoLayout;
    @androidx.annotation.NonNull public final NestedScrollView scrollView;
    @androidx.annotation.NonNull public final RelativeLayout moreMenuLayout;
    @androidx.annotation.NonNull public final FrameLayout equalizerContainer;
    @androidx.annotation.NonNull public final LinearLayout sleepLayout;
    @androidx.annotation.NonNull public final FrameLayout shuffleContainer;
    @androidx.annotation.NonNull public final ConstraintLayout progressLayout;
    @androidx.annotation.NonNull public final PlayerControllerView playerController;
    @androidx.annotation.NonNull public final FrameLayout repeatContainer;
    @androidx.annotation.NonNull public final RelativeLayout tabLayout;
    @androidx.annotation.NonNull public final ConstraintLayout panelLayout;
    @androidx.annotation.NonNull public final ConstraintLayout overlayLayout;
    @androidx.annotation.NonNull public final FrameLayout bannerContainer;
    @androidx.annotation.NonNull public final CircleDotProgressBar loadingSpinner;
    @androidx.annotation.NonNull public final CircleDotProgressBar bufferSpinner;
    @androidx.annotation.NonNull public final CircleDotProgressBar seekSpinner;
    @androidx.annotation.NonNull public final CircleDotProgressBar downloadSpinner;
    /**
     * Media3 PlayerView, typed from androidx.media3.ui, unlike the other views on this screen,
     * which are platform widgets, AndroidX layouts or app classes.
     */
    @androidx.annotation.NonNull public final PlayerView videoView;
    @androidx.annotation.NonNull public final RecyclerView lyricsList;
    @androidx.annotation.NonNull public final RecyclerView queueList;
    @androidx.annotation.NonNull public final RecyclerView trackList;
    @androidx.annotation.NonNull public final TextView titleLabel;
    @androidx.annotation.NonNull public final TextView artistLabel;
    @androidx.annotation.NonNull public final TextView albumLabel;
    @androidx.annotation.NonNull public final TextView timeLabel;
    @androidx.annotation.NonNull public final TextView durationLabel;
    @androidx.annotation.NonNull public final TextView countLabel;
    @androidx.annotation.NonNull public final TextView sleepLabel;
    @androidx.annotation.NonNull public final TextView shuffleLabel;
    @androidx.annotation.NonNull public final TextView repeatLabel;
    @androidx.annotation.NonNull public final TextView speedLabel;
    @androidx.annotation.NonNull public final TextView qualityLabel;
    @androidx.annotation.NonNull public final TextView emptyLabel;
    @androidx.annotation.NonNull public final TextView errorLabel;
    @androidx.annotation.NonNull public final TextView hintLabel;
    @androidx.annotation.NonNull public final TextView statusLabel;
    @androidx.annotation.NonNull public final TextView noticeLabel;
    @androidx.annotation.NonNull public final TextView footerLabel;
    @androidx.annotation.NonNull public final TextView subtitleLabel;
    /**
     * TextSwitcher is a platform widget that animates between two child text views when its text
     * changes.
     */
    @androidx.annotation.NonNull public final TextSwitcher messageSwitcher;
    @androidx.annotation.NonNull public final ArtistMessageView artistMessage;

    @Bindable
    public PlayerActivity activity;

    /**
     * Second bound value, of the view model type in the player package; it is null until
     * setViewModel is called.
     */
    @Bindable
    public PlayerViewModel viewModel;

    /**
     * All views arrive as positional arguments, many of them with the same type, such as the
     * twenty-odd TextViews and four CircleDotProgressBars; if the subclass passes two of them in
     * the wrong order the compiler cannot tell, and the fields silently point at the wrong views.
     */
    public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView closeButton,
                            LinearLayout controlLayout,
                            TextView titleText,
                            TextView artistText,
                            ImageView prevButton,
                            ImageView nextButton,
                            LinearLayout bottomLayout,
                            ImageView playButton,
                            ChatInputView chatInput,
                            ChattingProfileView chattingProfile,
                            ChatView chatView,
                            ClearFocusEditText searchEdit,
                            FragmentContainerView fragmentContainer,
                            Guideline guideline,
                            View divider,
                            SimpleDraweeView profileImage,
                            ImageView likeButton,
                            ImageView shareButton,
                            SimpleDraweeView coverImage,
                            ConstraintLayout headerLayout,
                            FrameLayout lyricsContainer,
                            ConstraintLayout queueLayout,
                            ConstraintLayout miniLayout,
                            LinearLayout infoLayout,
                            NestedScrollView scrollView,
                            RelativeLayout moreMenuLayout,
                            FrameLayout equalizerContainer,
                            LinearLayout sleepLayout,
                            FrameLayout shuffleContainer,
                            ConstraintLayout progressLayout,
                            PlayerControllerView playerController,
                            FrameLayout repeatContainer,
                            RelativeLayout tabLayout,
                            ConstraintLayout panelLayout,
                            ConstraintLayout overlayLayout,
                            FrameLayout bannerContainer,
                            CircleDotProgressBar loadingSpinner,
                            CircleDotProgressBar bufferSpinner,
                            CircleDotProgressBar seekSpinner,
                            CircleDotProgressBar downloadSpinner,
                            PlayerView videoView,
                            RecyclerView lyricsList,
                            RecyclerView queueList,
                            RecyclerView trackList,
                            TextView titleLabel,
                            TextView artistLabel,
                            TextView albumLabel,
                            TextView timeLabel,
                            TextView durationLabel,
                            TextView countLabel,
                            TextView sleepLabel,
                            TextView shuffleLabel,
                            TextView repeatLabel,
                            TextView speedLabel,
                            TextView qualityLabel,
                            TextView emptyLabel,
                            TextView errorLabel,
                            TextView hintLabel,
                            TextView statusLabel,
                            TextView noticeLabel,
                            TextView footerLabel,
                            TextView subtitleLabel,
                            TextSwitcher messageSwitcher,
                            ArtistMessageView artistMessage) {
        // The base class must be set up first; _localFieldCount is the number of observable local
        // fields it tracks for this binding, and _root is the inflated root view.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments only copy references; nothing here checks the arguments for null despite
        // the NonNull annotations on the fields.
        this.closeButton = closeButton;
        this.controlLayout = controlLayout;
        this.titleText = titleText;
        this.artistText = artistText;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.bottomLayout = bottomLayout;
        this.playButton = playButton;
        this.chatInput = chatInput;
        this.chattingProfile = chattingProfile;
        this.chatView = chatView;
        this.searchEdit = searchEdit;
        this.fragmentContainer = fragmentContainer;
        this.guideline = guideline;
        this.divider = divider;
        this.profileImage = profileImage;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.coverImage = coverImage;
        this.headerLayout = headerLayout;
        this.lyricsContainer = lyricsContainer;
        this.queueLayout = queueLayout;
        this.miniLayout = miniLayout;
        this.infoLayout = infoLayout;
        this.scrollView = scrollView;
        this.moreMenuLayout = moreMenuLayout;
        this.equalizerContainer = equalizerContainer;
        this.sleepLayout = sleepLayout;
        this.shuffleContainer = shuffleContainer;
        this.progressLayout = progressLayout;
        this.playerController = playerController;
        this.repeatContainer = repeatContainer;
        this.tabLayout = tabLayout;
        this.panelLayout = panelLayout;
        this.overlayLayout = overlayLayout;
        this.bannerContainer = bannerContainer;
        this.loadingSpinner = loadingSpinner;
        this.bufferSpinner = bufferSpinner;
        this.seekSpinner = seekSpinner;
        this.downloadSpinner = downloadSpinner;
        this.videoView = videoView;
        this.lyricsList = lyricsList;
        this.queueList = queueList;
        this.trackList = trackList;
        this.titleLabel = titleLabel;
        this.artistLabel = artistLabel;
        this.albumLabel = albumLabel;
        this.timeLabel = timeLabel;
        this.durationLabel = durationLabel;
        this.countLabel = countLabel;
        this.sleepLabel = sleepLabel;
        this.shuffleLabel = shuffleLabel;
        this.repeatLabel = repeatLabel;
        this.speedLabel = speedLabel;
        this.qualityLabel = qualityLabel;
        this.emptyLabel = emptyLabel;
        this.errorLabel = errorLabel;
        this.hintLabel = hintLabel;
        this.statusLabel = statusLabel;
        this.noticeLabel = noticeLabel;
        this.footerLabel = footerLabel;
        this.subtitleLabel = subtitleLabel;
        this.messageSwitcher = messageSwitcher;
        this.artistMessage = artistMessage;
    }

    /**
     * Implemented by the subclass, which is expected to store the value in the activity field;
     * null is allowed by the annotation, for example to drop the reference when the screen goes
     * away.
     */
    public abstract void setActivity(@androidx.annotation.Nullable PlayerActivity activity);

    /**
     * Same contract as setActivity, for the viewModel field.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable PlayerViewModel viewModel);

    /**
     * Returns the field as stored, so it reflects a direct write to the public field as well as a
     * call to the setter.
     */
    @androidx.annotation.Nullable
    public PlayerActivity getActivity() {
        return activity;
    }

    @androidx.annotation.Nullable
    public PlayerViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Resolves to the two-argument overload below, because the default component is passed as an
     * Object; the result is inflated with no parent and is not attached to one.
     */
    @androidx.annotation.NonNull
    public static PlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when not null, supplies layout parameters for the inflated view; with attachToRoot
     * true the view is also added to root. Delegates to the four-argument overload with the
     * default component.
     */
    @androidx.annotation.NonNull
    public static PlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the actual inflation for the overloads that take a parent; component is handed on
     * unchanged, and the result of inflateInternal is cast to PlayerBinding.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static PlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                        @androidx.annotation.Nullable ViewGroup root,
                                        boolean attachToRoot,
                                        @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the binding produced for the player layout is not
        // a PlayerBinding.
        return (PlayerBinding) ViewDataBinding.inflateInternal(
                inflater,
                AppResources.LayoutIds.player,
                root,
                attachToRoot,
                component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false, which is the path
     * the one-argument inflate takes.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static PlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (PlayerBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.player, null, false, component);
    }

    /**
     * Binds a view that was inflated from the player layout without data binding, using the
     * default component.
     */
    public static PlayerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of a player layout; ViewDataBinding.bind builds the
     * binding for that layout id, and the cast to PlayerBinding fails if another binding type
     * comes back.
     */
    @Deprecated
    public static PlayerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (PlayerBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.player);
    }
}
