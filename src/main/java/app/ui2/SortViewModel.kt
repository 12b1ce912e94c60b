package app.ui2

import androidx.lifecycle.MutableLiveData
import com.zallarel.stayg.common.objects.Sort

/**
 * Subclasses react to a chosen sort; the list and the selection are observable.
 */
abstract class SortViewModel : BaseViewModel() {

    var selectedSort = MutableLiveData<Sort>()
    var sortList = MutableLiveData<ArrayList<Sort>>()

    abstract fun onSortSelected(sort: Sort)

}
