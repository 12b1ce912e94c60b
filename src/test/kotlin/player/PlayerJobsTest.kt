package player

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import org.robolectric.RuntimeEnvironment
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.StandInTest

/**
 * The player's jobs (21, 22, 26, 32, 33, 35, 36) from the intent NavViewModel sends to PlayerActivity.
 * PlayerActivity's private members are reached by name.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest : StandInTest() {

    private fun open(type: String, id: Long): PlayerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra("player_type", type).putExtra("INTENT_EXTRA_CHANNEL_ID", id)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun login(account: String) {
        val (access, refresh) = server.login(account)
        StayGApplication.instance.userViewModel.saveLoginTokens(access, refresh)
        idle()
    }

    private fun vm(a: PlayerActivity) = ViewModelProvider(a)[PlayerViewModel::class.java]

    private fun member(a: Any, name: String): Any? {
        var c: Class<*>? = a.javaClass
        while (c != null) {
            c.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(a) }
            c = c.superclass
        }
        error("no field $name")
    }

    private fun call(a: Any, name: String, vararg args: Any?): Any? {
        var c: Class<*>? = a.javaClass
        while (c != null) {
            c.declaredMethods.firstOrNull { it.name == name && it.parameterCount == args.size }
                ?.let { it.isAccessible = true; return it.invoke(a, *args) }
            c = c.superclass
        }
        error("no method $name")
    }

    private fun player(a: PlayerActivity) = member(a, "player") as ExoPlayer?

    private fun playingUri(a: PlayerActivity) = player(a)?.currentMediaItem?.localConfiguration?.uri?.toString()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun latestDialogText(): String {
        val d: Dialog = ShadowDialog.getLatestDialog() ?: return ""
        return d.window?.decorView?.let { texts(it).joinToString("\n") } ?: ""
    }

    @Test
    fun freeOpenConcertPlaysItsStream() {
        val a = open("CONCERT", 101)
        val url = com.zallarel.stayg.util.Util.getLocalizedContent(vm(a).channelInfo.value!!.concerts!![0].outUrls)
        assertEquals(url, playingUri(a))
    }

    @Test
    fun loggedOutFanMeetOpensWithItsChat() {
        val a = open("MEET", 301)
        assertEquals(3011L, vm(a).channelInfo.value!!.meets!![0].id)
        // a fan's message in the meet's chat shows in the player's chat list
        server.stomp.broadcast("/topic/chat/301", com.google.gson.JsonParser.parseString(
            """{"id":"m1","creator":{"id":"2","name":"Bob"},"payload":{"id":"m1","message":"Hello fans","displayYn":true}}"""))
        idle()
        assertTrue(texts(a.binding.chatView).contains("Hello fans"))
    }

    @Test
    fun paidVodWithoutTicketAsksToBuy() {
        login("google-alice")
        val a = open("VIDEO", 202)
        call(a, "togglePlayback")
        idle()
        assertTrue(latestDialogText().contains(a.getString(R.string.msg_not_purchase_default)))
    }

    /** A device's Widevine as far as the licence request (Robolectric's MediaDrm opens no session). */
    @org.robolectric.annotation.Implements(android.media.MediaDrm::class)
    class WidevineShadow {
        @org.robolectric.annotation.Implementation
        fun openSession(): ByteArray = byteArrayOf(1)

        @org.robolectric.annotation.Implementation
        fun getPropertyString(name: String): String = "16.0.0"

        @org.robolectric.annotation.RealObject
        lateinit var drm: android.media.MediaDrm

        @org.robolectric.annotation.Implementation
        fun getPlaybackComponent(sessionId: ByteArray): android.media.MediaDrm.PlaybackComponent =
            org.robolectric.util.ReflectionHelpers.callConstructor(android.media.MediaDrm.PlaybackComponent::class.java,
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.media.MediaDrm::class.java, drm),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(ByteArray::class.java, sessionId))

        @org.robolectric.annotation.Implementation
        fun getKeyRequest(scope: ByteArray, init: ByteArray?, mimeType: String?, keyType: Int, optional: HashMap<String, String>?): android.media.MediaDrm.KeyRequest =
            org.robolectric.util.ReflectionHelpers.callConstructor(android.media.MediaDrm.KeyRequest::class.java).also {
                org.robolectric.util.ReflectionHelpers.setField(it, "mData", byteArrayOf(1))
                org.robolectric.util.ReflectionHelpers.setField(it, "mDefaultUrl", "")
            }
    }

    @Test
    @Config(shadows = [WidevineShadow::class])
    fun freeVodReachesTheLicenceRefusal() {
        // an avc decoder, as a device has, so the protected video track is selected
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder().setName("c2.test.avc.decoder")
            .setCapabilities(org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(android.media.MediaFormat.createVideoFormat("video/avc", 320, 180))
                .setColorFormats(intArrayOf(android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).setProfileLevels(arrayOf(
                    android.media.MediaCodecInfo.CodecProfileLevel().apply { profile = 1; level = 0x200 })).build()).build())
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache() // earlier tests cached "no decoder"
        val a = open("VIDEO", 201)
        idle(200)
        // the licence server refuses the key request
        val text = latestDialogText()
        assertTrue(text, text.contains("LServer Error") || text.contains("PaC Error"))
    }

    @Test
    fun unusedTicketIsUsedWhenPlaybackStarts() {
        server.grantTicket("google-alice", 103)
        login("google-alice")
        val a = open("CONCERT", 103)
        call(a, "togglePlayback")
        idle()
        assertTrue(server.ownedTickets.first { it.channelId == 103L }.used)
    }

    @Test
    fun settingsDialogSwitchesResolution() {
        val a = open("CONCERT", 101)
        call(a, "showPlayerDialog")
        idle()
        val dialog = member(a, "settingsDialog")!!
        val row = View(a).apply { tag = 800_000 }
        dialog.javaClass.getDeclaredMethod("onResolutionClicked", View::class.java).apply { isAccessible = true }.invoke(dialog, row)
        assertEquals(800_000, player(a)!!.trackSelectionParameters.maxVideoBitrate)
    }

    @Test
    fun concertSwitchChangesTheStream() {
        val a = open("CONCERT", 101)
        val second = vm(a).channelInfo.value!!.concerts!![1]
        val listener = member(a, "dialogCallback2") as com.zallarel.stayg.player.ConcertSelectDialog.OnConcertClickListener
        listener.onConcertClick(1, second)
        idle()
        assertEquals(second.outUrls!![0].content, playingUri(a))
    }

    @Test
    fun pictureInPictureSetsItsActions() {
        val a = open("CONCERT", 101)
        org.robolectric.Shadows.shadowOf(a.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val binding = member(a, "binding") as app.databinding.PlayerBinding
        binding.playerController.binding.shuffleButton.performClick() // the PiP button
        idle()
        assertTrue(a.isInPictureInPictureMode)
        val params = call(a, "getPictureInPictureParams") as android.app.PictureInPictureParams
        assertTrue(params.actions.isNotEmpty())
    }

    @Test
    fun playHistoryReportReachesTheServer() {
        val a = open("CONCERT", 101)
        assertNotNull(player(a))
        assertTrue(server.playHistories.any { it["kind"]?.asString == "plays" && it["channelId"]?.asLong == 101L })
    }
}
