/*
 * Binds the information image row layout to two typed fields, the root FrameLayout and its image
 * view, and declares no data variables. mapBindings fills a 2-slot array: slot 0 comes from the
 * root and slot 1 is the image found through the static id table; the private constructor casts
 * both. A single pending flag is set by invalidateAll and cleared by executeBindings, which binds
 * nothing else. The static inflate and bind methods create instances for the
 * item_player_detail_information layout id.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.R;

/**
 * Information image row of the player detail (RollInfoAdapter).
 * Plain binding for the item_player_detail_information layout; the app mapper returns it for that layout.
 */
public class ItemPlayerDetailInformationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only img_thumb needs an id entry, because the root is placed in slot 0 without one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_thumb, 1);
    }

    @NonNull
    public final FrameLayout itemContainer;
    @NonNull
    public final SimpleDraweeView imgThumb;
    private long mDirtyFlags = -1L;

    public ItemPlayerDetailInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 for the root and index 1 for img_thumb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPlayerDetailInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is filled from the root, so the layout's root must be a FrameLayout or this cast
        // fails.
        this.itemContainer = (FrameLayout) bindings[0];
        this.imgThumb = (SimpleDraweeView) bindings[1];
        // The root carries the layout tag only until the binding is attached to it.
        root.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: there are no variables, so every variable id is rejected.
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
    public static ItemPlayerDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlayerDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPlayerDetailInformationBinding>inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.item_player_detail_information, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlayerDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height are not applied until the view
        // is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerDetailInformationBinding bind(@NonNull View view) {
        return (ItemPlayerDetailInformationBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zallarel.stayg.AppResources.LayoutIds.item_player_detail_information);
    }
}
