/*
 * Holds the text that the adapter binds into its empty-list row.
 */
package app.ui2

import androidx.lifecycle.ViewModel

class EmptyTextViewModel : ViewModel() {
    var text = ""
}
