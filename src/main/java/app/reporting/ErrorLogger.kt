package app.reporting

import android.util.Log

/** Writes a caught error to the log. */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun log(error: Throwable?) {
        Log.e(TAG, "caught error", error)
    }
}
