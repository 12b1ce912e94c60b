/*
 * Concrete PlaylistBinding for a player controls layout. It finds a title TextView, two
 * LinearLayouts and a playlist RecyclerView, and routes clicks on the title and the root container
 * through ClickHandler back into its own onClick. It accepts two variables. A ConcertSelectDialog
 * setter marks a dirty bit, notifies property 3 and requests a rebind, while a PlayerViewModel is
 * only stored. executeBindings attaches the click listeners when the 0x4 bit set by invalidateAll
 * is present, and either click dismisses the current dialog if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import player.PlayerViewModel;

import com.zallarel.stayg.AppResources;
import com.zallarel.stayg.player.ConcertSelectDialog;

import callback.ClickHandler;

public class PlayerControlsBinding extends PlaylistBinding implements ClickHandler.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Ids start at index 2 because index 0 is the root and index 1 is a TextView located by
        // its tag. Five slots are requested in all.
        viewsWithIds.put(AppResources.IdRes.header_layout, 2);
        viewsWithIds.put(AppResources.IdRes.button_layout, 3);
        viewsWithIds.put(AppResources.IdRes.playlist_recycler, 4);
    }
    /**
     * Stays -1 only until invalidateAll sets 0x4; setPlayerController later adds 0x1.
     */
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to the title view in executeBindings; reports
     * source id 2 to onClick.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener firstClickListener;
    /**
     * Attached to the root container in executeBindings; reports source id 1 to onClick.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener secondClickListener;

    public PlayerControlsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, bindingIncludes, viewsWithIds));
    }

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        // Both tagged views have their lookup tags cleared before the root is tagged with this
        // binding.
        this.titleView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickHandler(this, 2);
        // Both listeners must exist before invalidateAll schedules the first executeBindings,
        // which attaches them. Each ClickHandler carries the source id that onClick switches on.
        secondClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks the listeners as needing to be attached; it is the only bit
            // executeBindings tests.
            dirtyFlags = 0x4L;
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
        // Id 3 selects the controller and id 6 selects the queue; any other id returns false.
        if (3 == variableId) {
            // The cast throws ClassCastException if the value for id 3 is not a
            // ConcertSelectDialog.
            setPlayerController((ConcertSelectDialog) variable);
        }else if (6 == variableId) {
            setQueue((PlayerViewModel) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerController(@androidx.annotation.Nullable ConcertSelectDialog PlayerController) {
        this.mPlayerController = PlayerController;
        synchronized(this) {
            // Records the change, so hasPendingBindings reports true until the scheduled rebind
            // clears the flags.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3, the same id setVariable uses for the controller.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setQueue(@androidx.annotation.Nullable PlayerViewModel Queue) {
        // Stored without marking anything dirty, so assigning a queue triggers no rebind.
        this.mQueue = Queue;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        // Both source ids take the same action. The click is ignored when no controller has been
        // set.
        switch (sourceId) {
            case 1:
            {
                // playerController != null
                boolean playerControllerJavaLangObjectNull = false;
                // Reads the field once into a local, so the null check and the dismiss call use
                // the same reference.
                ConcertSelectDialog playerController = this.mPlayerController;

                playerControllerJavaLangObjectNull = (playerController) != (null);
                if (playerControllerJavaLangObjectNull) {
                    playerController.dismiss();
                }
                break;
            }
            case 2:
            {
                // playerController != null
                boolean playerControllerJavaLangObjectNull = false;
                ConcertSelectDialog playerController = this.mPlayerController;

                playerControllerJavaLangObjectNull = (playerController) != (null);
                if (playerControllerJavaLangObjectNull) {
                    playerController.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running at the same time sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the 0x4 bit attaches the listeners. After construction the flags are 0x4, so both
        // listeners are set. A later setPlayerController alone leaves 0x1 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(this.firstClickListener);
            this.container.setOnClickListener(this.secondClickListener);
        }
    }
}
