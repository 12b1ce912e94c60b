/*
 * A ViewDataBinding for the full-view artist image page. It has one SimpleDraweeView in slot 1 and
 * no variables. Construction marks it dirty, and executeBindings only clears that flag. The
 * inflate and bind methods both use the artist_image_item layout.
 */
package com.zallarel.stayg.databinding;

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
 * Full-view artist image page (ArtistImagesAdapter).
 * Plain binding for the artist_image_item layout; the app mapper returns it for that layout.
 */
public class ItemPlayerDetailFullViewVpAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The thumbnail view gets slot 1, which the private constructor casts back.
        sViewsWithIds.put(R.id.img_thumb, 1);
    }

    @NonNull
    public final SimpleDraweeView imgThumb;
    private long mDirtyFlags = -1L;

    public ItemPlayerDetailFullViewVpAdapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 2 is enough for slot 1, the only slot the id map uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPlayerDetailFullViewVpAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.imgThumb = (SimpleDraweeView) bindings[1];
        // The root carries the layout tag only until the binding is attached to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single dirty bit is enough because the only thing to rebind is the whole binding.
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
        // The layout declares no variables, so every id is refused with false.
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
    public static ItemPlayerDetailFullViewVpAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlayerDetailFullViewVpAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates artist_image_item and returns its binding of this type.
        return ViewDataBinding.<ItemPlayerDetailFullViewVpAdapterBinding>inflateInternal(inflater, com.zallarel.stayg.R.layout.artist_image_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlayerDetailFullViewVpAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerDetailFullViewVpAdapterBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from the same artist_image_item layout.
        return (ItemPlayerDetailFullViewVpAdapterBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zallarel.stayg.R.layout.artist_image_item);
    }
}
