/*
 * Records which objects have had errors reported and, once enabled, logs each reported error and
 * submits it as a CrashShield telemetry report whenever build reporting is on. Nothing is recorded
 * or sent until enable() has run. The enabled flag and the reported set live in this singleton, so
 * every caller shares them.
 */
package app.crash

import android.os.Handler
import android.os.Looper
import app.config.BuildInfo
import app.reporting.ErrorLogger
import app.reporting.Telemetry
import androidx.annotation.VisibleForTesting
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {
    /**
     * Backed by a WeakHashMap, so being in the set does not keep an object alive: its entry drops
     * out once the object is garbage-collected. Lookups use the object's equals and hashCode.
     */
    private val reportedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    /**
     * Starts false, so report() returns at once until enable() is called.
     */
    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    @VisibleForTesting
    fun disable() {
        enabled = false
    }

    @JvmStatic
    fun ignore(obj: Any?) = Unit

    @JvmStatic
    fun reset() {
        clearReported()
    }

    @JvmStatic
    fun clearReported() {
        reportedObjects.clear()
    }

    @JvmStatic
    fun isReported(obj: Any): Boolean = reportedObjects.contains(obj)

    @JvmStatic
    fun report(error: Throwable?, obj: Any) {

        if (!enabled) {
            return
        }

        // The object is marked before the build check, so isReported turns true even when nothing
        // is logged or sent.
        reportedObjects.add(obj)
        if (BuildInfo.isReportingEnabled()) {
            ErrorLogger.log(error)

            Telemetry.ErrorReport.create(error, Telemetry.ReportType.CrashShield)
                .submit()
        }
        rethrowOnMainThread(error)
    }

    @JvmStatic
    @VisibleForTesting
    fun isDebug(): Boolean = false

    @JvmStatic
    @VisibleForTesting
    fun rethrowOnMainThread(exception: Throwable?) {

        if (isDebug()) {
            Handler(Looper.getMainLooper()).post {
                throw RuntimeException(exception)
            }
        }
    }

}
