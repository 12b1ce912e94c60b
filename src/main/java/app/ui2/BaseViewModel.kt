package app.ui2

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models: refresh loads the screen's data anew; reload is what the list's reload row
 * calls after a failed load.
 */
abstract class BaseViewModel : ViewModel() {

    open fun refresh() {}

    open fun reload() {
        refresh()
    }
}
