// Stand-in for the closed DRM SDK's download.DownloadUtil (offline downloads; SDK not obtainable here).
// It serves real Media3 download objects kept in the app's files dir.
package download

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import java.io.File
import java.util.concurrent.Executors

class DownloadUtil private constructor() {

    private val helper = Helper()

    fun getHelper(): Helper = helper

    class Helper internal constructor() {
        @Volatile
        private var directory: File? = null
        private var downloadManager: DownloadManager? = null
        private var notificationHelper: DownloadNotificationHelper? = null

        /** The download directory once a Context has been seen, else null. */
        fun getDownloadDirectory(): String? = directory?.absolutePath

        @Synchronized
        fun getDownloadManager(context: Context): DownloadManager {
            downloadManager?.let { return it }
            val app = context.applicationContext ?: context
            val dir = directoryOf(app)
            val databaseProvider = StandaloneDatabaseProvider(app)
            val cache = SimpleCache(File(dir, CACHE_DIR), NoOpCacheEvictor(), databaseProvider)
            return DownloadManager(app, databaseProvider, cache, DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(2))
                .also { downloadManager = it }
        }

        @Synchronized
        fun getNotificationUtil(context: Context): DownloadNotificationHelper {
            notificationHelper?.let { return it }
            directoryOf(context.applicationContext ?: context)
            return DownloadNotificationHelper(context.applicationContext ?: context, CHANNEL_ID)
                .also { notificationHelper = it }
        }

        private fun directoryOf(context: Context): File =
            directory ?: File(context.getExternalFilesDir(null) ?: context.filesDir, DOWNLOAD_DIR)
                .also { it.mkdirs(); directory = it }
    }

    companion object {
        private const val DOWNLOAD_DIR = "downloads"
        private const val CACHE_DIR = "cache"
        private const val CHANNEL_ID = "download_channel"

        @JvmStatic
        val instance: DownloadUtil by lazy { DownloadUtil() }
    }
}
