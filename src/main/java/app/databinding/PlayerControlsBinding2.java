package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import player.PlayerViewModel;
import callback.ClickHandler;
import com.zallarel.stayg.R;
import com.zallarel.stayg.player.PlayerActivity;

public class PlayerControlsBinding2 extends PlayerControlBinding3 implements ClickHandler.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    // Bit mask of pending rebinds.
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table covers slots 8 to 17; the highest slot is 17, so mapBindings gets 18 entries.
        sViewsWithIds.put(R.id.coverImage, 8);
        sViewsWithIds.put(R.id.artistText, 9);
        sViewsWithIds.put(R.id.infoText, 10);
        sViewsWithIds.put(R.id.moreImage, 11);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.controlLayout, 13);
        sViewsWithIds.put(androidx.media3.ui.R.id.exo_progress, 14);
        sViewsWithIds.put(R.id.seekStartText, 15);
        sViewsWithIds.put(R.id.seekEndText, 16);
        sViewsWithIds.put(R.id.statusText, 17);
    }

    public PlayerControlsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public PlayerControlsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-field slots 0 and 1, which executeBindings fills with the view
        // model's getTitle and getLikeCountText LiveData.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
        );
        this.prevButton.setTag(null);
        this.playButton.setTag(null);
        this.nextButton.setTag(null);
        this.repeatButton.setTag(null);
        this.likeButton.setTag(null);
        this.playerRoot.setTag(null);
        this.currentTimeText.setTag(null);
        this.totalTimeText.setTag(null);
        setRootTag(root);
        // Each ClickHandler carries the id that onClick switches on. For example, id 6 is set on
        // prevButton and ends in handleBackPressed, id 1 on playerRoot calls hideBlockView, and
        // ids 2 to 5 call controllerButtonClickAction with the clicked view.
        mCallback19 = new ClickHandler(this, 6);
        mCallback17 = new ClickHandler(this, 4);
        mCallback15 = new ClickHandler(this, 2);
        mCallback13 = new ClickHandler(this, 5);
        mCallback11 = new ClickHandler(this, 3);
        mCallback9 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit. Every mask in executeBindings includes it, so the first
            // bind after construction sets all click listeners and both texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 takes the PlayerActivity and id 6 the view model. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setPlayer((PlayerActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayer(@Nullable PlayerActivity Player) {
        // Bit 0x4 marks the player as changed, but no mask in executeBindings includes 0x4,
        // because onClick reads this.player at click time. notifyPropertyChanged(1) uses the same
        // id as setVariable.
        this.player = Player;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PlayerViewModel ViewModel) {
        // Bit 0x8 is part of masks 0x19 and 0x1a, so a new view model reloads both LiveData
        // objects, moves their observers and resets both texts.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: slot 0 holds getTitle's
        // LiveData and sets bit 0x1, and slot 1 holds getLikeCountText's and sets bit 0x2.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports. Only that case sets bit 0x1
        // and returns true, which has the binding rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule for slot 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step keeps any bits set by another
            // thread during this pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLikeCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        player.PlayerViewModel viewModel = this.viewModel;
        java.lang.String viewModelLikeCountTextGetValue = null;

        // 0x1b joins bits 0x1, 0x2, 0x8 and 0x10, which are the bits that can require reading the
        // view model's LiveData.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 means a title change, a view model change or a full rebind. For example, a
            // title update sets only 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a is 0, so only
            // this branch runs and the like count is left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registration runs even with a null LiveData, so the slot 0 observer moves to
                    // the new object, or is dropped when the view model is null.
                    updateLiveDataRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelLikeCountText = viewModel.getLikeCountText();
                    }
                    // Slot 1 is kept in step the same way for the like-count LiveData.
                    updateLiveDataRegistration(1, viewModelLikeCountText);

                    if (viewModelLikeCountText != null) {
                        viewModelLikeCountTextGetValue = viewModelLikeCountText.getValue();
                    }
            }
        }
        // Listeners are set only on a full rebind. They need no variable, because onClick reads
        // this.player when a click happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.prevButton.setOnClickListener(mCallback19);
            this.playButton.setOnClickListener(mCallback13);
            this.nextButton.setOnClickListener(mCallback11);
            this.repeatButton.setOnClickListener(mCallback17);
            this.likeButton.setOnClickListener(mCallback15);
            this.playerRoot.setOnClickListener(mCallback9);
        }
        // currentTimeText shows the getLikeCountText string and totalTimeText shows the getTitle
        // string, each only when its own bits are set. A null value, from a missing view model or
        // LiveData, is passed through to setText.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTimeText, viewModelLikeCountTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTimeText, viewModelTitleGetValue);
        }
    }

    // Dispatches the click callbacks created in the constructor by their id.
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Each branch checks the player for null first, so a click before setPlayer, or after the
        // player is set to null, does nothing. Ids outside 1 to 6 match no branch and make no
        // call.
        boolean handlerJavaLangObjectNull = false;
        PlayerActivity handler = this.player;
        boolean callbackCallback2 = false;
        boolean callbackCallback1 = false;
        boolean callbackCallback3 = false;
        boolean callbackCallback5 = false;
        boolean callbackCallback6 = false;
        boolean callbackCallback4 = false;

        callbackCallback2 = (callbackArg_0) == (2);
        if (callbackCallback2) {

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                handler.controllerButtonClickAction(callbackArg_1);
            }
        }
        else {
            callbackCallback1 = (callbackArg_0) == (1);
            if (callbackCallback1) {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.hideBlockView();
                }
            }
            else {
                callbackCallback3 = (callbackArg_0) == (3);
                if (callbackCallback3) {

                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {

                        handler.controllerButtonClickAction(callbackArg_1);
                    }
                }
                else {
                    callbackCallback5 = (callbackArg_0) == (5);
                    if (callbackCallback5) {

                        handlerJavaLangObjectNull = (handler) != (null);
                        if (handlerJavaLangObjectNull) {

                            handler.controllerButtonClickAction(callbackArg_1);
                        }
                    }
                    else {
                        callbackCallback6 = (callbackArg_0) == (6);
                        if (callbackCallback6) {

                            handlerJavaLangObjectNull = (handler) != (null);
                            if (handlerJavaLangObjectNull) {

                                handler.handleBackPressed();
                            }
                        }
                        else {
                            callbackCallback4 = (callbackArg_0) == (4);
                            if (callbackCallback4) {

                                handlerJavaLangObjectNull = (handler) != (null);
                                if (handlerJavaLangObjectNull) {

                                    handler.controllerButtonClickAction(callbackArg_1);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
