/*
 * Concrete binding for a bar that holds a linear container and the close button inherited from
 * PlayerMenuBinding. Setting the chat handler sets dirty bit 0x2, notifies property id 6 and
 * requests a rebind. executeBindings then writes the handler's getText value onto the close
 * button. invalidateAll sets bit 0x4, so the first pass also sets the text. The UI handler is only
 * stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ButtonBarBinding extends PlayerMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    @NonNull
    public final LinearLayout buttonContainer;
    /**
     * Starts with every bit set. invalidateAll in the constructor then narrows it to 0x4.
     */
    public long dirtyFlags = -1;

    public ButtonBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into a two-slot array: the container in slot 0 and the button in
        // slot 1. With no id map, the slots are filled from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public ButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.buttonContainer = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read, and setRootTag then ties the root view to
        // this binding.
        this.buttonContainer.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUiHandler(@Nullable app.ui2.BaseViewModel handler) {
        // Only stores the handler. No dirty bit, notification or rebind follows.
        this.uiHandler = handler;
    }

    @Override
    public void setChatHandler(@Nullable app.ui2.ReloadTextViewModel Item) {
        // The field is assigned before the flag is raised, so the requested rebind reads the new
        // handler.
        this.chatHandler = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
            dirtyFlags = 0x4L;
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
        // Only ids 2 and 6 are accepted, and any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (2 == variableId) {
            setUiHandler((app.ui2.BaseViewModel) variable);
        }
        else if (6 == variableId) {
            setChatHandler((app.ui2.ReloadTextViewModel) variable);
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
            // Copying and clearing the flags under the lock means a setter that runs during the
            // pass adds its bit for a later pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.ui2.ReloadTextViewModel chatHandlerItem = chatHandler;
        java.lang.String chatHandlerItemText = null;
        // Mask 0x6 covers a chat handler change (0x2) and full invalidation (0x4). For example,
        // after construction the flags are 0x4, 0x4 & 0x6 = 0x4, so the text is set. A null
        // handler leaves the text null, and setText receives that null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (chatHandlerItem != null) {
                    chatHandlerItemText = chatHandlerItem.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.closeButton, chatHandlerItemText);
        }
    }
}
