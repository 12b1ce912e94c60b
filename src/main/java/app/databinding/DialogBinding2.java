/*
 * Wires a dialog layout so that a tap on its ConstraintLayout or on its ImageView closes the
 * ConcertSheetDialog held as viewModel. The constructor maps six view slots, builds two
 * ClickHandler listeners with ids 1 and 2, and schedules a first pass flagged by bit 2 that
 * installs both listeners. onClick then dispatches on the id and calls dismiss on whatever
 * viewModel is set at that moment, doing nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallarel.stayg.R;

import callback.ClickHandler;
import app.player.ui.ConcertSheetDialog;

public class DialogBinding2 extends PlayerListBinding implements ClickHandler.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 2 to 5; slots 0 and 1 have no entry and are the two views that receive
        // click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title_bar, 2);
        sViewsWithIds.put(R.id.dialog_header_frame, 3);
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.dialog_list, 5);
    }

    @androidx.annotation.Nullable
    public final View.OnClickListener rootDismissListener;

    @androidx.annotation.Nullable
    public final View.OnClickListener imageDismissListener;

    /**
     * Bit 1 marks a new viewModel and bit 2 a full bind.
     */
    public long mDirtyFlags = -1L;

    public DialogBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Six slots: 0 and 1 plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[3], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[2], (FrameLayout) bindings[4], (RecyclerView) bindings[5]);
        this.imageView.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Id 1 goes on constraintLayout and id 2 on imageView; onClick handles both ids the same
        // way.
        this.rootDismissListener = new ClickHandler(this, 1);
        this.imageDismissListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Bit 1 is never tested in executeBindings, because the listeners read viewModel at click time.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable ConcertSheetDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i2, View view) {
        // Ids other than 1 and 2 fall through with no effect.
        if (i2 != 1) {
            if (i2 == 2) {
                ConcertSheetDialog concertSheetDialog = this.viewModel;
                if (concertSheetDialog != null) {
                    concertSheetDialog.dismiss();
                    return;
                }
                return;
            }
            return;
        }
        ConcertSheetDialog concertSheetDialog2 = this.viewModel;
        if (concertSheetDialog2 != null) {
            concertSheetDialog2.dismiss();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; since bit 1 is never tested,
            // no work is lost.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public boolean setVariable(int i2, @androidx.annotation.Nullable Object obj) {
        // Only variable id 3 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged.
        if (3 != i2) {
            return false;
        }
        setViewModel((ConcertSheetDialog) obj);
        return true;
    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            // Copying and clearing in one locked step means a bit set by another thread afterwards
            // survives for the next pass.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after only setViewModel the copy is 1, and 1 & 2 is 0, so no listener is set
        // again.
        if ((j2 & 2) != 0) {
            this.imageView.setOnClickListener(this.imageDismissListener);
            this.constraintLayout.setOnClickListener(this.rootDismissListener);
        }
    }
}
