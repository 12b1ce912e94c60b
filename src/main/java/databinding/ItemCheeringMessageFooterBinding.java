/*
 * Binds the three views of the cheering message list footer layout to typed fields and declares no
 * data variables. The static table gives each view id a slot from 1 to 3; mapBindings fills a
 * 4-slot array from the root, and the private constructor casts those slots into the fields.
 * Binding state is one pending flag that invalidateAll sets and executeBindings only clears. The
 * static inflate and bind methods create instances for the commentFooterItem layout id.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallarel.stayg.R;

/**
 * Footer row of the cheering message list (CheeringMessageAdapter): a "more" button.
 * Plain binding for the comment_footer_item layout; the app mapper returns it for that layout.
 */
public class ItemCheeringMessageFooterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.image_view, 3);
    }

    // "More" footer: the adapter shows titleText/container when there are more comments; imageView opens the list.
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until invalidateAll narrows
     * the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemCheeringMessageFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, because the highest slot in sViewsWithIds is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCheeringMessageFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.imageView = (ImageView) bindings[3];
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
        // Always false: the footer has no variables, so every variable id is rejected.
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
    public static ItemCheeringMessageFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheeringMessageFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the footer is not added to
        // it.
        return ViewDataBinding.<ItemCheeringMessageFooterBinding>inflateInternal(inflater, com.zallarel.stayg.AppResources.LayoutIds.commentFooterItem, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCheeringMessageFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height are not applied until the view
        // is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheeringMessageFooterBinding bind(@NonNull View view) {
        return (ItemCheeringMessageFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zallarel.stayg.AppResources.LayoutIds.commentFooterItem);
    }
}
