// Stand-in for the closed DRM SDK's com.welmelix.widevine.exception.WelmeLixLicenseServerException (SDK not
// obtainable here).
package com.welmelix.widevine.exception

/**
 * A licence request failed: the server refused it or could not be reached.
 */
class WelmeLixLicenseServerException(message: String?, cause: Throwable? = null) : WelmeLixException(message, cause)
