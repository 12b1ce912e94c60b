/*
 * Runs two server-backed jobs. A DASH manifest is downloaded through WelmeLixDownloadService until
 * the download index reports it complete and cache files sit in DownloadUtil's download directory.
 * Channel surveys are fetched with RemoteApiRepository, and the request path and localized texts
 * are checked.
 */
package misc

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import api.RemoteApiRepository
import com.welmelix.widevine.service.WelmeLixDownloadService
import com.zallarel.stayg.util.Util
import download.DownloadUtil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.StandInTest

/** Offline download service and channel surveys. */
@RunWith(RobolectricTestRunner::class)
class MiscJobsTest : StandInTest() {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun downloadServiceDownloadsAnItemIntoItsDirectory() {
        // a device on a working network (the download waits for one)
        val cm = context.getSystemService(ConnectivityManager::class.java)
        // The active network gets the INTERNET and VALIDATED capabilities so the download manager
        // sees a usable connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // "video-201" is the key the download is stored under in the index. The MPD MIME type
        // marks the manifest as DASH.
        val request = DownloadRequest.Builder("video-201", Uri.parse(server.url("streams/video-201/manifest.mpd")))
            .setMimeType(MimeTypes.APPLICATION_MPD).build()
        // Under Robolectric this only records a service start. The intent is taken and used to
        // build the service, and startCommand makes it handle the add.
        DownloadService.sendAddDownload(context, WelmeLixDownloadService::class.java, request, false)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        val service = Robolectric.buildService(WelmeLixDownloadService::class.java, intent).create().startCommand(0, 1).get()

        val helper = DownloadUtil.instance.getHelper()
        var download: Download? = null
        // Polls up to 200 times, idling 1 between checks, and stops early at STATE_COMPLETED. The
        // assertion after the loop fails if the download never completed.
        for (i in 0 until 200) {
            idle(1)
            download = helper.getDownloadManager(service).downloadIndex.getDownload("video-201")
            if (download?.state == Download.STATE_COMPLETED) break
        }
        assertEquals(Download.STATE_COMPLETED, download?.state)
        assertTrue(download!!.bytesDownloaded > 0)
        val dir = File(helper.getDownloadDirectory()!!)
        // The media3 cache writes its data as files ending in ".exo", so at least one must exist
        // under the directory.
        assertTrue(dir.walk().any { it.isFile && it.name.endsWith(".exo") })
    }

    @Test
    fun channelSurveysComeBackWithTheirItems() {
        // fetchChannelSurveys is a suspend function, so it is run with runBlocking.
        val response = runBlocking { RemoteApiRepository.fetchChannelSurveys(101) }
        // takeRequest returns the first request the mock server recorded. Only the prefix is
        // checked, so further query parameters may follow.
        assertTrue(server.server.takeRequest().path!!.startsWith("/api/channels/101/surveys?page=0&id=101&size=100&"))
        val survey = response.body()!!.single()
        // getLocalizedContent picks the text for the current locale out of the localized values.
        assertEquals("Best song?", Util.getLocalizedContent(survey.names))
        assertEquals(listOf("Song A", "Song B"), survey.items!!.map { Util.getLocalizedContent(it.contents) })
    }
}
