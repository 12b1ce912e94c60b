/*
 * Shows a model's text in one TextView inside a LinearLayout root. setModel stores the model, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings acts when either
 * bit is set: it reads model.getText() and passes the result to the TextView, or passes null if
 * there is no model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TitleBinding extends ModelTextBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // There is no id table, so both views (the root and the TextView) are found by their tags,
        // and the constructor then clears both tags.
        sViewsWithIds =                 null;
    }
    
    
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public TitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 slots: 0 for the root LinearLayout and 1 for the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here because the parent constructor takes only the TextView.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (6 == variableId) {
                setModel((app.ui2.EmptyTextViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
}


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setModel during this pass sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        app.ui2.EmptyTextViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.text
        java.lang.String modelText = null;

        // 0x3 covers both bits. Example: after setModel(m) the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // so m.getText() is read. With no model, modelText stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                    // read model.text
                modelText = model.getText();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null through when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelText);
        }
    }
    @Override
    public void setModel(@androidx.annotation.Nullable app.ui2.EmptyTextViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // ORs the bit, so a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Gets the boolean whether the binding has pending changes.
     *
     * @return {@code true} if the binding has changed since the last view update; otherwise, {@code false}.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    /**
     * Invalidates the binding so the UI can be refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any 0x1 from setModel. The 0x3 test also matches 0x2 alone, so model is
            // still read on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
