/*
 * Binds a dismiss dialog layout to a ConcertSheetDialog, on top of the view fields held by
 * PlayerListBinding. The constructor maps six views, creates two click listeners and calls
 * invalidateAll. The following executeBindings pass attaches those listeners to imageView and
 * constraintLayout. Both click source ids end in the dialog's dismiss, read from the viewModel
 * field at click time, and there are no observed fields, so onFieldChange never requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallarel.stayg.AppResources;

import callback.ClickHandler;
import app.player.ui.ConcertSheetDialog;

public class DialogDismissBinding extends PlayerListBinding implements ClickHandler.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps four view ids to slots 2 to 5 of the bindings array; slots 0 and 1 are not listed here,
     * yet the constructor still reads them.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(AppResources.id.confirm_dialog_layout, 2);
        viewsWithIds.put(AppResources.id.dismiss_button, 3);
        viewsWithIds.put(AppResources.id.float_check_view, 4);
        viewsWithIds.put(AppResources.id.recyclerView, 5);
    }

    /**
     * Built with source id 1 and attached to constraintLayout; a click dismisses the dialog.
     */
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;
    /**
     * Built with source id 2 and attached to imageView; it also dismisses the dialog.
     */
    @Nullable
    public final android.view.View.OnClickListener dismissClickListener;
    public long dirtyFlags = -1;

    /**
     * Stores the dialog that onClick reads, sets bit 0x1 under the flag lock and schedules a pass;
     * property id 3 matches setVariable.
     */
    @Override
    public void setViewModel(@Nullable ConcertSheetDialog viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Swaps the flags out under the lock, then attaches the listeners only when bit 0x2 is set; a
     * pass with only 0x1 set changes no view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(dismissClickListener);
            this.constraintLayout.setOnClickListener(confirmClickListener);
        }
    }
    /**
     * Assigns 0x2 rather than OR-ing, replacing any pending bits, so the next pass attaches both
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 before the constructor's invalidateAll
     * replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding observes no fields, since 0 is passed as the local field count, so every call
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Only id 3 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ConcertSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 6 is the array size for slots 0 to 5: the root, the image view and the four ids from
     * viewsWithIds.
     */
    public DialogDismissBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    /**
     * The casts must follow PlayerListBinding's parameter order; bindings[0], for example, is the
     * root ConstraintLayout.
     */
    public DialogDismissBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the layout tags on the two views read from slots 0 and 1 once mapBindings has
        // placed them, then links this binding to the root.
        this.imageView.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickHandler(this, 1);
        // The listeners exist before invalidateAll, so the first pass attaches non-null listeners.
        dismissClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Each case copies viewModel into a local before the null check; with no dialog set, or a
     * source id other than 1 or 2, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ConcertSheetDialog viewModel = this.viewModel;
                if (viewModel != null) {    
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ConcertSheetDialog viewModel = this.viewModel;
                if (viewModel != null) {    
                    viewModel.dismiss();
                }
                break;
            }
        }
    }
}
