package app.core

import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceFragmentCompat
import android.widget.TextView
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity
import com.ixnevan.teamviewer.market.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A member's home-screen shortcut, from the main screen's start, signed in through the web sign-in:
 * the member's page (this test's data file) pins it; opened as the launcher opens it (through the
 * manifest's filter), it starts the session screen for the member's partner ID, whether the main
 * screen was open or not. Signed out in the settings, it opens the partner list with the dialog that
 * asks to sign in for the shortcut.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MemberShortcutTest {

    @get:Rule
    val data = NativeCoreData()

    /** The session screen opened, for the member's partner ID. */
    private fun assertSessionToTheMember() {
        runTasks()
        assertNotNull(started(RCClientActivity::class.java))
        assertSessionTo("111222333")
    }

    @Test
    fun aPinnedMemberShortcutConnectsToItsMember() {
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = controller.get()
        signInFromTab(controller, R.id.navigation_partnerlist)
        semanticsNodes(tabPage(main).requireView() as ComposeView)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Build server" }
            .parent!!.config[SemanticsActions.OnClick].action!!()
        runTasks()
        val pin = tabPage(main).requireView().findViewById<View>(R.id.shortcut_button)
        assertTrue(pin.isShown)
        pin.performClick()
        val shortcut = main.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single().intent!!
        // The launcher starts the shortcut's intent in the activity that takes it.
        val target = main.packageManager.resolveActivity(shortcut, 0)!!.activityInfo
        val launch = Intent(shortcut).setClassName(target.packageName, target.name)

        controller.pause().stop()
        controller.newIntent(Intent(launch)).restart().resume()
        assertSessionToTheMember()
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup()
        main = controller.get()
        assertSessionToTheMember()

        // Signed out in the settings' account section, the shortcut asks to sign in on the partner list.
        val settings = openSettings(main)
        val section = openAccountSection(settings)
        tap(row(section.get().supportFragmentManager.findFragmentById(R.id.main) as PreferenceFragmentCompat, "account_logout")!!)
        section.pause().stop().destroy()
        settings.destroy()
        controller.newIntent(Intent(launch))
        runTasks()
        assertEquals(ConnectAction.Partnerlist, main.selectedTab)
        val dialog = (main.supportFragmentManager.findFragmentByTag("tvdialog") as TvDialogFragment).dialog!!
        assertTrue(dialog.isShowing)
        assertEquals(main.getString(R.string.buddy_list_sign_in_shortcut_connection_text),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
        controller.pause().stop().destroy()
        runTasks()
    }
}
