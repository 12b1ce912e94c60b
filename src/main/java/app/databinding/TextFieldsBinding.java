/*
 * Two-way binds two EditText fields, searchInput and nameInput, to the view model's birth-date and
 * name LiveData. Forward, executeBindings() rereads whichever LiveData its dirty bits select,
 * registers each in its own observation slot and copies the value into the matching field.
 * Backward, the two InverseBindingListener fields, attached as text watchers on a full rebind,
 * copy typed text back into the same LiveData. setViewModel(), onFieldChange() and invalidateAll()
 * all feed the shared mDirtyFlags that executeBindings() consumes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.login.viewmodel.AccountJoinInformationViewModel;

public class TextFieldsBinding extends SearchFormBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Slots 3–19 are found by view id. Slots 0–2 hold bottomLayout, searchInput and nameInput,
        // which are not listed here and are cast directly in the constructor.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView, 3);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.imageView, 4);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.nestedScrollView, 5);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.linearLayout, 6);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView2, 7);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView3, 8);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.linearLayout2, 9);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView4, 10);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.linearLayout3, 11);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView5, 12);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.constraintLayout, 13);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.linearLayout4, 14);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView6, 15);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.constraintLayout2, 16);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.linearLayout5, 17);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView7, 18);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.textView8, 19);
    }

    // listeners
    public InverseBindingListener firstTextAttrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads searchInput's current text and stores it in getBirthDateResult(). If the view
            // model or that LiveData is null, the input is dropped.
            String input = TextViewBindingAdapter.getTextString(searchInput);
            AccountJoinInformationViewModel viewModel = TextFieldsBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> data = viewModel.getBirthDateResult();
                // While slot 0 observes this LiveData, setValue comes back through
                // onChangeFirstLiveData() as bit 1 and searchInput is set again with the same
                // text. TextViewBindingAdapter.setText leaves the view alone when the text is
                // unchanged, so this does not loop.
                if (data != null)
                    data.setValue(input);
            }
        }
    };
    public InverseBindingListener secondTextAttrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the first listener but for nameInput and getNameResult(), which is
            // observed in slot 1 and marked by bit 2.
            String input = TextViewBindingAdapter.getTextString(nameInput);
            AccountJoinInformationViewModel viewModel = TextFieldsBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> data = viewModel.getNameResult();
                if (data != null)
                    data.setValue(input);
            }
        }
    };

    // bits: 1 birth date data, 2 name data, 4 view model, 8 full rebind
    public long mDirtyFlags = -1;

    public TextFieldsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 20 slots: the three tagged views in slots 0–2 plus the seventeen ids mapped in slots
        // 3–19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, SPARSE_VIEW_IDS));
    }

    public TextFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two observed fields, registered under ids 0 and 1 in executeBindings().
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (android.widget.EditText) bindings[1], (android.widget.EditText) bindings[2], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.LinearLayout) bindings[17], (androidx.core.widget.NestedScrollView) bindings[5], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[3]);
        // These are superclass fields set by super(...) from the tagged slots, so their tags can
        // only be cleared afterwards.
        this.searchInput.setTag(null);
        this.nameInput.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // By now the field initializers have run, so both listeners exist and mDirtyFlags moves
        // from -1 to 8, sending the first pass through every branch.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone already covers every branch in executeBindings(), because
            // both masks 13 and 14 include it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the updateLiveDataRegistration() calls: 0 is the birth-date
                // LiveData and 1 the name LiveData. Any other id is ignored.
                return onChangeFirstLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeSecondLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts. It sets bit 1, which masks 13 and 15 pick up, and returning true
     * makes ViewDataBinding schedule a rebind.
     */
    public final boolean onChangeFirstLiveData(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 2, which masks 14 and 15 select, so only the name branch reruns.
     */
    public final boolean onChangeSecondLiveData(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the only variable id accepted, matching the id sent to notifyPropertyChanged()
        // below.
        if (6 == variableId) {
            setViewModel((app.login.viewmodel.AccountJoinInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.login.viewmodel.AccountJoinInformationViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new view model refreshes and re-registers
            // both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a change made during this
            // pass sets new bits for a later pass rather than being wiped.
            mDirtyFlags = 0;
        }
        AccountJoinInformationViewModel viewModel = this.viewModel;
        // viewModel변수
        LiveData<String> viewModelNameResult = null;
        String viewModelNameResultGet = null;
        LiveData<String> vieModelBirthDateResult = null;
        String viewModelBirthDateResultGet = null;

        if ((dirtyFlags & 15) != 0) {
            // Worked case: after only the name changes, dirtyFlags is 2. Then 2 & 15 = 2 enters
            // the block, 2 & 13 = 0 skips the birth-date read, and 2 & 14 = 2 rereads the name and
            // later sets only nameInput.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    vieModelBirthDateResult = viewModel.getBirthDateResult();
                }
                // This runs even with a null LiveData, so a missing or replaced view model clears
                // slot 0 rather than leaving the old LiveData observed.
                updateLiveDataRegistration(0, vieModelBirthDateResult);
                if (vieModelBirthDateResult != null) {
                    viewModelBirthDateResultGet = vieModelBirthDateResult.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelNameResult = viewModel.getNameResult();
                }
                updateLiveDataRegistration(1, viewModelNameResult);
                if (viewModelNameResult != null) {
                    viewModelNameResultGet = viewModelNameResult.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 13) != 0) {
            // The value is still null here when the view model or its LiveData is missing, and
            // that null is what gets written.
            TextViewBindingAdapter.setText(this.searchInput, viewModelBirthDateResultGet);
        }
        // Only invalidateAll() sets bit 8, so the watchers are attached on a full rebind and not on every
        // data change.
        if ((dirtyFlags & 8) != 0) {
            // InverseBinding Event Handlers
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, firstTextAttrListener);
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, secondTextAttrListener);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameResultGet);
        }
    }

}
