/*
 * Binds the dialog layout so that clicking either the title or the container dismisses the
 * SortDialog held in the dialog variable. Views are located once into a four-slot array, and click
 * listeners are attached during the first binding pass. Each click reads the dialog field at that
 * moment, so replacing the dialog later needs no rebind. Dirty bit 1 records setDialog and bit 2
 * records invalidateAll; only bit 2 drives any view change.
 */
package app.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.dialog.SortDialog;

import com.zallarel.stayg.AppResources;

public class DialogBindingImpl
extends DialogBinding
implements ClickHandler.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by view id, slot 0 is the root and slot 1 the title, which is
        // why 4 is the array size passed to mapBindings.
        sViewsWithIds.put(AppResources.IdRes.dialog_footer, 2);
        sViewsWithIds.put(AppResources.IdRes.dialog_list, 3);
    }

    public DialogBindingImpl(@Nullable DataBindingComponent object, @NonNull View object2) {
        this((DataBindingComponent)object, object2, DialogBindingImpl.mapBindings((DataBindingComponent)object, (View)object2, 4, sIncludes, sViewsWithIds));
    }

    public DialogBindingImpl(DataBindingComponent object, View arrobject, Object[] arrobject2) {
        // Slot 0, the root, becomes container and slot 1 becomes titleText; slots 2 and 3 fill
        // footer and list.
        super((DataBindingComponent)object, arrobject, 0, (TextView)arrobject2[1], (FrameLayout)arrobject2[0], (ConstraintLayout)arrobject2[2], (RecyclerView)arrobject2[3]);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.setRootTag((View)arrobject);
        // The ids 2 and 1 given here are the only ones onClick acts on; any other id returns
        // without dismissing.
        this.mCallback1 = new ClickHandler(this, 2);
        this.mCallback2 = new ClickHandler(this, 1);
        // Overwrites the initial all-ones flags with bit 2 alone, so the first executeBindings
        // attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public void setDialog(@Nullable SortDialog object) {
        this.dialog = object;
        Object object2 = this;
        synchronized (object2) {
            this.mDirtyFlags |= 1L;
        }
        // 3 is the same variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int n, View view) {
        if (n != 1) {
            if (n != 2) return;
        }
        // Copying the field into a local before the null check keeps a concurrent setDialog(null)
        // from landing between the check and dismiss(); SortDialog is used here as an
        // android.app.Dialog.
        Dialog dialog = this.dialog;
        if (dialog == null) return;
        dialog.dismiss();
    }

    @Override
    public boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        if (3 == n) {
            this.setDialog((SortDialog)object);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes made while binding runs stay
            // set for the next pass. Example: after construction the flags are 2, so the listeners
            // are attached. A later setDialog leaves only bit 1 set, and that pass changes no
            // view.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both views close the dialog; listeners are attached once after invalidation
        if ((dirtyFlags & 2L) != 0L) {
            this.titleText.setOnClickListener(this.mCallback1);
            this.container.setOnClickListener(this.mCallback2);
        }
    }
}
