/*
 * Data-binding class for a live row: a ConstraintLayout root holding a Fresco image view and three
 * text views, exposed as public fields. The public constructor asks mapBindings to collect the
 * views into a five-slot array and assigns each field from its slot. It then clears the root tag,
 * attaches itself to the root and schedules a rebind. The layout declares no variables, so binding
 * only clears the dirty flag. Every inflate and bind overload ends up creating the binding for
 * R.layout.item_live_detail.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Live list row: thumbnail, status title, name and subtitle (app.live.detail.LiveInfoAdapter).
 * Plain binding for the item_live_detail layout; the app mapper returns it for that layout.
 */
public class ItemLiveDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is that view's slot in the array the constructor reads, so the values 1
        // to 4 must match the indices used there; slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_thumb, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.count_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
    }

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final SimpleDraweeView imgThumb;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLiveDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (ConstraintLayout) bindings[0];
        this.imgThumb = (SimpleDraweeView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.countText = (TextView) bindings[3];
        this.subtitleText = (TextView) bindings[4];
        // The root carries the layout tag only until the binding is attached to it.
        root.setTag(null);
        setRootTag(root);
        // Marks the only dirty bit and requests a rebind; the rebind's executeBindings just clears
        // the bit again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under the instance lock, here, in
        // hasPendingBindings and in executeBindings.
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
        // The layout declares no variables, so every id is refused with false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observed fields, so no field change can mark this binding
        // dirty.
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
    public static ItemLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_live_detail and returns its binding; with attachToRoot
        // true the row is also added to root.
        return ViewDataBinding.<ItemLiveDetailBinding>inflateInternal(inflater, R.layout.item_live_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container, and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveDetailBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the cast expects the binding found for
        // item_live_detail to be this class.
        return (ItemLiveDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_detail);
    }
}
