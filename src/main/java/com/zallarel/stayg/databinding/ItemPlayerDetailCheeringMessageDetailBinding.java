/*
 * A ViewDataBinding for the cheering message row. The static id map gives seven views the slots 1
 * to 7. The constructor reads them from the array that mapBindings fills. Setting the track only
 * records it and marks the binding dirty, and executeBindings just clears the dirty flags. inflate
 * and bind both work with the CHEERING_MESSAGE_ITEM layout id.
 */
package com.zallarel.stayg.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.R;

/**
 * Cheering message row with its item view model as the track variable (CommentAdapter).
 * Plain binding for the cheering_message_item layout; the app mapper returns it for that layout.
 */
public class ItemPlayerDetailCheeringMessageDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id is mapped to its slot in the bindings array; the private constructor casts
        // the entry in that same slot.
        sViewsWithIds.put(R.id.img_profile, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.content_text, 3);
        sViewsWithIds.put(R.id.date_text, 4);
        sViewsWithIds.put(R.id.like_frame_layout, 5);
        sViewsWithIds.put(R.id.like_image, 6);
        sViewsWithIds.put(R.id.like_count_text, 7);
    }

    @NonNull
    public final SimpleDraweeView imgProfile;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final FrameLayout likeFrameLayout;
    @NonNull
    public final ImageView likeImage;
    @NonNull
    public final TextView likeCountText;
    @Nullable
    private ViewModel mTrack;
    /**
     * Starts as all bits set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemPlayerDetailCheeringMessageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 gives the array size, enough for the slots up to 7 used by the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPlayerDetailCheeringMessageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.imgProfile = (SimpleDraweeView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.contentText = (TextView) bindings[3];
        this.dateText = (TextView) bindings[4];
        this.likeFrameLayout = (FrameLayout) bindings[5];
        this.likeImage = (ImageView) bindings[6];
        this.likeCountText = (TextView) bindings[7];
        // The root carries the layout tag only until the binding is attached to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTrack(@Nullable ViewModel track) {
        this.mTrack = track;
        synchronized(this) {
            // Bit 0x1 marks a changed track; invalidateAll instead sets 0x2 alone. Either value
            // keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the same variable id that setVariable sends to setTrack.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ViewModel getTrack() {
        return mTrack;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, from setTrack or from invalidateAll until executeBindings
            // runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6 is accepted, and the value must be a ViewModel or null; for any other id the
        // method returns false so the caller knows the variable is not used here.
        if (6 == variableId) {
            setTrack((ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view reads a variable; adapters fill the views directly.
    }

    @NonNull
    public static ItemPlayerDetailCheeringMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlayerDetailCheeringMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate and bind use this layout id; bind checks the view against it.
        return ViewDataBinding.<ItemPlayerDetailCheeringMessageDetailBinding>inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.CHEERING_MESSAGE_ITEM, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlayerDetailCheeringMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerDetailCheeringMessageDetailBinding bind(@NonNull View view) {
        return (ItemPlayerDetailCheeringMessageDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zallarel.stayg.AppResources.LayoutIds.CHEERING_MESSAGE_ITEM);
    }
}
