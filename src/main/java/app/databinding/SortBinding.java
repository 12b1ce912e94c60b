/*
 * Binds a list layout whose one data-driven view, sortIdText, shows the id of the view model's
 * selected sort. setViewModel() and the observed LiveData each set a dirty bit and request a
 * rebind. executeBindings() then takes and clears the bits under the lock and rereads
 * getSelectedSort(). It registers that LiveData in observation slot 0, so later value changes
 * reach onFieldChange(), and writes the id to the text view. invalidateAll() forces the same pass
 * through bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zallarel.stayg.common.objects.Sort;

import app.ui2.SortViewModel;

public class SortBinding extends RefreshListBinding3 {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Slots 2–6 are found by view id. Slot 0 (the root layout) and slot 1 (sortIdText) are not
        // listed and are cast directly in the constructor.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.linearLayout6, 2);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.imageView, 3);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.linearLayout7, 4);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.swipeRefreshLayout, 5);
        SPARSE_VIEW_IDS.put(com.zallarel.stayg.AppResources.IdRes.recyclerView, 6);
    }

    // views
    @androidx.annotation.NonNull
    public final TextView sortIdText;

    // bits: 1 selected sort data, 2 view model, 4 full rebind
    public long mDirtyFlags = -1;

    public SortBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEW_IDS));
    }

    public SortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single registration at id 0 in executeBindings().
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[0], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5], (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        // emptyLayout is the superclass field filled from bindings[0], the root.
        this.emptyLayout.setTag(null);
        this.sortIdText = (android.widget.TextView) bindings[1];
        this.sortIdText.setTag(null);
        setRootTag(root);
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
            // Bit 4 alone already satisfies mask 7 in executeBindings(), so this forces a full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the selected-sort data registered in executeBindings(); only fieldId 0 marks it
        // dirty.
        switch (localFieldId) {
            case 0:
                return onChangeSortLiveData((androidx.lifecycle.MutableLiveData<Sort>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSortLiveData(androidx.lifecycle.MutableLiveData<Sort> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells ViewDataBinding the change matters, so it schedules a
                // rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the only variable id accepted, and it is the same id that setViewModel() passes to
        // notifyPropertyChanged().
        if (6 == variableId) {
            setViewModel((app.player.CheeringMessageDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.player.CheeringMessageDetailViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // Bit 2 alone satisfies mask 7, so the next pass rereads the selected sort from the new
        // model.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SortViewModel viewModel = this.viewModel;
        int viewModelSelectedSortGetId = 0;
        if ((dirtyFlags & 7) != 0) {
            LiveData<Sort> viewModelSelectedSort = null;
            Sort viewModelSelectedSortGet = null;

            if (viewModel != null) {
                viewModelSelectedSort = viewModel.getSelectedSort();
            }
            // This runs even when viewModelSelectedSort is null, so a removed or replaced view
            // model drops the old LiveData from slot 0 rather than leaving it observed.
            updateLiveDataRegistration(0, viewModelSelectedSort);

            if (viewModelSelectedSort != null) {
                viewModelSelectedSortGet = viewModelSelectedSort.getValue();
            }

            // With no view model, no LiveData or no value, the id stays 0. Otherwise a sort whose
            // getId() returns 3, for example, passes 3 to setText.
            if (viewModelSelectedSortGet != null) {
                viewModelSelectedSortGetId = viewModelSelectedSortGet.getId();
            }
        }
        // batch finished
        if ((dirtyFlags & 7) != 0) {
            this.sortIdText.setText(viewModelSelectedSortGetId);
        }
    }

}
