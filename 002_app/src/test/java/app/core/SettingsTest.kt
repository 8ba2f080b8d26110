package app.core

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.ixnevan.remotecontrollib.swig.LoginState
import com.ixnevan.remotecontrolviewlib.activity.AccountTFAAuthenticatorActivity
import com.ixnevan.remotecontrolviewlib.activity.BiometricProtectionPromotionActivity
import com.ixnevan.remotecontrolviewlib.activity.CopyrightActivity
import com.ixnevan.remotecontrolviewlib.activity.FeedbackAndRatingActivity
import com.ixnevan.remotecontrolviewlib.activity.LockScreenActivity
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.remotecontrolviewlib.activity.ShowEventLogActivity
import com.ixnevan.remotecontrolviewlib.activity.WebViewActivity
import com.ixnevan.teamviewer.market.mobile.R
import com.ixnevan.teamviewer.market.mobile.network.NetworkServiceRC
import o.AccountSectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The settings (the Connect tab's settings item): each entry, titled, opens its screen: the event log
 * with the app's log file, the libraries' copyrights, two-factor authentication, the feedback form
 * (whose submitted feedback is thanked), the privacy policy and EULA pages; the remote-cursor and wallpaper switches show. Signed in through the
 * chat tab's web sign-in (the chat tab then lists the conversations, the partner-list tab shows the partner list), the account
 * entry opens the account section with the login name and sign-out; signing out there signs the
 * account out with the signed-out toast, and the settings and the partner-list and chat tabs show
 * their signed-out pages again (the main screen, stopped behind the settings, once back).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsTest {

    @Test
    fun aSignedInUserSignsOutInTheAccountSection() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        signInFromTab(screen, R.id.navigation_chat)
        assertTrue(tabPage(main).toString(), tabPage(main) is ChatConversationListFragment)
        // The partner list's settings item opens the settings, which cover the main screen.
        val settings = openSettings(main, R.id.navigation_partnerlist).also { screen.pause().stop() }
        assertTrue(tabPage(main).toString(), tabPage(main) is PartnerListFragment)
        val page = settings.get().supportFragmentManager.findFragmentById(R.id.main) as PreferenceFragmentCompat
        assertNull(row(page, "signed_out_state_preference_screen"))
        val account = row(page, "signed_in_state_preference_screen")!!
        assertEquals(main.getString(R.string.settings_account), text(account, android.R.id.title))

        val section = openAccountSection(settings)
        val sectionPage = section.get().supportFragmentManager.findFragmentById(R.id.main) as AccountSectionFragment
        assertEquals("user", text(row(sectionPage, "account_login_name")!!, android.R.id.summary))
        val signOut = row(sectionPage, "account_logout")!!
        assertEquals(main.getString(R.string.tv_signOutAction), text(signOut, android.R.id.title))
        assertTrue(signOut.isEnabled)

        tap(signOut)
        assertEquals(LoginState.ReadyForLogin, ViewModelLocator.getAccountViewModel()!!.loginState)
        assertEquals(main.getString(R.string.tv_signOutAction), ShadowToast.getTextOfLatestToast())
        // Signed out, sign-out is no longer offered.
        assertFalse(row(sectionPage, "account_logout")!!.isEnabled)

        section.pause().stop().destroy()
        settings.restart().start().resume()
        idle()
        assertNull(row(page, "signed_in_state_preference_screen"))
        assertTrue(row(page, "signed_out_state_preference_screen")!!.isShown)
        settings.pause()
        screen.restart().resume()
        settings.stop().destroy()

        for (tab in listOf(R.id.navigation_partnerlist, R.id.navigation_chat)) {
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = tab
            idle()
            assertTrue(tabPage(main).toString(), tabPage(main) is MainTabFragment)
        }
    }

    @Test
    fun eachEntryOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The legal agreement accepted starts the network in its service (run as the device runs it).
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val network = Robolectric.buildService(NetworkServiceRC::class.java, shadowOf(main.application).nextStartedService).create().startCommand(0, 1)
        val settings = openSettings(main)
        val page = settings.get().supportFragmentManager.findFragmentById(R.id.main) as PreferenceFragmentCompat
        assertEquals(main.getString(R.string.settings_remoteCursor), text(row(page, "REMOTE_CURSOR")!!, android.R.id.title))
        assertEquals(main.getString(R.string.settings_hide_wallpaper), text(row(page, "WALLPAPER")!!, android.R.id.title))

        val log = open(page, "LOGFILE", R.string.settings_menuShowLogFile, ShowEventLogActivity::class.java)
        val logFile = ObjectUtils.getLogFile(main)
        assertEquals(Uri.fromFile(logFile).toString(), shadowOf(log.get().findViewById<WebView>(R.id.event_log)).lastLoadedUrl)
        assertTrue(logFile.readText().isNotBlank())
        close(log)

        val copyright = open(page, "COPYRIGHT", R.string.tv_options_Copyright, CopyrightActivity::class.java)
        val notice = main.resources.openRawResource(R.raw.aboutlibraries).bufferedReader().use { it.readText() }
        assertTrue(notice.lines().contains("com.squareup.okhttp3:okhttp 4.12.0, Apache License 2.0"))
        assertTrue(semanticsNodes(copyright.get()).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == notice })
        close(copyright)

        // Signed out, the two-factor page says an account is required.
        val tfa = open(page, "TFA", R.string.settings_twoFactorAuthentication, AccountTFAAuthenticatorActivity::class.java)
        assertTrue(tfa.get().findViewById<View>(R.id.account_tfa_authenticator_description).isShown)
        close(tfa)

        val feedback = open(page, "FEEDBACK", R.string.tv_feedback_SubmitFeedbackDefault, FeedbackAndRatingActivity::class.java)
        val form = (feedback.get().supportFragmentManager.findFragmentById(R.id.main) as FeedbackAndRatingFragment).requireView()
        tap(form.findViewById(R.id.idea_radiobutton))
        form.findViewById<TextInputLayout>(R.id.feedback_text_textinputlayout).editText!!.setText("Please add a dark mode")
        form.findViewById<TextInputLayout>(R.id.email_text_textinputlayout).editText!!.setText("partner@example.com")
        tap(form.findViewById(R.id.submit_feedback_button))
        val thanks = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(thanks.isShowing)
        assertEquals(main.getString(R.string.tv_feedback_YourFeedbackHasBeenSubmittedSuccessfully), text(thanks.window!!.decorView, android.R.id.message))
        close(feedback)

        for ((key, title, url) in listOf(
            Triple("PRIVACY_POLICY_WEB", R.string.tv_options_PrivacyPolicy_link, R.string.legal_agreement_privacy_policy_url),
            Triple("EULA_WEB", R.string.tv_options_EULA, R.string.legal_agreement_EULA_url))) {
            val web = open(page, key, title, WebViewActivity::class.java)
            assertEquals(main.getString(url), shadowOf(web.get().findViewById<WebView>(R.id.webview_webview)).lastLoadedUrl)
            close(web)
        }
        close(settings)
        network.destroy()
    }

    /**
     * On a secured device, the biometrics entry's promotion screen turns the app lock on (lock time:
     * immediately); when the app comes back from the background it shows the lock screen, and
     * unlocking there returns to the screen underneath.
     */
    @Test
    fun theLockTurnedOnInTheSettingsLocksTheAppWhenItComesBack() {
        val application = RuntimeEnvironment.getApplication()
        (Shadow.extract<Any>(application.getSystemService(BiometricManager::class.java)) as ShadowBiometricManager).setCanAuthenticate(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val settings = openSettings(main.get())
        val page = settings.get().supportFragmentManager.findFragmentById(R.id.main) as PreferenceFragmentCompat
        val promotion = open(page, "BIOMETRICS", R.string.settings_biometric_authentication, BiometricProtectionPromotionActivity::class.java)
        tap(promotion.get().findViewById(R.id.switch_button))
        tap(promotion.get().findViewById(R.id.skip_button))
        assertTrue(promotion.get().isFinishing)
        close(promotion)

        settings.pause().stop()
        main.pause().stop()
        settings.restart().start().resume()
        val lockScreen = Robolectric.buildActivity(LockScreenActivity::class.java, started(LockScreenActivity::class.java)!!).setup()
        // What the device's prompt reports when the user unlocks (the prompt itself is the system's).
        ViewModelProvider(lockScreen.get()).get(BiometricPromptState::class.java).authCallback.onAuthenticationSucceeded(null)
        assertTrue(lockScreen.get().isFinishing)
        close(lockScreen)
        settings.pause().resume()
        idle()
        assertTrue(generateSequence { shadowOf(application).nextStartedActivity }.none { it.component!!.className == LockScreenActivity::class.java.name })
        close(settings)
    }

    /** Taps the titled entry [key] of the settings page [page], which opens [screen]. */
    private fun <T : Activity> open(page: PreferenceFragmentCompat, key: String, title: Int, screen: Class<T>): ActivityController<T> {
        val row = row(page, key)!!
        assertEquals(page.getString(title), text(row, android.R.id.title))
        tap(row)
        return Robolectric.buildActivity(screen, started(screen)!!).setup().also { idle() }
    }

    /** Closes a screen for good (a Compose screen must not outlive its test). */
    private fun close(screen: ActivityController<*>) {
        screen.pause().stop().destroy()
        idle()
    }

    private fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()
}
