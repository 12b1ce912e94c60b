/*
 * Opens PlayerActivity with the same player_type and channel id extras the app sends, then presses
 * its controls and lists the way a user would. player() clears ExoPlayer's decoder cache, sets up
 * the activity and idles. member() and call() reach private fields and methods by reflection,
 * walking up the class chain. tapRow() binds a row outside the list and clicks the first view that
 * has a click listener. The tests check the ExoPlayer instance (its media URI, play state, volume,
 * bitrate cap, release), dialogs, view-model LiveData and the requests that reached the test
 * server.
 */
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
 * The player's jobs (21, 22, 23, 26, 31, 32, 33, 35, 36) from the intent NavViewModel sends to PlayerActivity,
 * its controls tapped as a user taps them.
 * PlayerActivity's private members are reached by name.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest : StandInTest() {

    private fun open(type: String, id: Long): PlayerActivity = player(type, id).get()

    private fun player(type: String, id: Long): org.robolectric.android.controller.ActivityController<PlayerActivity> {
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache() // no decoder left from an earlier test
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra("player_type", type).putExtra("INTENT_EXTRA_CHANNEL_ID", id)
        // setup() runs create, start and resume, and the idle lets the channel load finish.
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        idle()
        return activity
    }

    private fun login(account: String) {
        val (access, refresh) = server.login(account)
        StayGApplication.instance.userViewModel.saveLoginTokens(access, refresh)
        // Idles so that whatever the token change sets off is done before the activity opens.
        idle()
    }

    /**
     * Returns the same PlayerViewModel the activity uses, since it comes from the activity's own
     * store.
     */
    private fun vm(a: PlayerActivity) = ViewModelProvider(a)[PlayerViewModel::class.java]

    /**
     * Searches the runtime class first and then each superclass, so a field in the subclass wins
     * over one with the same name above it; it throws if no class in the chain has the field.
     */
    private fun member(a: Any, name: String): Any? {
        var c: Class<*>? = a.javaClass
        while (c != null) {
            c.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(a) }
            c = c.superclass
        }
        error("no field $name")
    }

    /**
     * Matches on name and argument count only, not on parameter types; the first such method found
     * from the runtime class upward is invoked.
     */
    private fun call(a: Any, name: String, vararg args: Any?): Any? {
        var c: Class<*>? = a.javaClass
        while (c != null) {
            c.declaredMethods.firstOrNull { it.name == name && it.parameterCount == args.size }
                ?.let { it.isAccessible = true; return it.invoke(a, *args) }
            c = c.superclass
        }
        error("no method $name")
    }

    /**
     * The private player field holds null when the activity has no ExoPlayer, for example after
     * the PiP stop action.
     */
    private fun player(a: PlayerActivity) = member(a, "player") as ExoPlayer?

    private fun playingUri(a: PlayerActivity) = player(a)?.currentMediaItem?.localConfiguration?.uri?.toString()

    /**
     * The custom controller's inner binding, where the play, settings, concert list and PiP
     * buttons live.
     */
    private fun controller(a: PlayerActivity) = a.binding.playerController.binding

    /** Binds a list's row as the list does and taps it. */
    private fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        // The holder is made with a fresh FrameLayout as parent, so binding it leaves the list's
        // own children untouched.
        val holder = adapter.createViewHolder(android.widget.FrameLayout(list.context), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        // A depth-first search that checks the view itself before its children and returns the
        // first view that has a click listener.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // The !! fails the test if no view in the row has a click listener.
        clickable(holder.itemView)!!.performClick()
        idle()
    }

    private fun latestDialogText(): String {
        // Returns "" when no dialog was shown or the dialog has no window, so callers can test
        // with contains() or compare with "".
        val d: Dialog = ShadowDialog.getLatestDialog() ?: return ""
        return d.window?.decorView?.let { texts(it).joinToString("\n") } ?: ""
    }

    @Test
    fun freeOpenConcertPlaysItsStream() {
        val a = open("CONCERT", 101)
        // The expected URL comes from the first concert's outUrls, picked with the same
        // getLocalizedContent the app uses.
        val url = com.zallarel.stayg.util.Util.getLocalizedContent(vm(a).channelInfo.value!!.concerts!![0].outUrls)
        assertEquals(url, playingUri(a))
        // The episode strip stays hidden for a concert.
        assertEquals(View.GONE, a.findViewById<View>(R.id.episode_list).visibility) // the episode strip is a VOD's
    }

    @Test
    fun loggedOutFanMeetOpensWithItsChat() {
        val a = open("MEET", 301)
        // Channel 301's first meet has id 3011.
        assertEquals(3011L, vm(a).channelInfo.value!!.meets!![0].id)
        // a fan's message in the meet's chat shows in the player's chat list
        server.stomp.broadcast("/topic/chat/301", com.google.gson.JsonParser.parseString(
            """{"id":"m1","creator":{"id":"2","name":"Bob"},"payload":{"id":"m1","message":"Hello fans","displayYn":true}}"""))
        // Lets the STOMP frame reach the chat list before its texts are read.
        idle()
        assertTrue(texts(a.binding.chatView).contains("Hello fans"))
    }

    @Test
    fun paidVodWithoutTicketAsksToBuy() {
        login("google-alice")
        val a = open("VIDEO", 202)
        controller(a).likeButton.performClick() // play/pause
        idle()
        // Channel 202 is paid and the account holds no ticket, so play/pause brings up the buy
        // prompt instead of starting playback.
        assertTrue(latestDialogText().contains(a.getString(R.string.msg_not_purchase_default)))
    }

    /** A device's Widevine as far as the licence request (Robolectric's MediaDrm opens no session). */
    @org.robolectric.annotation.Implements(android.media.MediaDrm::class)
    class WidevineShadow {
        /**
         * Any non-empty id lets the DRM session open, and one byte is enough.
         */
        @org.robolectric.annotation.Implementation
        fun openSession(): ByteArray = byteArrayOf(1)

        /**
         * Returns the same string for every property name asked for.
         */
        @org.robolectric.annotation.Implementation
        fun getPropertyString(name: String): String = "16.0.0"

        /**
         * Robolectric injects the MediaDrm being shadowed here, and getPlaybackComponent needs it.
         */
        @org.robolectric.annotation.RealObject
        lateinit var drm: android.media.MediaDrm

        /**
         * Builds the component by reflection from the real MediaDrm and the given session id.
         */
        @org.robolectric.annotation.Implementation
        fun getPlaybackComponent(sessionId: ByteArray): android.media.MediaDrm.PlaybackComponent =
            org.robolectric.util.ReflectionHelpers.callConstructor(android.media.MediaDrm.PlaybackComponent::class.java,
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.media.MediaDrm::class.java, drm),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(ByteArray::class.java, sessionId))

        /**
         * Fills the request's data and default URL fields, so the player goes on to send a licence
         * request.
         */
        @org.robolectric.annotation.Implementation
        fun getKeyRequest(scope: ByteArray, init: ByteArray?, mimeType: String?, keyType: Int, optional: HashMap<String, String>?): android.media.MediaDrm.KeyRequest =
            org.robolectric.util.ReflectionHelpers.callConstructor(android.media.MediaDrm.KeyRequest::class.java).also {
                org.robolectric.util.ReflectionHelpers.setField(it, "mData", byteArrayOf(1))
                org.robolectric.util.ReflectionHelpers.setField(it, "mDefaultUrl", "")
            }
    }

    /**
     * The shadow applies only to this test.
     */
    @Test
    @Config(shadows = [WidevineShadow::class])
    fun freeVodReachesTheLicenceRefusal() {
        // an avc decoder, as a device has, so the protected video track is selected
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder().setName("c2.test.avc.decoder")
            .setCapabilities(org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(android.media.MediaFormat.createVideoFormat("video/avc", 320, 180))
                .setColorFormats(intArrayOf(android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).setProfileLevels(arrayOf(
                    android.media.MediaCodecInfo.CodecProfileLevel().apply { profile = 1; level = 0x200 })).build()).build())
        val a = open("VIDEO", 201)
        idle(200)
        // the licence server refuses the key request
        val text = latestDialogText()
        // Either error text counts, since the refusal may be reported in either form.
        assertTrue(text, text.contains("LServer Error") || text.contains("PaC Error"))
    }

    @Test
    fun unusedTicketIsUsedWhenPlaybackStarts() {
        // Gives the account an unused ticket for concert 103 before login.
        server.grantTicket("google-alice", 103)
        login("google-alice")
        val a = open("CONCERT", 103)
        // While the ticket is unused, nothing is playing.
        assertEquals(null, playingUri(a))
        controller(a).likeButton.performClick() // play/pause
        idle()
        // Play/pause spends the ticket on the server.
        assertTrue(server.ownedTickets.first { it.channelId == 103L }.used)
        // the channel is loaded again, now playable: the concert's stream plays
        assertTrue(playingUri(a)!!.contains("1031"))
        // Once the channel has reloaded, the player starts on its own.
        assertTrue(player(a)!!.playWhenReady)
    }

    @Test
    fun controllerPlayPausePlaysAndPauses() {
        val a = open("CONCERT", 101)
        val button = controller(a).likeButton // shows the play state
        // ready, then checked at once: the stand-in's stream lasts a second
        for (i in 1..100) if (player(a)!!.playbackState != androidx.media3.common.Player.STATE_READY) idle(1)
        // Each click is checked at once, with no idle in between, so the one-second stream cannot
        // end before the check.
        button.performClick()
        assertTrue(player(a)!!.isPlaying)
        button.performClick()
        assertTrue(!player(a)!!.isPlaying)
    }

    @Test
    fun controllerSettingsSwitchResolutionAndLanguage() {
        val a = open("CONCERT", 101)
        // Taps settings, asserts that the sheet dialog shows and returns its binding, which is
        // read by reflection.
        fun openSheet(): app.databinding.PlayerBarBinding {
            controller(a).nextButton.performClick() // settings
            idle()
            assertTrue((member(a, "settingsDialog") as Dialog).isShowing)
            return member(member(a, "settingsDialog")!!, "binding") as app.databinding.PlayerBarBinding
        }
        var sheet = openSheet()
        sheet.containerThree.performClick() // resolution row
        idle()
        // The resolution row opens the resolution page, layoutTwo.
        assertEquals(View.VISIBLE, sheet.layoutTwo.visibility)
        // Opening the sheet leaves the volume at full.
        assertEquals(1f, player(a)!!.volume)
        assertEquals(2, sheet.recyclerOne.childCount) // rows laid out
        tapRow(sheet.recyclerOne, 1) // 180p
        // Row 1 caps the video bitrate at 100,000 bits per second through the track selection
        // parameters.
        assertEquals(100_000, player(a)!!.trackSelectionParameters.maxVideoBitrate)
        // The sheet is opened again, and openSheet asserts that it shows again after a row was
        // picked.
        sheet = openSheet()
        sheet.containerFour.performClick() // language row
        idle()
        assertEquals(View.VISIBLE, sheet.layoutFour.visibility)
        assertEquals(2, sheet.recyclerTwo.adapter!!.itemCount)
        tapRow(sheet.recyclerTwo, 1) // EN
        // Row 1 of the language list switches playback to the concert's second out URL.
        assertEquals(vm(a).channelInfo.value!!.concerts!![0].outUrls!![1].content, playingUri(a))
    }

    @Test
    fun closedSettingsSheetLetsGoOfItsObservers() {
        val a = open("CONCERT", 101)
        controller(a).nextButton.performClick() // settings
        idle()
        (member(a, "settingsDialog") as Dialog).dismiss()
        assertTrue(!vm(a).getSettingsPage().hasObservers()) // only the sheet observes its page
    }

    /**
     * Activity.onNewIntent is protected, so it is called through reflection.
     */
    private fun newIntent(a: PlayerActivity, type: String, id: Long) {
        call(a, "onNewIntent", Intent().putExtra("player_type", type).putExtra("INTENT_EXTRA_CHANNEL_ID", id))
        idle()
    }

    @Test
    fun newConcertIntentReleasesTheOldPlayer() {
        val a = open("CONCERT", 101)
        val old = player(a)!!
        newIntent(a, "CONCERT", 103)
        // Opening a new concert releases the old ExoPlayer instead of leaving it running.
        assertTrue(old.isReleased)
    }

    @Test
    fun newVideoIntentsObserveTheVodOnce() {
        val a = open("VIDEO", 201)
        newIntent(a, "VIDEO", 202)
        newIntent(a, "VIDEO", 203)
        // one observer rebuilds the player for a new VOD, not one per intent
        assertEquals(1, (member(vm(a).vodInfo, "mObservers") as androidx.arch.core.internal.SafeIterableMap<*, *>).size())
    }

    @Test
    fun playerListsShowTheirLatestItems() {
        val a = open("CONCERT", 101)
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        // Lays the list out at 1000 by 1000, runs idle(12) and returns the texts it shows.
        fun shown(list: androidx.recyclerview.widget.RecyclerView) = list.run { measure(exactly, exactly); layout(0, 0, 1000, 1000); idle(12); texts(this) }
        // the best items strip, one card a screen, shows its last card and then a shorter list
        val best = a.binding.lyricsList.adapter as app.player.ui.BestItemAdapter
        best.setItems(arrayListOf("A", "B", "C").mapTo(ArrayList()) { com.zallarel.stayg.common.objects.BestItemInfo(it, "hi", it, "") })
        a.binding.lyricsList.scrollToPosition(2)
        // Scrolled to the last card, the strip shows that card's texts, "hi" and "C".
        assertEquals(listOf("hi", "C"), shown(a.binding.lyricsList))
        best.setItems(arrayListOf(com.zallarel.stayg.common.objects.BestItemInfo("D", "hey", "D", "")))
        // After the list shrinks to one card from a position past its end, that card is still
        // shown.
        assertEquals(listOf("hey", "D"), shown(a.binding.lyricsList))
        // the resolution rows stay as they are when the sheet attaches the player again
        controller(a).nextButton.performClick() // settings
        idle()
        val sheet = member(member(a, "settingsDialog")!!, "binding") as app.databinding.PlayerBarBinding
        sheet.containerThree.performClick() // resolution row
        idle()
        val rows = shown(sheet.recyclerOne)
        // Attaching the same player again must leave the rows the sheet already shows unchanged.
        vm(a).attachController(player(a))
        assertEquals(rows, shown(sheet.recyclerOne))
    }

    @Test
    fun controllerConcertListSwitchesTheCamera() {
        val a = open("CONCERT", 101)
        val second = vm(a).channelInfo.value!!.concerts!![1]
        val button = controller(a).repeatButton // the concert list
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        idle()
        val dialog = member(a, "concertDialog") as com.zallarel.stayg.player.ConcertSelectDialog
        assertTrue(dialog.isShowing)
        // Both concerts of channel 101 are laid out as rows.
        assertEquals(2, dialog.binding.recyclerView.childCount) // rows laid out
        tapRow(dialog.binding.recyclerView, 1)
        // Tapping row 1 plays the second concert's first out URL.
        assertEquals(second.outUrls!![0].content, playingUri(a))
        // Closing the concert list leaves the volume at full.
        assertEquals(1f, player(a)!!.volume) // closing the list leaves the volume
    }

    @Test
    fun pictureInPictureSetsItsActionsAndItsStopStopsPlayback() {
        val a = open("CONCERT", 101)
        // PiP must be declared as a device feature, or the activity cannot enter
        // picture-in-picture mode.
        org.robolectric.Shadows.shadowOf(a.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val binding = member(a, "binding") as app.databinding.PlayerBinding
        binding.playerController.binding.shuffleButton.performClick() // the PiP button
        idle()
        assertTrue(a.isInPictureInPictureMode)
        // The params come from a private method; the test expects two actions, and index 1 is
        // stop.
        val params = call(a, "getPictureInPictureParams") as android.app.PictureInPictureParams
        assertEquals(2, params.actions.size)
        // the stop action: the player hands it to PlayerService, whose PLAYER_EXIT stops playback
        params.actions[1].actionIntent.send()
        idle()
        val stop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // Delivers that intent as a start command with flags 0 and start id 1.
        Robolectric.buildService(service.PlayerService::class.java, stop).create().startCommand(0, 1)
        idle()
        // After PLAYER_EXIT the player field is null and the activity is finishing.
        assertEquals(null, player(a))
        assertTrue(a.isFinishing)
    }

    @Test
    fun episodeStripListsTheEpisodesAndPlaysTheTappedOne() {
        val a = open("VIDEO", 201)
        val strip = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.episode_list)
        assertEquals(View.VISIBLE, strip.visibility)
        assertEquals(2, strip.adapter!!.itemCount)
        tapRow(strip, 1)
        // Row 1 of the strip is episode 2012.
        assertEquals("2012", vm(a).vodInfo.value!!.id)
        // The player now plays the new VOD's DASH URL.
        assertEquals(vm(a).vodInfo.value!!.mpegDashUrl, playingUri(a))
    }

    @Test
    fun vodControllerGoesFullScreen() {
        val a = open("VIDEO", 201)
        controller(a).playButton.performClick() // full screen
        idle()
        // The controller's playButton is the full-screen toggle on a VOD.
        assertEquals(true, member(a, "isFullscreen"))
    }

    @Test
    fun channelWithCreditRollsShowsThem() {
        val a = open("VIDEO", 203)
        assertEquals(View.VISIBLE, a.binding.trackList.visibility)
        assertEquals(2, a.binding.trackList.adapter!!.itemCount)
        // The list is exactly as tall as its first row, so it has been sized to fit its content.
        assertEquals(a.binding.trackList.getChildAt(0).height, a.binding.trackList.height) // the list grew to its rolls
        // Showing the credit rolls raises no dialog.
        assertEquals("", latestDialogText())
    }

    @Test
    fun creditViewerComesBackWhenThePlayerIsRecreated() {
        val player = player("VIDEO", 203)
        // Tapping roll 1 opens the RollInfoDialog viewer on that roll.
        tapRow(player.get().binding.trackList, 1)
        val state = android.os.Bundle() // the app's process is restored: a new player from the old one's saved state
        player.pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(PlayerActivity::class.java, player.intent).setup(state).get()
        idle()
        val viewer = again.supportFragmentManager.fragments.filterIsInstance<dialog.RollInfoDialog>().single().view as androidx.viewpager2.widget.ViewPager2
        assertEquals(2, viewer.adapter!!.itemCount)
        // After the restore, the viewer still shows both rolls and stays on the one that was
        // tapped.
        assertEquals(1, viewer.currentItem)
    }

    @Test
    fun playHistoryReportReachesTheServer() {
        val a = open("CONCERT", 101)
        assertNotNull(player(a))
        // Starting playback posts a "plays" history for channel 101.
        assertTrue(server.playHistories.any { it["kind"]?.asString == "plays" && it["channelId"]?.asLong == 101L })
    }
}
