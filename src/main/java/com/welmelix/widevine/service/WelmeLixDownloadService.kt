/*
 * Runs a Media3 download service whose download manager and progress notification come from the
 * shared DownloadUtil helper. The base DownloadService calls getDownloadManager,
 * getForegroundNotification and getScheduler, and this class answers each one from the helper or
 * the platform. By default, the notification channel id is the helper's download directory string.
 */
package com.welmelix.widevine.service

import android.app.Notification
import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Scheduler
import com.welmelix.widevine.R
import download.DownloadUtil

@Keep
open class WelmeLixDownloadService(
    foregroundNotificationId: Int = FOREGROUND_NOTIFICATION_ID,
    pollingIntervalMs: Long = 1000,
    channelId: String? = DownloadUtil.instance.getHelper().getDownloadDirectory(),
    @StringRes channelNameResId: Int = R.string.exo_download_notification_channel_name,
    @StringRes channelDescriptionResId: Int = 0
) :
    DownloadService(
        foregroundNotificationId,
        pollingIntervalMs,
        channelId,
        channelNameResId,
        channelDescriptionResId
    ) {
    /**
     * DownloadManagerListener
     */
    class DownloadListener(
        context: Context,
        @JvmField val notificationHelper: DownloadNotificationHelper,
        @JvmField var notificationId: Int
    ) :
        DownloadManager.Listener {
        /**
         * Keeps the application context instead of the given context, so the listener does not
         * hold a shorter-lived component.
         */
        @JvmField
        val appContext: Context = context.applicationContext

        /**
         * Empty body, so download state changes and errors cause no action from this listener.
         */
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            e: Exception?
        ) {
        }
    }

    companion object {
        // Download Job Id
        private const val JOB_ID = 1
        /**
         * In Media3, 0 is the "none" notification id, so by default the service does not run in
         * the foreground and the channel arguments go unused.
         */
        private const val FOREGROUND_NOTIFICATION_ID = 0
    }

    override fun getDownloadManager(): DownloadManager {
        // Passes the service itself as the context for building or fetching the manager.
        return DownloadUtil.instance.getHelper().getDownloadManager(this)
    }

    override fun getForegroundNotification(
        downloads: List<Download>,
        notMetRequirements: Int
    ): Notification {
        // The downloads argument is not forwarded. The builder gets an empty list, no content
        // intent and no message, and only notMetRequirements is passed on.
        return DownloadUtil.instance.getHelper().getNotificationUtil(this)
            .buildProgressNotification(
                this,
                R.drawable.welmelix_ic_baseline_arrow_downward_24,
                null,
                null,
                ArrayList(),
                notMetRequirements
            )
    }

    override fun getScheduler(): Scheduler? {
        // PlatformScheduler uses JobScheduler, which needs API 21. With null, no job restarts
        // downloads once their requirements are met again.
        return if (Util.SDK_INT >= 21) PlatformScheduler(this, JOB_ID) else null
    }

    override fun onDestroy() {
        // Clears the base class's cached manager helpers before base teardown, so a later start
        // sets them up again.
        clearDownloadManagerHelpers()
        super.onDestroy()
    }
}
