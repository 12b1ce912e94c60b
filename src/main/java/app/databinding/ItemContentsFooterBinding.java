/*
 * Binds the item_contents_footer layout by resolving the root and its two id'd views into final
 * fields once, at construction. The binding holds no variables, so its single dirty bit only
 * tracks the first pass. The static inflate and bind methods are the entry points. Both go through
 * the data binding mapper for R.layout.item_contents_footer, whose table names this class, so the
 * public two-argument constructor is the one reached by reflection.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallarel.stayg.R;

/**
 * List footer row: a "more" button and a progress indicator (MainAdapter, LiveInfoAdapter, VideoDetailAdapter).
 * Plain binding for the item_contents_footer layout; the app mapper returns it for that layout.
 */
public class ItemContentsFooterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the button and the progress bar; slot 0 is the root, read into
        // layoutMain.
        sViewsWithIds.put(R.id.more_button, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final ProgressBar progress;
    private long mDirtyFlags = -1L;

    public ItemContentsFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus two id'd views. This is the public (component, View)
        // constructor that the mapper's create looks for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemContentsFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutMain = (ConstraintLayout) bindings[0];
        this.moreButton = (TextView) bindings[1];
        this.progress = (ProgressBar) bindings[2];
        // The root carries the layout tag only until the binding is attached to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There is only one bit because no variable can change; it is set here and cleared by
            // executeBindings.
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
        // Every id returns false because this binding stores no variables.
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
    public static ItemContentsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This three-argument form supplies the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_contents_footer and returns the binding built for
        // its root. With attachToRoot true, the inflated view is also added to root.
        return ViewDataBinding.<ItemContentsFooterBinding>inflateInternal(inflater, R.layout.item_contents_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContentsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view comes back detached and its layout parameters are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentsFooterBinding bind(@NonNull View view) {
        // A view whose tag is not "layout/item_contents_footer_0" makes the mapper throw before
        // this cast is reached.
        return (ItemContentsFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contents_footer);
    }
}
