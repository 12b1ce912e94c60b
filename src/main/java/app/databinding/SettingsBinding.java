package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zallarel.stayg.R;

public class SettingsBinding extends ProfileEditBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Writes the check box state back to the view model.
    public androidx.databinding.InverseBindingListener checkedCheckBox = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the new state first. If the view model or its result LiveData is null, the
            // change is dropped and the view model keeps its old value.
            boolean callbackArg_0 = checkBox.isChecked();
            app.setting.MyInformationEditViewModel viewModel = item;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelResultData = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelResultData = viewModel.getResultData();

                if (viewModelResultData != null) {
                    // Setting the value notifies an active observer, which marks bit 0x1 and
                    // rebinds the check box. The setChecked adapter leaves the box alone when its
                    // state is unchanged, so this does not loop.
                    viewModelResultData.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the text of nameInput back to the view model.
    public androidx.databinding.InverseBindingListener titleEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String titleEditTextandroidTextJavaLangObjectNullViewModelGetEmailData = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailData = null;
            boolean viewModelJavaLangObjectNull = false;
            app.setting.MyInformationEditViewModel viewModel = item;
            java.lang.String viewModelEmailDataJavaLangStringNull = null;
            boolean viewModelEmailDataJavaLangObjectNull = false;

            // getTextString turns the input's current text into a String, which is written to
            // getEmailData, the same LiveData that executeBindings shows in nameInput.
            titleEditTextandroidTextJavaLangObjectNullViewModelGetEmailData = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailData = viewModel.getEmailData();

                viewModelEmailDataJavaLangObjectNull = (viewModelEmailData) != (null);
                if (viewModelEmailDataJavaLangObjectNull) {

                    viewModelEmailDataJavaLangStringNull = titleEditTextandroidTextJavaLangObjectNullViewModelGetEmailData;

                    // The write-back triggers a rebind of nameInput, but the setText adapter skips
                    // text equal to what is already shown, so typing neither loops nor resets the
                    // cursor.
                    viewModelEmailData.setValue(viewModelEmailDataJavaLangStringNull);
                }
            }
        }
    };
    // Writes the text of emailInput back to the view model.
    public androidx.databinding.InverseBindingListener subtitleEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String subtitleEditTextandroidTextJavaLangObjectNullViewModelGetNameData = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameData = null;
            boolean viewModelJavaLangObjectNull = false;
            app.setting.MyInformationEditViewModel viewModel = item;
            java.lang.String viewModelNameDataJavaLangStringNull = null;
            boolean viewModelNameDataJavaLangObjectNull = false;

            // Reads emailInput and writes to getNameData, the LiveData that executeBindings shows
            // in emailInput, so both directions of this pair use the same data.
            subtitleEditTextandroidTextJavaLangObjectNullViewModelGetNameData = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);

            // A null view model or a null name LiveData drops the edit silently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameData = viewModel.getNameData();

                viewModelNameDataJavaLangObjectNull = (viewModelNameData) != (null);
                if (viewModelNameDataJavaLangObjectNull) {

                    viewModelNameDataJavaLangStringNull = subtitleEditTextandroidTextJavaLangObjectNullViewModelGetNameData;

                    viewModelNameData.setValue(viewModelNameDataJavaLangStringNull);
                }
            }
        }
    };
    // Bit mask of pending rebinds.
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 4 to 17 come from this table. Slots 0 to 3, cast to the root layout, two EditTexts
        // and the CheckBox, are not listed. The highest slot is 17, so mapBindings gets 18
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.backImage, 5);
        sViewsWithIds.put(R.id.guideText, 6);
        sViewsWithIds.put(R.id.nameLayout, 7);
        sViewsWithIds.put(R.id.emailLayout, 8);
        sViewsWithIds.put(R.id.agreeLayout, 9);
        sViewsWithIds.put(R.id.agreeText, 10);
        sViewsWithIds.put(R.id.inputLayout, 11);
        sViewsWithIds.put(R.id.buttonLayout, 12);
        sViewsWithIds.put(R.id.cancelLayout, 13);
        sViewsWithIds.put(R.id.cancelText, 14);
        sViewsWithIds.put(R.id.confirmLayout, 15);
        sViewsWithIds.put(R.id.confirmText, 16);
        sViewsWithIds.put(R.id.noticeText, 17);
    }

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observed-field slots 0 to 2 for the result, email and name LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
        );
        this.checkBox.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit present in every mask, so the first pass sets all three
            // views and attaches the inverse listeners.
            mDirtyFlags = 0x10L;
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
        // Only id 5 is accepted, matching the notifyPropertyChanged id in setItem; any other id
        // returns false.
        if (5 == variableId) {
            setItem((app.setting.MyInformationEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable app.setting.MyInformationEditViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x8 belongs to masks 0x19, 0x1a and 0x1c, so a new view model reloads and
            // re-registers all three LiveData and refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones executeBindings gives updateLiveDataRegistration: 0 is
        // getResultData (bit 0x1), 1 is getEmailData (bit 0x2) and 2 is getNameData (bit 0x4).
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, marks the bit and returns
        // true to have the binding rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps bits that are set during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelCheckedGetValueViewDataBindingSafeUnboxViewModelCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.Boolean viewModelCheckedGetValue = null;
        app.setting.MyInformationEditViewModel viewModel = item;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;

        // 0x1f covers all five bits, so any change reaches this point. Each inner mask pairs one
        // LiveData bit with 0x8 and 0x10; for example, an email change sets 0x2, and only the 0x1a
        // branches run.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelChecked = viewModel.getResultData();
                    }
                    // Registering even a null LiveData moves or drops the slot 0 observer when the
                    // view model changes.
                    updateLiveDataRegistration(0, viewModelChecked);

                    if (viewModelChecked != null) {
                        viewModelCheckedGetValue = viewModelChecked.getValue();
                    }

                    // safeUnbox maps a null Boolean, which comes from a missing view model,
                    // LiveData or value, to false, so the box is then shown unchecked.
                    viewModelCheckedGetValueViewDataBindingSafeUnboxViewModelCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getEmailData();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getNameData();
                    }
                    updateLiveDataRegistration(2, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedGetValueViewDataBindingSafeUnboxViewModelCheckedGetValue);
        }
        // Listeners are attached only on the full rebind. They read item when fired, so later
        // setItem calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedCheckBox);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, titleEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, subtitleEditTextandroidTextAttrChanged);
        }
        // nameInput shows getEmailData and emailInput shows getNameData, matching what their
        // inverse listeners write. A null value comes from a missing view model or LiveData.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelSubtitleGetValue);
        }
    }
}
