// Stand-in for the closed DRM SDK's com.welmelix.widevine.model.WelmeLixEventListener (SDK not obtainable here).
package com.welmelix.widevine.model

import com.welmelix.widevine.exception.WelmeLixException
import com.welmelix.widevine.exception.WelmeLixLicenseServerException

/**
 * SDK events. Every callback has an empty default body, so a listener overrides only what it needs
 * (callers call super).
 */
interface WelmeLixEventListener {
    fun onCompleted(contentData: ContentData) {}

    fun onPaused(contentData: ContentData) {}

    fun onRemoved(contentData: ContentData) {}

    fun onRestarting(contentData: ContentData) {}

    fun onStopped(contentData: ContentData) {}

    fun onProgress(contentData: ContentData, percent: Float, downloadedSize: Long) {}

    /** The licence server refused or could not be reached. */
    fun onFailed(contentData: ContentData, exception: WelmeLixLicenseServerException?) {}

    /** Any other SDK failure (e.g. no Widevine on the device). */
    fun onFailed(contentData: ContentData, exception: WelmeLixException?) {}
}
