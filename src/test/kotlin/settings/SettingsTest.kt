/*
 * Starts MainActivity logged in to a test account and opens sections through NavViewModel, the way
 * the app does. The version row shows the app version next to the newest version the server
 * reports. The language sheet switches the locale and restarts MainActivity, and it redraws when
 * its list changes. The tests also check that a notification toggle persists, that an e-mail edit
 * reaches the server and that withdrawal logs the user out and marks the account LEFT.
 */
package settings

import android.view.View
import app.dialog.ActionSheetDialog
import app.dialog.CustomDialog
import app.manager.LocaleManager
import app.manager.PreferenceManager
import app.section.ThirdSectionFragment
import app.setting.SettingDetailFragment
import app.setting.SettingFragment
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.ActionSheetInfo
import com.zallarel.stayg.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.StandInTest

@RunWith(RobolectricTestRunner::class)
class SettingsTest : StandInTest() {
    /**
     * Getters, so each access reads the application's current view models.
     */
    private val user get() = StayGApplication.instance.userViewModel
    private val nav get() = StayGApplication.instance.navViewModel

    @Before
    fun loggedInAsAlice() {
        // Logs out first, so no session left by an earlier test carries over.
        user.setLogout()
        val (access, refresh) = server.login("google-alice")
        user.saveLoginTokens(access, refresh)
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Takes the last fragment of type T, which is the one added most recently; it throws if none
     * is present.
     */
    private inline fun <reified T> MainActivity.shown(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().last()

    @Test
    fun versionRowShowsServersNewestVersion() {
        server.latestVersion = "1.3.0"
        val activity = start()
        nav.openThirdSection()
        idle()
        // The label combines the app's own version, 1.2.1, with the server's newest, 1.3.0.
        assertEquals("Version 1.2.1 (newest 1.3.0)", activity.shown<ThirdSectionFragment>().binding.labelFour.text.toString())
    }

    /** The settings screen's language row opens the language sheet. */
    private fun languageSheet(activity: MainActivity): ActionSheetDialog {
        nav.openFourthSection()
        idle()
        // row6 is the language row.
        activity.shown<SettingFragment>().binding.row6.performClick()
        idle()
        // The cast fails if the latest dialog is not the action sheet.
        return ShadowDialog.getLatestDialog() as ActionSheetDialog
    }

    @Test
    fun switchingToKoreanRestartsMainActivityInThatLocale() {
        val activity = start()
        val sheet = languageSheet(activity)
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        // Measuring and laying out creates the row holders, so position 1 can be found.
        sheet.binding.recyclerView.apply { measure(exactly, exactly); layout(0, 0, 1000, 1000) }
        // Position 1 is Korean.
        sheet.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(LocaleManager.KOREAN_CODE, PreferenceManager().getLanguage())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The new locale is already in effect, not only stored.
        assertEquals("ko", LocaleManager().getLocale().language)
    }

    @Test
    fun languageSheetShowsItsListAfterTheListChanges() {
        val activity = start()
        val sheet = languageSheet(activity)
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        fun shown() = sheet.binding.recyclerView.run { measure(exactly, exactly); layout(0, 0, 1000, 1000); idle(); texts(this) }
        // Before the change, the sheet lists two languages.
        assertEquals(2, shown().size)
        // Replaces the LiveData list with one entry; the sheet must redraw to match it.
        sheet.viewModel.sheetInfoList.value = arrayListOf(ActionSheetInfo("Deutsch"))
        assertEquals(listOf("Deutsch"), shown())
    }

    @Test
    fun preferenceToggleIsKept() {
        val activity = start()
        nav.openFourthSection()
        idle()
        // Tapping check2 turns on the information push setting.
        activity.shown<SettingFragment>().binding.check2.performClick()
        nav.openFourthSection()
        idle()
        assertTrue(PreferenceManager().getBoolean(PreferenceManager.KEY_SETTING_NOTIFICATIONS_INFORMATION_PUSH, false))
        // Opening the section again must show the stored value, not a default.
        assertTrue(activity.shown<SettingFragment>().binding.check2.isChecked)
    }

    @Test
    fun emailChangeIsSavedOnServer() {
        val activity = start()
        nav.openFifthSection()
        idle()
        val screen = activity.shown<SettingDetailFragment>()
        // nameInput is the field the binding ties to the e-mail
        assertEquals("alice@example.com", screen.binding.nameInput.text.toString())
        screen.binding.nameInput.setText("alice.new@example.com")
        // leftPanel saves the edit.
        screen.binding.leftPanel.performClick()
        idle()
        assertEquals("alice.new@example.com", server.account("google-alice")!!.email)
    }

    @Test
    fun withdrawalEndsTheSession() {
        val activity = start()
        nav.openFifthSection()
        idle()
        activity.shown<SettingDetailFragment>().binding.title.performClick()
        (ShadowDialog.getLatestDialog() as CustomDialog).binding.subtitleText.performClick()
        idle()
        assertFalse(StayGApplication.instance.isLoggedIn())
        // The server marks the account as LEFT.
        assertEquals("LEFT", server.account("google-alice")!!.status)
    }
}
