package app.core

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.preference.Preference
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.remotecontrolviewlib.activity.SettingsLoginActivity
import com.ixnevan.remotecontrolviewlib.fragment.SettingsFragment
import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity
import com.ixnevan.teamviewer.market.mobile.R
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The settings' signed-out entry opens the settings sign-in screen, whose button opens the web
 * sign-in; that opens the sign-in page in the browser with its redirect back to the app. The
 * browser hands the redirect back through the manifest's filter, the core's token login signs the
 * user in, and the settings sign-in screen closes; the settings then show the signed-in entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RemoteControlApplication::class)
class WebLoginTest {

    @Test
    fun theSettingsSignedOutEntrySignsInThroughTheSignInPage() {
        val settingsScreen = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val preferences = settingsScreen.supportFragmentManager.findFragmentById(R.id.main) as SettingsFragment
        assertTrue(preferences.findPreference<Preference>("signed_out_state_preference_screen")!!.isVisible)
        preferences.findPreference<Preference>("signed_out_state_preference_screen")!!.performClick()
        val entry = shadowOf(settingsScreen).nextStartedActivity
        assertEquals(SettingsLoginActivity::class.java.name, entry.component!!.className)

        val settings = Robolectric.buildActivity(SettingsLoginActivity::class.java, entry).setup().get()
        idle()
        val container = settings.supportFragmentManager.findFragmentById(R.id.main) as SettingsWebLoginFragment
        val page = container.childFragmentManager.findFragmentById(R.id.inner_main) as SettingsSignInPage
        tagged(page.requireView() as ComposeView, "settings_sign_in").config[SemanticsActions.OnClick].action!!()
        idle()

        val request = shadowOf(settings).nextStartedActivityForResult.intent
        assertTrue(request.getBooleanExtra("fromSettings", false))
        val web = Robolectric.buildActivity(WebLoginActivity::class.java, request).setup()
        idle()
        val signInPage = webSignInPage()
        assertEquals("https://account.example/login", signInPage.buildUpon().clearQuery().build().toString())
        assertTrue(signInPage.getQueryParameter("redirect_uri")!!.startsWith("tvoneweblogin://centralizedclientlogin?fromSettings=true"))
        handBackRedirect(web, signInPage)
        assertTrue(web.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web.get()).resultCode)
        assertEquals("LOGIN_SUCCESSFUL", shadowOf(web.get()).resultIntent.getStringExtra("LOGIN_RESULT_KEY"))
        // Finished, it goes (its loading animation with it).
        web.pause().stop().destroy()

        shadowOf(settings).receiveResult(request, shadowOf(web.get()).resultCode, shadowOf(web.get()).resultIntent)
        idle()
        assertTrue(settings.isFinishing)
        preferences.onResume()
        assertTrue(preferences.findPreference<Preference>("signed_in_state_preference_screen")!!.isVisible)
        assertFalse(preferences.findPreference<Preference>("signed_out_state_preference_screen")!!.isVisible)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}
