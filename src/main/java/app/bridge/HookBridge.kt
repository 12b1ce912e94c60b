/*
 * Forwards static calls to one swappable delegate, so Java callers can reach the hooks through
 * @JvmStatic helpers. Each helper reads the field once into a local and drops null arguments
 * before the delegate sees them, which lets the interface take non-null types.
 */
package app.bridge

// Optional hooks reached through static helpers; every call does nothing until a delegate is set.
object HookBridge {
    interface BridgeDelegate {
        fun isEnabled(): Boolean
        fun wrap(target: Runnable, caller: String): Runnable?
        fun recordError(caller: Any, throwable: Throwable)
        fun lookup(key: String): Any?
        fun applyTo(value: Any, tag: String?): Any?
        fun release(value: Any)
    }

    @JvmField
    @Volatile
    var delegate: BridgeDelegate? = null

    @JvmStatic
    fun isEnabled(): Boolean = delegate?.isEnabled() == true

    @JvmStatic
    fun wrap(target: Runnable?, caller: String?): Runnable? {
        // With no delegate the target comes back unwrapped, and a null target stays null either
        // way.
        val bridgeDelegate = delegate ?: return target
        // A null caller is passed on as an empty string, because the delegate's parameter is
        // non-null.
        return target?.let { bridgeDelegate.wrap(target, caller ?: "") }
    }

    @JvmStatic
    fun recordError(caller: Any?, throwable: Throwable) {
        val bridgeDelegate = delegate ?: return
        if (caller != null) {
            bridgeDelegate.recordError(caller, throwable)
        }
    }

    @JvmStatic
    fun lookup(key: String?): Any? {
        val bridgeDelegate = delegate ?: return null
        return if (key != null) {
            bridgeDelegate.lookup(key)
        } else null
    }

    @JvmStatic
    fun applyTo(value: Any?, tag: String?): Any? {
        val bridgeDelegate = delegate ?: return null
        return if (value != null) {
            bridgeDelegate.applyTo(value, tag)
        } else null
    }

    @JvmStatic
    fun release(value: Any?) {
        val bridgeDelegate = delegate ?: return
        if (value != null) {
            bridgeDelegate.release(value)
        }
    }

    @JvmStatic
    fun setDelegate(bridgeDelegate: BridgeDelegate?) {
        delegate = bridgeDelegate
    }
}
