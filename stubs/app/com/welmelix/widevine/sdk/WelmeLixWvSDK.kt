// Stand-in for the closed DRM SDK's com.welmelix.widevine.sdk.WelmeLixWvSDK (SDK not obtainable here).
// It builds a real Media3 Widevine session manager, but its licence server is a localhost address that
// always refuses, so every licence request fails and listeners get onFailed(.., WelmeLixLicenseServerException).
package com.welmelix.widevine.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallback
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import com.welmelix.widevine.exception.WelmeLixException
import com.welmelix.widevine.exception.WelmeLixLicenseServerException
import com.welmelix.widevine.model.ContentData
import com.welmelix.widevine.model.WelmeLixEventListener
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class WelmeLixWvSDK private constructor(context: Context, private val contentData: ContentData) {

    /** Licence requests go to [licenseServerUrl] only (the manifest's licence URL is ignored). */
    internal val mediaDrmCallback: MediaDrmCallback = LicenseCallback(contentData)

    /** Widevine session manager for [contentData]; null never happens here but callers check. */
    val drmSessionManager: DrmSessionManager? = DefaultDrmSessionManager.Builder()
        .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, MediaDrmProvider(contentData))
        .setMultiSession(false)
        .build(mediaDrmCallback)

    private class LicenseCallback(private val contentData: ContentData) : MediaDrmCallback {
        private val http = HttpMediaDrmCallback(
            licenseServerUrl, true,
            DefaultHttpDataSource.Factory().setConnectTimeoutMs(TIMEOUT_MS).setReadTimeoutMs(TIMEOUT_MS)
        ).apply {
            contentData.drmConfig.token?.let { setKeyRequestProperty(TOKEN_HEADER, it) }
        }

        override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray =
            try {
                http.executeProvisionRequest(uuid, request)
            } catch (e: Exception) {
                dispatchFailure(contentData, WelmeLixException(e.message ?: "provisioning failed", e))
                throw e
            }

        override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray =
            try {
                http.executeKeyRequest(uuid, request)
            } catch (e: Exception) {
                dispatchFailure(contentData, WelmeLixLicenseServerException(e.cause?.message ?: e.message ?: "licence refused", e))
                throw e
            }
    }

    private class MediaDrmProvider(private val contentData: ContentData) : ExoMediaDrm.Provider {
        override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm =
            try {
                FrameworkMediaDrm.newInstance(uuid)
            } catch (e: UnsupportedDrmException) {
                // No Widevine on this device (or under Robolectric).
                dispatchFailure(contentData, WelmeLixException("Widevine unsupported", e))
                throw e
            }
    }

    companion object {
        /**
         * The licence server of this stand-in: a localhost port where nothing listens, so every request is
         * refused. Tests may point it at the stand-in server (which also refuses).
         */
        @JvmStatic
        @Volatile
        var licenseServerUrl: String = "http://127.0.0.1:1/ri/licenseManager.do"

        private const val TOKEN_HEADER = "pallycon-customdata-v2"
        private const val TIMEOUT_MS = 5000

        private val listeners = CopyOnWriteArrayList<WelmeLixEventListener>()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun createWelmeLixWvSDK(context: Context, contentData: ContentData): WelmeLixWvSDK =
            WelmeLixWvSDK(context.applicationContext ?: context, contentData)

        @JvmStatic
        fun addWelmeLixEventListener(listener: WelmeLixEventListener) {
            listeners.addIfAbsent(listener)
        }

        @JvmStatic
        fun removeWelmeLixEventListener(listener: WelmeLixEventListener) {
            listeners.remove(listener)
        }

        // Listeners run on the main thread (they show dialogs).
        private fun dispatchFailure(contentData: ContentData, e: WelmeLixException) {
            mainHandler.post {
                for (l in listeners) {
                    if (e is WelmeLixLicenseServerException) l.onFailed(contentData, e) else l.onFailed(contentData, e)
                }
            }
        }
    }
}
