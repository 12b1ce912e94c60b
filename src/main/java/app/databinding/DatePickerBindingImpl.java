/*
 * Binds the date_picker layout: mapBindings resolves the root and four id'd views into slots once,
 * and the constructor passes them to the superclass. A single long holds the dirty bits: 0x2 marks
 * a full rebind and 0x1 marks a new dialog variable, and executeBindings clears both without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.DatePickerDialog;
import com.zallarel.stayg.R;

/**
 * Binding for the date_picker layout: the ConstraintLayout root holds the label, the frame with the
 * DatePicker and a divider. The dialog variable is only stored; the dialog wires its own clicks.
 */
public class DatePickerBindingImpl extends DatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array, with slot 0 being the root. The super call
        // reads them in a different order: label 1, date picker 3, frame 2, root 0, divider 4.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.frame, 2);
        sViewsWithIds.put(R.id.date_picker, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * it to 0x2 at the end of construction.
     */
    private long mDirtyFlags = -1L;

    public DatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (DatePicker) bindings[3]
            , (FrameLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            );
        // Clears the "layout/date_picker_0" tag the mapper matched, before setRootTag attaches
        // this binding to the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted; every other id returns false. A non-null value that is not a
        // DatePickerDialog throws ClassCastException.
        if (3 == variableId) {
            setViewModel((DatePickerDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DatePickerDialog viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks the variable dirty before requesting a rebind, so the pending pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
    }
}
