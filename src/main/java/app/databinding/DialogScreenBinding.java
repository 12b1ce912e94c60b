/*
 * Concrete binding for the dialog screen layout that turns clicks on the image and on the root
 * layout into dismissing the bound ConcertDialog. Two ClickHandler listeners call back into
 * onClick with source ids 2 and 1. executeBindings attaches them only on full invalidation (bit
 * 0x2). setDialog sets only bit 0x1, because onClick reads the dialog field at click time and so
 * acts on the current value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.zallarel.stayg.AppResources;

public class DialogScreenBinding extends AbstractDialogScreenBinding implements ClickHandler.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by id go into slots 2 to 5. Slots 0 and 1, the root layout and the image, are
     * found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(AppResources.IdRes.guideline, 2);
        viewIds.put(AppResources.IdRes.headerLayout, 3);
        viewIds.put(AppResources.IdRes.container, 4);
        viewIds.put(AppResources.IdRes.recyclerView, 5);
    }
    public long dirtyFlags = -1;
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener closeClickListener;

    public DialogScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root layout, the image and the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    public DialogScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Only the two tag-mapped views have their binding tags cleared.
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The second argument becomes sourceId in onClick. Id 2 is attached to the image view and
        // id 1 to the root layout.
        this.backClickListener = new callback.ClickHandler(this, 2);
        this.closeClickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setDialog(@Nullable app.player.ui.ConcertDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id setVariable accepts for the dialog.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the dismiss call use the same reference.
        app.player.ui.ConcertDialog dialog = this.dialog;
        boolean dialogJavaLangObjectNull = false;

        // Both ids dismiss the dialog. With no dialog set, a click does nothing, and other ids are
        // ignored.
        switch(sourceId) {
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.dismiss();
                }
                break;
            }
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setDialog((app.player.ui.ConcertDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners hold no dialog reference, so they only need attaching on the first pass or
        // after invalidateAll. A setDialog alone (bit 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.backClickListener);
            this.rootLayout.setOnClickListener(this.closeClickListener);
        }
    }
}
