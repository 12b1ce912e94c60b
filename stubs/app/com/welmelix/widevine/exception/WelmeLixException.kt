// Stand-in for the closed DRM SDK's com.welmelix.widevine.exception.WelmeLixException (SDK not obtainable here).
package com.welmelix.widevine.exception

open class WelmeLixException(message: String?, cause: Throwable? = null) : Exception(message, cause)
