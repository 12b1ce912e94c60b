/*
 * Shows an alert with one message and an OK button that only closes it. The message survives
 * recreation because it is written to the saved state and read back in onCreate, before
 * onCreateDialog builds the alert.
 */
package fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A plain alert dialog fragment holding one message. */
class AlertDialogFragment : DialogFragment() {
    var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("message")?.let { message = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("message", message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).create()
}
