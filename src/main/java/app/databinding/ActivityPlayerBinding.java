/*
 * Binds the player screen layout to a PlayerActivity and a PlayerViewModel, on top of the view
 * fields held by PlayerBinding. The constructor maps the 64 layout views into an array, passes
 * them to the superclass, builds three click listeners and calls invalidateAll. The two setters
 * set bits in dirtyFlags and request a rebind. executeBindings then consumes those bits to observe
 * two LiveData values and copy them into qualityLabel and shuffleLabel. LiveData changes come back
 * through onFieldChange, which sets the matching bit so the next pass refreshes only the affected
 * label, while clicks on three views reach onClick and are forwarded to the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zallarel.stayg.AppResources;
import com.zallarel.stayg.player.PlayerActivity;

import callback.ClickHandler;
import player.PlayerViewModel;

public class ActivityPlayerBinding extends PlayerBinding implements ClickHandler.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 to 5 are
     * not listed here, yet the three-argument constructor still reads them.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each index must match the cast at the same slot in the three-argument constructor; for
        // example player_view goes to slot 7, which is cast there to a media3 PlayerView.
        viewsWithIds.put(AppResources.id.view_concert, 6);
        viewsWithIds.put(AppResources.id.player_view, 7);
        viewsWithIds.put(AppResources.id.chatButton, 8);
        viewsWithIds.put(AppResources.id.optionLayout, 9);
        viewsWithIds.put(AppResources.id.adult_progress_view, 10);
        viewsWithIds.put(AppResources.id.api_test_button, 11);
        viewsWithIds.put(AppResources.id.adjust_down_button, 12);
        viewsWithIds.put(AppResources.id.adjust_up_button, 13);
        viewsWithIds.put(AppResources.id.close_player_button, 14);
        viewsWithIds.put(AppResources.id.progress_chart, 15);
        viewsWithIds.put(AppResources.id.progress_chart_line_layout, 16);
        viewsWithIds.put(AppResources.id.text_switch_layout, 17);
        viewsWithIds.put(AppResources.id.title_view, 18);
        viewsWithIds.put(AppResources.id.video_player, 19);
        viewsWithIds.put(AppResources.id.audio_player, 20);
        viewsWithIds.put(AppResources.id.complete_progress_view, 21);
        viewsWithIds.put(AppResources.id.view_complete, 22);
        viewsWithIds.put(AppResources.id.complete_title, 23);
        viewsWithIds.put(AppResources.id.on_air_view, 24);
        viewsWithIds.put(AppResources.id.video_progress_view, 25);
        viewsWithIds.put(AppResources.id.floating_layout, 26);
        viewsWithIds.put(AppResources.id.floating_view, 27);
        viewsWithIds.put(AppResources.id.floating_check_circle_view, 28);
        viewsWithIds.put(AppResources.id.thumbnail_list_view, 29);
        viewsWithIds.put(AppResources.id.floating_title_view, 30);
        viewsWithIds.put(AppResources.id.playList, 31);
        viewsWithIds.put(AppResources.id.view_share, 32);
        viewsWithIds.put(AppResources.id.guide_line, 33);
        viewsWithIds.put(AppResources.id.survey_view, 34);
        viewsWithIds.put(AppResources.id.acr_progress_view, 35);
        viewsWithIds.put(AppResources.id.block_top_view, 36);
        viewsWithIds.put(AppResources.id.chatLayout, 37);
        viewsWithIds.put(AppResources.id.relativeChatLayout, 38);
        viewsWithIds.put(AppResources.id.message_view, 39);
        viewsWithIds.put(AppResources.id.failLayout, 40);
        viewsWithIds.put(AppResources.id.chat_input_view, 41);
        viewsWithIds.put(AppResources.id.message_container, 42);
        viewsWithIds.put(AppResources.id.message_text, 43);
        viewsWithIds.put(AppResources.id.input_container, 44);
        viewsWithIds.put(AppResources.id.chat_edit_text, 45);
        viewsWithIds.put(AppResources.id.send_text, 46);
        viewsWithIds.put(AppResources.id.list_container, 47);
        viewsWithIds.put(AppResources.id.list_recycler, 48);
        viewsWithIds.put(AppResources.id.panel_container, 49);
        viewsWithIds.put(AppResources.id.panel_recycler, 50);
        viewsWithIds.put(AppResources.id.guideline, 51);
        viewsWithIds.put(AppResources.id.chat_view, 52);
        viewsWithIds.put(AppResources.id.chat_input, 53);
        viewsWithIds.put(AppResources.id.overlay_frame, 54);
        viewsWithIds.put(AppResources.id.overlay_recycler, 55);
        viewsWithIds.put(AppResources.id.profile_container, 56);
        viewsWithIds.put(AppResources.id.profile_image, 57);
        viewsWithIds.put(AppResources.id.info_text, 58);
        viewsWithIds.put(AppResources.id.dim_view, 59);
        viewsWithIds.put(AppResources.id.bottom_frame, 60);
        viewsWithIds.put(AppResources.id.close_image, 61);
        viewsWithIds.put(AppResources.id.chatting_profile_view, 62);
        viewsWithIds.put(AppResources.id.fragment_container, 63);
    }

    /**
     * Built with source id 2, so a click runs the onBackPressed case of onClick; attached to
     * closeButton in executeBindings.
     */
    @Nullable
    public final View.OnClickListener backClickListener;

    /**
     * Built with source id 1, which onClick routes to hideBlockView; attached to playerController.
     */
    @Nullable
    public final View.OnClickListener playClickListener;

    /**
     * Built with source id 3, which onClick routes to resolvePlayback; attached to nextButton.
     */
    @Nullable
    public final View.OnClickListener moreClickListener;

    // 0x1 getTitle(), 0x2 getLikeCountText(), 0x4 activity, 0x8 viewModel, 0x10 click listeners
    public long dirtyFlags = -1;



    /**
     * Stores the activity that onClick reads when a click happens. Bit 0x4 is set under the same
     * lock executeBindings uses to swap the flags out, so the bit is not lost during a pass.
     * Property id 1 is also the id that setVariable maps to this setter.
     */
    @Override
    public void setActivity(@Nullable PlayerActivity activity) {
        ActivityPlayerBinding.this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    /**
     * Bit 0x8 lies in both text masks, 0x19 and 0x1a, so the next pass re-reads both LiveData
     * values from the new model and moves both observers to them. Property id 6 matches the
     * setVariable case.
     */
    @Override
    public void setViewModel(@Nullable PlayerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    /**
     * localFieldId is the slot given to updateLiveDataRegistration: slot 0 holds getTitle() and
     * slot 1 holds getLikeCountText(). Any other slot returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onArtistChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which stands for the whole LiveData value, marks the binding dirty. Bit 0x1
     * falls in mask 0x19 but not in 0x1a, so only qualityLabel is refreshed. Returning true
     * reports that a rebind is needed.
     */
    public final boolean onArtistChanged(androidx.lifecycle.MutableLiveData<String> viewModelArtist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which falls in mask 0x1a only, so the next pass refreshes shuffleLabel and leaves
     * qualityLabel alone; any fieldId other than 0 is ignored.
     */
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    
    @Override
    public void executeBindings() {
        // Copies the flags and clears them in one locked step, so bits set by another thread while
        // this pass runs stay behind for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitleGetValue = null;
        String viewModelArtistGetValue = null;
        // Reads the model field once, so the whole pass works against the same model even if
        // setViewModel runs during it.
        PlayerViewModel viewModel = this.viewModel;
        LiveData<String> viewModelArtist = null;
        LiveData<String> viewModelTitle = null;


        // 0x1b is 0x10, 0x8, 0x2 and 0x1 combined, so a pass with only the activity bit 0x4 set
        // skips every LiveData lookup.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: after onArtistChanged only 0x1 is set; 0x1 & 0x19 is 0x1, so this block
            // runs, while 0x1 & 0x1a is 0, so the getLikeCountText() block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelArtist = viewModel.getTitle();
                }
                // Called even when the model or its LiveData is null, so slot 0 always follows the
                // current model and the observer on an earlier LiveData is replaced.
                updateLiveDataRegistration(0, viewModelArtist);
                if (viewModelArtist != null) {
                    viewModelArtistGetValue = viewModelArtist.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getLikeCountText();
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }


        // 0x10 comes from invalidateAll; the listener fields are final, so attaching them on that
        // pass keeps them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            {
                this.closeButton.setOnClickListener(backClickListener);
                this.nextButton.setOnClickListener(moreClickListener);
                this.playerController.setOnClickListener(playClickListener);
            }
        }


        // The same mask as the read above, so a label is only written in a pass that fetched its
        // value; with no model or LiveData, null is passed to setText.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.qualityLabel, viewModelArtistGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.shuffleLabel, viewModelTitleGetValue);
        }
    }


    /**
     * Assigns 16 instead of OR-ing, replacing any pending bits. Because 0x10 lies in both text
     * masks, the next pass still rebuilds both labels as well as the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, for example right after construction, until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
     /**
      * 64 is the size of the bindings array, covering slots 0 to 63: the tagged views 0 to 5 plus
      * the ids in viewsWithIds.
      */
     public ActivityPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, includedLayouts, viewsWithIds));    // 把所有相關Values 全部從 viewsWithIds 賦值
    }

    
    /**
     * Ids 1 and 6 are the same ones the setters pass to notifyPropertyChanged. Any other id
     * returns false, so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(1 == variableId) {
            setActivity((PlayerActivity) variable);
        } else if(6 == variableId)   {
            setViewModel((PlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Passes 2 as the local field count, matching LiveData slots 0 and 1. The casts must follow
     * the parameter order of PlayerBinding; bindings[0], for example, is the root
     * ConstraintLayout.
     */
    public ActivityPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {    
        super(bindingComponent, root, 2 , (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[46], (android.widget.TextView) bindings[36], (android.widget.ImageView) bindings[61], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[16], (android.widget.ImageView) bindings[17], (com.zallarel.stayg.chat.ChatInputView) bindings[53], (com.zallarel.stayg.chat.ChattingProfileView) bindings[62], (com.zallarel.stayg.chat.ChatView) bindings[52], (com.zallarel.stayg.common.ClearFocusEditText) bindings[45], (androidx.fragment.app.FragmentContainerView) bindings[63], (androidx.constraintlayout.widget.Guideline) bindings[51], (android.view.View) bindings[59], (com.facebook.drawee.view.SimpleDraweeView) bindings[57], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[12], (com.facebook.drawee.view.SimpleDraweeView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[40], (android.widget.FrameLayout) bindings[54], (androidx.constraintlayout.widget.ConstraintLayout) bindings[56], (androidx.constraintlayout.widget.ConstraintLayout) bindings[42], (android.widget.LinearLayout) bindings[18], (androidx.core.widget.NestedScrollView) bindings[9], (android.widget.RelativeLayout) bindings[44], (android.widget.FrameLayout) bindings[60], (android.widget.LinearLayout) bindings[10], (android.widget.FrameLayout) bindings[35], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.zallarel.stayg.player.PlayerControllerView) bindings[3], (android.widget.FrameLayout) bindings[37], (android.widget.RelativeLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[49], (androidx.constraintlayout.widget.ConstraintLayout) bindings[47], (android.widget.FrameLayout) bindings[33], (com.zallarel.stayg.player.CircleDotProgressBar) bindings[21], (com.zallarel.stayg.player.CircleDotProgressBar) bindings[24], (com.zallarel.stayg.player.CircleDotProgressBar) bindings[27], (com.zallarel.stayg.player.CircleDotProgressBar) bindings[30], (androidx.media3.ui.PlayerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[55], (androidx.recyclerview.widget.RecyclerView) bindings[48], (androidx.recyclerview.widget.RecyclerView) bindings[50], (android.widget.TextView) bindings[58], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[34], (android.widget.TextSwitcher) bindings[39], (com.zallarel.stayg.player.ArtistMessageView) bindings[41]);
        
        // Clears the layout tags on the six views read from slots 0 to 5 now that mapBindings has
        // placed them; setRootTag then links this binding to the root view.
        this.closeButton.setTag(null);
        this.nextButton.setTag(null);
        this.progressLayout.setTag(null);
        this.playerController.setTag(null);
        this.shuffleLabel.setTag(null);
        this.qualityLabel.setTag(null);
        setRootTag(root);

        // The listeners are created before invalidateAll, so the first pass attaches non-null
        // listeners.
        backClickListener = new ClickHandler(this, 2);
        moreClickListener = new ClickHandler(this,3);
        playClickListener = new ClickHandler(this,1);

        // Replaces the initial -1 with 16, so the first pass attaches the listeners and reads both
        // LiveData values if a model is already set.
        invalidateAll();
    }

    /**
     * Copies the activity into a local before the null check, so a concurrent setActivity cannot
     * swap it between check and call. Nothing happens when no activity is set or the source id is
     * not 1, 2 or 3.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                PlayerActivity activity = this.activity;
                if (activity != null) {
                    activity.hideBlockView();
                }
                break;
            }
            case 2: {
                PlayerActivity activity = this.activity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 3: {
                PlayerActivity activity = this.activity;
                if (activity != null) {
                    activity.resolvePlayback();
                }
                break;
            }
        }
    }
}
