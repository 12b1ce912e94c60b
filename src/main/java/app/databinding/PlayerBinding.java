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
import app.player.PlayerViewModel;

/**
 * Abstract binding for the player layout; a concrete subclass supplies the setters and the binding
 * logic. Every view field is final and assigned once in the constructor, so a view reference never
 * changes for the life of the binding.
 */
public abstract class PlayerBinding extends ViewDataBinding {

    // ── 뷰 바인딩 변수 ──
    @j.o0_2 public final ImageView closeButton;
    @j.o0_2 public final LinearLayout controlLayout;
    @j.o0_2 public final TextView titleText;
    @j.o0_2 public final TextView artistText;
    @j.o0_2 public final ImageView prevButton;
    @j.o0_2 public final ImageView nextButton;
    @j.o0_2 public final LinearLayout bottomLayout;
    @j.o0_2 public final ImageView playButton;
    @j.o0_2 public final ChatInputView chatInput;
    @j.o0_2 public final ChattingProfileView chattingProfile;
    @j.o0_2 public final ChatView chatView;
    @j.o0_2 public final ClearFocusEditText searchEdit;
    @j.o0_2 public final FragmentContainerView fragmentContainer;
    @j.o0_2 public final Guideline guideline;
    @j.o0_2 public final View divider;
    @j.o0_2 public final SimpleDraweeView profileImage;
    @j.o0_2 public final ImageView likeButton;
    @j.o0_2 public final ImageView shareButton;
    @j.o0_2 public final SimpleDraweeView coverImage;
    @j.o0_2 public final ConstraintLayout headerLayout;
    @j.o0_2 public final FrameLayout lyricsContainer;
    @j.o0_2 public final ConstraintLayout queueLayout;
    @j.o0_2 public final ConstraintLayout miniLayout;
    @j.o0_2 public final LinearLayout infoLayout;
    @j.o0_2 public final NestedScrollView scrollView;
    @j.o0_2 public final RelativeLayout moreMenuLayout;
    @j.o0_2 public final FrameLayout equalizerContainer;
    @j.o0_2 public final LinearLayout sleepLayout;
    @j.o0_2 public final FrameLayout shuffleContainer;
    @j.o0_2 public final ConstraintLayout progressLayout;
    @j.o0_2 public final PlayerControllerView playerController;
    @j.o0_2 public final FrameLayout repeatContainer;
    @j.o0_2 public final RelativeLayout tabLayout;
    @j.o0_2 public final ConstraintLayout panelLayout;
    @j.o0_2 public final ConstraintLayout overlayLayout;
    @j.o0_2 public final FrameLayout bannerContainer;
    @j.o0_2 public final CircleDotProgressBar loadingSpinner;
    @j.o0_2 public final CircleDotProgressBar bufferSpinner;
    @j.o0_2 public final CircleDotProgressBar seekSpinner;
    @j.o0_2 public final CircleDotProgressBar downloadSpinner;
    @j.o0_2 public final PlayerView videoView;
    @j.o0_2 public final RecyclerView lyricsList;
    @j.o0_2 public final RecyclerView queueList;
    @j.o0_2 public final RecyclerView trackList;
    @j.o0_2 public final TextView titleLabel;
    @j.o0_2 public final TextView artistLabel;
    @j.o0_2 public final TextView albumLabel;
    @j.o0_2 public final TextView timeLabel;
    @j.o0_2 public final TextView durationLabel;
    @j.o0_2 public final TextView countLabel;
    @j.o0_2 public final TextView sleepLabel;
    @j.o0_2 public final TextView shuffleLabel;
    @j.o0_2 public final TextView repeatLabel;
    @j.o0_2 public final TextView speedLabel;
    @j.o0_2 public final TextView qualityLabel;
    @j.o0_2 public final TextView emptyLabel;
    @j.o0_2 public final TextView errorLabel;
    @j.o0_2 public final TextView hintLabel;
    @j.o0_2 public final TextView statusLabel;
    @j.o0_2 public final TextView noticeLabel;
    @j.o0_2 public final TextView footerLabel;
    @j.o0_2 public final TextView subtitleLabel;
    @j.o0_2 public final TextSwitcher messageSwitcher;
    @j.o0_2 public final ArtistMessageView artistMessage;

    /**
     * Stays null until an implementation of setActivity stores a value; null is an accepted value.
     */
    @Bindable
    public PlayerActivity activity;

    /**
     * Same contract as activity: null until setViewModel stores a value, and getViewModel returns
     * whatever was last stored.
     */
    @Bindable
    public PlayerViewModel viewModel;

    /**
     * The view parameters must stay in the order the subclass passes them. Many share a type
     * (TextView, CircleDotProgressBar, ConstraintLayout), so swapping two still compiles but wires
     * each field to the wrong view.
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
        // The base class is initialised before any field here is assigned; _localFieldCount is the
        // number of observable local fields it tracks for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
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
     * Abstract, so the concrete binding decides what storing a value involves; getActivity only
     * reads the field, so it returns null until an implementation assigns it.
     */
    public abstract void setActivity(@j.q0_2 PlayerActivity activity);

    /**
     * Same as setActivity: getViewModel returns null until an implementation assigns the field.
     */
    public abstract void setViewModel(@j.q0_2 PlayerViewModel viewModel);

    @j.q0_2
    public PlayerActivity getActivity() {
        return activity;
    }

    @j.q0_2
    public PlayerViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default component and no parent, so layout params on the layout's root element are
     * not resolved against a parent.
     */
    @j.o0_2
    public static PlayerBinding inflate(@j.o0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params; when attachToRoot is true the inflated view is also added to
     * root, following LayoutInflater rules. The binding is returned either way, not the parent.
     */
    @j.o0_2
    public static PlayerBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of the default; the cast assumes the binding
     * registered for the player layout is a PlayerBinding.
     */
    @Deprecated
    @j.o0_2
    public static PlayerBinding inflate(@j.o0_2 LayoutInflater inflater,
                                        @j.q0_2 ViewGroup root,
                                        boolean attachToRoot,
                                        @j.q0_2 Object component) {
        return (PlayerBinding) ViewDataBinding.inflateInternal(
                inflater,
                AppResources.LayoutIds.player,
                root,
                attachToRoot,
                component);
    }

    /**
     * Same as the no-parent overload but with an explicit component; the null root means
     * attachToRoot is always false here.
     */
    @Deprecated
    @j.o0_2
    public static PlayerBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object component) {
        return (PlayerBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.player, null, false, component);
    }

    /**
     * For a view already inflated from the player layout, using the default component.
     */
    public static PlayerBinding bind(@j.o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
        // The view must be the root of a player layout inflation; the layout id selects the
        // binding class, and the cast relies on that class extending PlayerBinding.
        return (PlayerBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.player);
    }
}
