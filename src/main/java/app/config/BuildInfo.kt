package app.config

/** Build-time switches. */
object BuildInfo {
    /** Whether caught errors are logged and sent as reports (CrashReporter). */
    private const val REPORTING_ENABLED = true

    @JvmStatic
    fun isReportingEnabled(): Boolean = REPORTING_ENABLED
}
