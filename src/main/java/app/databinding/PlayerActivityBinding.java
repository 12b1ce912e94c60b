/*
 * Binds a layout of 64 view slots: three click listeners that call into the PlayerActivity, and
 * two labels whose text follows LiveData taken from the PlayerViewModel. mDirtyFlags holds one bit
 * per source: 1 and 2 for changes in observed fields 0 and 1, 4 for a new activity, 8 for a new
 * view model and 16 for a full bind. Setters and onFieldChange only set bits and request a rebind;
 * executeBindings takes and clears the bits under the lock, then tests masks 25 and 26 to re-fetch
 * and re-observe each LiveData and set its label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.R;
import com.zallarel.stayg.chat.ChatInputView;
import com.zallarel.stayg.chat.ChatView;
import com.zallarel.stayg.chat.ChattingProfileView;
import com.zallarel.stayg.common.ClearFocusEditText;
import com.zallarel.stayg.player.ArtistMessageView;
import com.zallarel.stayg.player.CircleDotProgressBar;
import com.zallarel.stayg.player.PlayerActivity;
import com.zallarel.stayg.player.PlayerControllerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import player.PlayerViewModel;

public class PlayerActivityBinding extends PlayerBinding implements ClickHandler.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Ids fill slots 6 to 63; slots 0 to 5 have no entry here and are found by mapBindings
        // through the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_layout, 6);
        sViewsWithIds.put(R.id.player_view, 7);
        sViewsWithIds.put(R.id.cover_image, 8);
        sViewsWithIds.put(R.id.info_scroll_view, 9);
        sViewsWithIds.put(R.id.info_layout, 10);
        sViewsWithIds.put(R.id.info_text, 11);
        sViewsWithIds.put(R.id.info_icon, 12);
        sViewsWithIds.put(R.id.header_layout, 13);
        sViewsWithIds.put(R.id.header_icon, 14);
        sViewsWithIds.put(R.id.header_text, 15);
        sViewsWithIds.put(R.id.badge_layout, 16);
        sViewsWithIds.put(R.id.badge_icon, 17);
        sViewsWithIds.put(R.id.step_layout, 18);
        sViewsWithIds.put(R.id.first_step_name, 19);
        sViewsWithIds.put(R.id.first_step_label, 20);
        sViewsWithIds.put(R.id.first_step_progress, 21);
        sViewsWithIds.put(R.id.second_step_label, 22);
        sViewsWithIds.put(R.id.second_step_value, 23);
        sViewsWithIds.put(R.id.second_step_progress, 24);
        sViewsWithIds.put(R.id.third_step_label, 25);
        sViewsWithIds.put(R.id.third_step_value, 26);
        sViewsWithIds.put(R.id.third_step_progress, 27);
        sViewsWithIds.put(R.id.fourth_step_label, 28);
        sViewsWithIds.put(R.id.fourth_step_value, 29);
        sViewsWithIds.put(R.id.fourth_step_progress, 30);
        sViewsWithIds.put(R.id.fifth_step_label, 31);
        sViewsWithIds.put(R.id.fifth_step_value, 32);
        sViewsWithIds.put(R.id.step_frame, 33);
        sViewsWithIds.put(R.id.step_text, 34);
        sViewsWithIds.put(R.id.message_frame, 35);
        sViewsWithIds.put(R.id.message_text, 36);
        sViewsWithIds.put(R.id.notice_frame, 37);
        sViewsWithIds.put(R.id.notice_text, 38);
        sViewsWithIds.put(R.id.notice_switcher, 39);
        sViewsWithIds.put(R.id.artist_message_layout, 40);
        sViewsWithIds.put(R.id.artist_message_view, 41);
        sViewsWithIds.put(R.id.input_layout, 42);
        sViewsWithIds.put(R.id.input_hint_text, 43);
        sViewsWithIds.put(R.id.input_container, 44);
        sViewsWithIds.put(R.id.input_edit_text, 45);
        sViewsWithIds.put(R.id.input_send_text, 46);
        sViewsWithIds.put(R.id.list_layout, 47);
        sViewsWithIds.put(R.id.list_recycler, 48);
        sViewsWithIds.put(R.id.grid_layout, 49);
        sViewsWithIds.put(R.id.grid_recycler, 50);
        sViewsWithIds.put(R.id.guideline, 51);
        sViewsWithIds.put(R.id.chat_view, 52);
        sViewsWithIds.put(R.id.chat_input_view, 53);
        sViewsWithIds.put(R.id.chat_frame, 54);
        sViewsWithIds.put(R.id.chat_recycler, 55);
        sViewsWithIds.put(R.id.profile_layout, 56);
        sViewsWithIds.put(R.id.profile_image, 57);
        sViewsWithIds.put(R.id.profile_name, 58);
        sViewsWithIds.put(R.id.dim_view, 59);
        sViewsWithIds.put(R.id.overlay_frame, 60);
        sViewsWithIds.put(R.id.overlay_icon, 61);
        sViewsWithIds.put(R.id.chatting_profile_view, 62);
        sViewsWithIds.put(R.id.fragment_container, 63);
    }

    /**
     * Built with id 1 and set on playerController; onClick turns it into hideBlockView.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener hideBlockClickListener;

    /**
     * Built with id 3 and set on nextButton; onClick turns it into resolvePlayback.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener resolveClickListener;

    /**
     * Built with id 2 and set on closeButton; onClick turns it into onBackPressed.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener backClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    public PlayerActivityBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // 64 is the highest slot, 63, plus one; a smaller size would leave the higher casts out of
        // range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    public PlayerActivityBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of observed LiveData fields, the registration ids 0 and 1 used in executeBindings.
        // Each cast must match the view type at its index, or construction throws.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (LinearLayout) bindings[13], (TextView) bindings[46], (TextView) bindings[36], (ImageView) bindings[61], (ImageView) bindings[5], (LinearLayout) bindings[16], (ImageView) bindings[17], (ChatInputView) bindings[53], (ChattingProfileView) bindings[62], (ChatView) bindings[52], (ClearFocusEditText) bindings[45], (FragmentContainerView) bindings[63], (Guideline) bindings[51], (View) bindings[59], (SimpleDraweeView) bindings[57], (ImageView) bindings[14], (ImageView) bindings[12], (SimpleDraweeView) bindings[8], (ConstraintLayout) bindings[40], (FrameLayout) bindings[54], (ConstraintLayout) bindings[56], (ConstraintLayout) bindings[42], (LinearLayout) bindings[18], (NestedScrollView) bindings[9], (RelativeLayout) bindings[44], (FrameLayout) bindings[60], (LinearLayout) bindings[10], (FrameLayout) bindings[35], (ConstraintLayout) bindings[0], (PlayerControllerView) bindings[3], (FrameLayout) bindings[37], (RelativeLayout) bindings[6], (ConstraintLayout) bindings[49], (ConstraintLayout) bindings[47], (FrameLayout) bindings[33], (CircleDotProgressBar) bindings[21], (CircleDotProgressBar) bindings[24], (CircleDotProgressBar) bindings[27], (CircleDotProgressBar) bindings[30], (PlayerView) bindings[7], (RecyclerView) bindings[55], (RecyclerView) bindings[48], (RecyclerView) bindings[50], (TextView) bindings[58], (TextView) bindings[15], (TextView) bindings[43], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[25], (TextView) bindings[2], (TextView) bindings[38], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[28], (TextView) bindings[31], (TextView) bindings[23], (TextView) bindings[26], (TextView) bindings[29], (TextView) bindings[32], (TextView) bindings[34], (TextSwitcher) bindings[39], (ArtistMessageView) bindings[41]);
        // Clears the tags that mapBindings used to locate these six views.
        this.closeButton.setTag(null);
        this.nextButton.setTag(null);
        this.progressLayout.setTag(null);
        this.playerController.setTag(null);
        this.shuffleLabel.setTag(null);
        this.qualityLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // These ids are the cases onClick switches on, so changing one here requires the same
        // change there.
        this.hideBlockClickListener = new ClickHandler(this, 1);
        this.resolveClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 2);
        // Marks the first bind as pending, so the first pass of executeBindings sets the listeners and both
        // texts.
        invalidateAll();
    }

    /**
     * Handles observed field 1, the like-count LiveData; bit 2 lies in mask 26 but not 25, so the
     * next pass re-reads only that value and sets shuffleLabel. Other property ids return false
     * and leave the flags alone; returning true asks the base class for a rebind.
     */
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<String> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Handles observed field 0, the title LiveData; bit 1 lies in mask 25 only, so the next pass
     * re-reads the title and sets qualityLabel without touching shuffleLabel.
     */
    private boolean onChangeSubtitleText(androidx.lifecycle.MutableLiveData<String> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bit 4 is set, but no mask tested in executeBindings contains it. The listeners read activity at click
     * time, so a new activity takes effect without rebinding.
     */
    @Override
    public void setActivity(@androidx.annotation.Nullable PlayerActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 8 makes executeBindings fetch both LiveData objects again from the new model and register them anew.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable PlayerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Each branch reads the current activity and does nothing while it is null; ids other than 1,
     * 2 and 3 are ignored.
     */
    @Override
    public final void onClick(int i2, View view) {
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 == 3) {
                    PlayerActivity playerActivity = this.activity;
                    if (playerActivity != null) {
                        playerActivity.resolvePlayback();
                        return;
                    }
                    return;
                }
                return;
            }
            PlayerActivity playerActivity2 = this.activity;
            if (playerActivity2 != null) {
                playerActivity2.onBackPressed();
                return;
            }
            return;
        }
        PlayerActivity playerActivity3 = this.activity;
        if (playerActivity3 != null) {
            playerActivity3.hideBlockView();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits 1 to 8; bit 16 lies in masks 27, 25
            // and 26, so the re-fetches those bits would have caused still happen.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Field 0 is the title LiveData and field 1 the like-count LiveData, as registered in executeBindings. Other
     * field ids are ignored.
     */
    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 == 0) {
            return onChangeSubtitleText((androidx.lifecycle.MutableLiveData) obj, i3);
        }
        if (i2 != 1) {
            return false;
        }
        return onChangeTitleText((androidx.lifecycle.MutableLiveData) obj, i3);
    }

    @Override
    public boolean setVariable(int i2, @androidx.annotation.Nullable Object obj) {
        // Id 1 is the activity and id 6 the view model, matching the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (1 == i2) {
            setActivity((PlayerActivity) obj);
            return true;
        } else if (6 != i2) {
            return false;
        } else {
            setViewModel((PlayerViewModel) obj);
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long j2;
        String str;
        String str2;
        synchronized (this) {
            // Copying and clearing in one locked step keeps a bit set by another thread afterwards
            // for the next pass.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so both LiveData in this pass come from the same model even if setViewModel
        // runs meanwhile.
        PlayerViewModel playerViewModel = this.viewModel;
        // 27 is 16|8|2|1, every bit that can change a label. Example: with only bit 4 (a new
        // activity) 4 & 27 is 0, and since 4 & 25 and 4 & 26 are also 0, neither label is touched.
        if ((27 & j2) != 0) {
            str2 = null;
            // 25 is 16|8|1: a full bind, a new model or a title change.
            if ((j2 & 25) != 0) {
                LiveData<String> titleText = playerViewModel != null ? playerViewModel.getTitle() : null;
                // Moves the slot 0 observer to the current LiveData; with no model it is given
                // null, which drops the previous observer.
                updateLiveDataRegistration(0, titleText);
                // A null model or LiveData leaves str null, and qualityLabel is then set to null
                // below.
                str = titleText != null ? titleText.getValue() : null;
            } else {
                str = null;
            }
            // 26 is 16|8|2: a full bind, a new model or a like-count change.
            if ((j2 & 26) != 0) {
                LiveData<String> likeCountText = playerViewModel != null ? playerViewModel.getLikeCountText() : null;
                updateLiveDataRegistration(1, likeCountText);
                if (likeCountText != null) {
                    str2 = likeCountText.getValue();
                }
            }
        } else {
            str = null;
            str2 = null;
        }
        // Only bit 16 installs the listeners; bits 4 and 8 never re-set them.
        if ((j2 & 16) != 0) {
            this.closeButton.setOnClickListener(this.backClickListener);
            this.nextButton.setOnClickListener(this.resolveClickListener);
            this.playerController.setOnClickListener(this.hideBlockClickListener);
        }
        // Example: a like-count change leaves the copy at 2; 2 & 26 is 2, so shuffleLabel gets
        // str2, while 2 & 25 is 0, so qualityLabel keeps its text even though str is null.
        if ((26 & j2) != 0) {
            TextViewBindingAdapter.setText(this.shuffleLabel, str2);
        }
        if ((j2 & 25) != 0) {
            TextViewBindingAdapter.setText(this.qualityLabel, str);
        }
    }
}
