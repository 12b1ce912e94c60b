/*
 * Concrete WebClipBinding that finds an image and a WebView under a ConstraintLayout root and
 * accepts a NavViewModel under variable id 4. The model is only stored: setting it marks nothing
 * dirty, and executeBindings just clears the flags, so the binding writes to neither view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.NavViewModel;

import com.zallarel.stayg.AppResources;

public class ImageWebViewBinding extends WebClipBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The image takes index 1 and the WebView index 2. Index 0 is the root, hence three slots.
        viewsWithIds.put(AppResources.IdRes.clip_image, 1);
        viewsWithIds.put(AppResources.IdRes.web_view, 2);
    }
    public long dirtyFlags = -1L;

    public ImageWebViewBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, bindingIncludes, viewsWithIds));
    }

    public ImageWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the ImageView, bindings[0] the root layout and bindings[2] the WebView,
        // passed in the superclass's parameter order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.webkit.WebView) bindings[2]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only value invalidateAll sets; hasPendingBindings treats any nonzero
            // value as pending.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }}
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false.
        if (4 == variableId) {
            // The cast throws ClassCastException if something other than a NavViewModel is passed
            // with id 4.
            setViewModel((NavViewModel) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable NavViewModel ViewModel) {
        // No dirty bit or notifyPropertyChanged follows, so assigning a model schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state without touching either view.
            dirtyFlags = 0;
        }
    }
}
