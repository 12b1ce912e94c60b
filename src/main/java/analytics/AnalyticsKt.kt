package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a_2
import um.ComponentRegistry
import um.FirebaseAppHolder

@Volatile
private var instance: FirebaseAnalytics? = null
@PublishedApi
internal val lock = Any()

fun getAnalytics() = instance

fun FirebaseAppHolder.getOrCreateAnalytics(): FirebaseAnalytics =
    instance ?: synchronized(lock) {
        instance ?: FirebaseAnalytics.getInstance(ComponentRegistry.getInstance(FirebaseAppHolder).getFirebaseApp()).apply {
            setAnalytics(this)
        }
    }

fun FirebaseAnalytics.logEvent(name: String, block: BundleBuilder.() -> Unit) {
    val builder = BundleBuilder()
    builder.block()
    logEvent(name, builder.bundle)
}

fun FirebaseAnalytics.logEventWithParams(block: a_2.() -> Unit) {
    val paramsBuilder = a_2()
    paramsBuilder.block()
    f(paramsBuilder.a())
}

fun setAnalytics(_instance: FirebaseAnalytics?) {
    instance = _instance
}
