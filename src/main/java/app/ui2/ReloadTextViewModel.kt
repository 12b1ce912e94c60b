package app.ui2

import androidx.lifecycle.ViewModel

/**
 * Bound as chatHandler on the reload row by HeaderRecyclerViewAdapter.bindReload.
 */
class ReloadTextViewModel : ViewModel() {
    var text = "reload"
}
