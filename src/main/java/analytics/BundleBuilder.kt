/*
 * Collects event parameters into one Bundle through typed put calls, for the logEvent helper to
 * send. bundle returns that same Bundle, not a copy, so later puts still change it.
 */
package analytics

import android.os.Bundle

class BundleBuilder {

    private val _bundle: Bundle = Bundle()

    val bundle: Bundle
        get() = _bundle

    fun putString(key: String, value: String) {
        _bundle.putString(key, value)
    }

    fun putDouble(key: String, data: Double) {
        _bundle.putDouble(key, data)
    }

    fun putLong(key: String, data: Long) {
        _bundle.putLong(key, data)
    }

    fun putBundle(key: String, value: Bundle) {
        _bundle.putBundle(key, value)
    }

    fun putBundleArray(key: String, value: Array<Bundle>) {
        _bundle.putParcelableArray(key, value)
    }
}
