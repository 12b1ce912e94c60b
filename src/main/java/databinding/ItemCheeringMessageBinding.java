/*
 * Binds the views of a cheering message row layout to typed fields and declares no data variables.
 * A static table gives each view id a slot; mapBindings fills an 11-slot array from the inflated
 * root, and the private constructor casts slots 1 to 10 into the public fields. Binding state is
 * one pending flag: invalidateAll sets it and executeBindings only clears it. The static inflate
 * and bind methods create instances for the commentItem layout id.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zallarel.stayg.R;

/**
 * Cheering message row: profile, name, date, text, like icon and count (CheeringMessageAdapter).
 * Plain binding for the comment_item layout; the app mapper returns it for that layout.
 */
public class ItemCheeringMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1, and the array size passed to mapBindings must exceed the highest slot
        // here, so index 10 needs a size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.img_profile, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.date_text, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.count_text, 7);
        sViewsWithIds.put(R.id.icon_image, 8);
        sViewsWithIds.put(R.id.subtitle_text, 9);
        sViewsWithIds.put(R.id.image_view, 10);
    }

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final SimpleDraweeView imgProfile;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView imageView;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until invalidateAll narrows
     * the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemCheeringMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCheeringMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observable fields the binding watches; it is 0,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.container = (ConstraintLayout) bindings[1];
        this.headerLayout = (LinearLayout) bindings[2];
        this.imgProfile = (SimpleDraweeView) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.dateText = (TextView) bindings[5];
        this.contentLayout = (LinearLayout) bindings[6];
        this.countText = (TextView) bindings[7];
        this.iconImage = (ImageView) bindings[8];
        this.subtitleText = (TextView) bindings[9];
        this.imageView = (ImageView) bindings[10];
        // The root carries the layout tag only until the binding is attached to it.
        root.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this instance instead of making another.
        setRootTag(root);
        // Schedules a rebind; because executeBindings only clears the flag, this just returns
        // hasPendingBindings to false once the rebind runs.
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
        // Always false: there are no variables, so every variable id is rejected and nothing is
        // stored.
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
    public static ItemCheeringMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheeringMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the commentItem layout and returns the binding the data-binding mapper makes
        // for that id; with attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ItemCheeringMessageBinding>inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.commentItem, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCheeringMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height are not applied until the view
        // is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheeringMessageBinding bind(@NonNull View view) {
        // view must be the root of an inflated commentItem layout, or the cast fails.
        return (ItemCheeringMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zallarel.stayg.AppResources.LayoutIds.commentItem);
    }
}
