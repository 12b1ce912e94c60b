package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.setting.SettingViewModel;
import com.zallarel.stayg.R;

public class MenuPanelBinding extends OptionListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // Bit mask of pending rebinds.
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 1 to 22 come from this table; because the highest slot is 22, mapBindings needs 23
        // entries, and adding a view means raising that count as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.closeImage, 2);
        sViewsWithIds.put(R.id.menuScroll, 3);
        sViewsWithIds.put(R.id.upperGroupLayout, 4);
        sViewsWithIds.put(R.id.upperLinkRow, 5);
        sViewsWithIds.put(R.id.upperLinkArrow, 6);
        sViewsWithIds.put(R.id.upperFirstToggleRow, 7);
        sViewsWithIds.put(R.id.upperFirstToggle, 8);
        sViewsWithIds.put(R.id.upperSecondToggleRow, 9);
        sViewsWithIds.put(R.id.upperSecondToggle, 10);
        sViewsWithIds.put(R.id.upperThirdToggleRow, 11);
        sViewsWithIds.put(R.id.upperThirdToggle, 12);
        sViewsWithIds.put(R.id.groupDivider, 13);
        sViewsWithIds.put(R.id.lowerGroupLayout, 14);
        sViewsWithIds.put(R.id.lowerLinkRow, 15);
        sViewsWithIds.put(R.id.lowerLinkArrow, 16);
        sViewsWithIds.put(R.id.lowerFirstToggleRow, 17);
        sViewsWithIds.put(R.id.lowerFirstToggle, 18);
        sViewsWithIds.put(R.id.lowerSecondToggleRow, 19);
        sViewsWithIds.put(R.id.lowerSecondToggle, 20);
        sViewsWithIds.put(R.id.lowerThirdToggleRow, 21);
        sViewsWithIds.put(R.id.lowerThirdToggle, 22);
    }

    public MenuPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public MenuPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameters. Slot 0 is the
        // only slot not in the id table, and it is cast to the ConstraintLayout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.CheckBox) bindings[18]
                , (android.widget.CheckBox) bindings[22]
                , (android.widget.CheckBox) bindings[20]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[3]
        );
        // Clears the tag on this view after mapping; setRootTag then stores this binding as the
        // root view's tag.
        this.panel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only flag this class sets, and any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 4 and 6 select the listener and the option. Any other id returns false so
        // the caller knows it was not taken, and a value of the wrong type throws
        // ClassCastException.
        if (4 == variableId) {
            setListener((app.dialog.NavViewModel) variable);
        }
        else if (6 == variableId) {
            setOption((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable app.dialog.NavViewModel Listener) {
        // Only stores the reference: no dirty flag is set and no rebind is requested, since
        // executeBindings reads neither variable.
        this.listener = Listener;
    }

    @Override
    public void setOption(@Nullable app.setting.SettingViewModel Option) {
        this.option = Option;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
