package app.reporting

import analytics.BundleBuilder
import analytics.getAnalytics
import analytics.getOrCreateAnalytics
import analytics.logEvent
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.zallarel.stayg.StayGApplication

/** Error reports, sent as an analytics event ([EVENT]) through the app's Firebase Analytics instance. */
object Telemetry {
    const val EVENT = "app_error"

    enum class ReportType { CrashShield }

    class ErrorReport private constructor(val error: Throwable?, val type: ReportType) {
        companion object {
            @JvmStatic
            fun create(error: Throwable?, type: ReportType) = ErrorReport(error, type)
        }

        /** Logs the report; nothing is sent while Firebase isn't set up (no google-services config). */
        fun submit() {
            val analytics = getAnalytics()
                ?: if (FirebaseApp.getApps(StayGApplication.instance).isEmpty()) return else Firebase.getOrCreateAnalytics()
            analytics.logEvent(EVENT) { fill(this) }
        }

        private fun fill(params: BundleBuilder) {
            params.putString("report_type", type.name)
            params.putString("error", error?.javaClass?.name ?: "unknown")
            params.putString("message", (error?.message ?: "").take(100))
        }
    }
}
