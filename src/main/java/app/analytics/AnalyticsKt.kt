package app.analytics

import analytics.getAnalytics
import analytics.lock
import analytics.setAnalytics
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Runs [block] with [analytics] set as the shared instance, restoring the previous one afterwards.
 */
fun withAnalytics(analytics: FirebaseAnalytics, block: () -> Unit) {
    // The lock spans the whole block so concurrent callers cannot interleave swaps. The finally
    // restores the previous instance even if block throws.
    synchronized(lock) {
        val prev = getAnalytics()
        setAnalytics(analytics)
        try {
            block()
        } finally {
            setAnalytics(prev)
        }
    }
}
