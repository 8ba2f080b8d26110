package app.core

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnevan.remotecontrollib.swig.LoginState
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.activity.SettingsAccountSectionActivity
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.teamviewer.market.mobile.R
import o.AccountSectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The settings (the Connect tab's settings item). Signed in through the web sign-in, the account
 * entry opens the account section with the login name and sign-out; signing out there signs the
 * account out with the signed-out toast, and the settings and the partner-list and chat tabs show
 * their signed-out pages again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsTest {

    @Test
    fun aSignedInUserSignsOutInTheAccountSection() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signInFromTab(main, R.id.navigation_partnerlist)
        val settings = openSettings(main)
        val page = settings.get().supportFragmentManager.findFragmentById(R.id.main) as PreferenceFragmentCompat
        assertNull(row(page, "signed_out_state_preference_screen"))
        val account = row(page, "signed_in_state_preference_screen")!!
        assertEquals(main.getString(R.string.settings_account), text(account, android.R.id.title))

        tap(account)
        settings.pause().stop()
        val section = Robolectric.buildActivity(SettingsAccountSectionActivity::class.java,
            started(SettingsAccountSectionActivity::class.java)).setup()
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
        settings.pause().stop().destroy()

        for (tab in listOf(R.id.navigation_partnerlist, R.id.navigation_chat)) {
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = tab
            idle()
            assertTrue(tabPage(main).toString(), tabPage(main) is MainTabFragment)
        }
    }

    /** The settings screen, opened by the Connect tab's settings item. */
    private fun openSettings(main: MainActivity): ActivityController<SettingsActivity> {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_connect
        idle()
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.connect_fragment_settings_button).isVisible)
        menu.performIdentifierAction(R.id.connect_fragment_settings_button, 0)
        return Robolectric.buildActivity(SettingsActivity::class.java, started(SettingsActivity::class.java)).setup().also { idle() }
    }

    /** The row the settings page shows for the preference [key], scrolled into view; null if it shows none. */
    private fun row(page: PreferenceFragmentCompat, key: String): View? {
        idle()
        val list = page.listView
        val position = (list.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
        if (position < 0) return null
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

    private fun tap(row: View) {
        assertTrue(row.isShown)
        row.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}
