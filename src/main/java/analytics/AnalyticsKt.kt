/*
 * Holds one shared FirebaseAnalytics handle and wraps two of its calls in builder lambdas.
 * getAnalytics returns null until getOrCreateAnalytics or setAnalytics has stored a handle, and
 * setAnalytics may later replace or clear it.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.app
import com.google.firebase.Firebase

@Volatile
private var instance: FirebaseAnalytics? = null
@PublishedApi
internal val lock = Any()

fun getAnalytics() = instance

fun Firebase.getOrCreateAnalytics(): FirebaseAnalytics =
    instance ?: synchronized(lock) {
        // The second check under the lock means two threads that both saw null still create only
        // one instance.
        instance ?: FirebaseAnalytics.getInstance(Firebase.app.applicationContext).apply {
            setAnalytics(this)
        }
    }

fun FirebaseAnalytics.logEvent(name: String, block: BundleBuilder.() -> Unit) {
    val builder = BundleBuilder()
    builder.block()
    logEvent(name, builder.bundle)
}

fun FirebaseAnalytics.logEventWithParams(block: ConsentBuilder.() -> Unit) {
    val paramsBuilder = ConsentBuilder()
    paramsBuilder.block()
    setConsent(paramsBuilder.asMap())
}

fun setAnalytics(_instance: FirebaseAnalytics?) {
    instance = _instance
}
