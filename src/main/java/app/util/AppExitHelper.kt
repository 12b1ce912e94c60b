package app.util

import android.app.Activity

/** Closes the app: finishes every activity of the task of the given activity. */
object AppExitHelper {
    fun finishAll(activity: Activity) {
        activity.finishAffinity()
    }
}
