/*
 * Publishes action sheet state through LiveData: a single entry and a list of entries for
 * observers.
 */
package app.ui2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zallarel.stayg.common.objects.ActionSheetInfo

class ActionSheetViewModel : ViewModel() {

    var sheetInfo = MutableLiveData<ActionSheetInfo>()
    var sheetInfoList = MutableLiveData<ArrayList<ActionSheetInfo>>()

}
