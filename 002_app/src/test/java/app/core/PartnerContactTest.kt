package app.core

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity
import com.ixnevan.teamviewer.market.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Contacts in the partner list, from the main screen's start, signed in, on this test's data file (a
 * group with a computer and two contacts, one online with a note, one offline; a second, empty
 * group): the list shows both contacts; the online contact's row opens its options page, whose Details
 * opens its page with its name, group and note and a connect button that opens the session screen for
 * it. The page's edit (which leaves an existing contact's name alone) moves it to the other group with
 * a new note, shown on its page and in the list, and edited again keeps them; its delete asks, and Yes
 * takes it out of the list, back on which the page steps, the tabs switching as before. The offline
 * contact's page offers no connect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PartnerContactTest {

    @get:Rule
    val data = NativeCoreData("account-data.txt", listOf("group Friends", "member 121212121 online Game PC", "contact 5550001 online Ann Lee",
        "note Met at the fair", "contact 5550002 offline Bob Stone", "group Work"))

    @Test
    fun aContactsPageConnectsEditsAndDeletes() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        signInFromTab(screen, R.id.navigation_partnerlist)
        runTasks()
        val online = main.getString(R.string.online_content_description)
        val offline = main.getString(R.string.offline_content_description)
        assertEquals(listOf("Friends", "Game PC", online, "Ann Lee", online, "Bob Stone", offline), listed(main))

        val ann = open(main, "Ann Lee")
        assertEquals("Ann Lee", main.title.toString())
        assertEquals(listOf("Friends", "Met at the fair"), shown(ann))
        val connect = main.requireViewById<View>(R.id.partner_floating_action_button)
        assertTrue(connect.isShown)
        connect.performClick()
        assertNotNull(started(RCClientActivity::class.java))
        assertSessionTo("5550001")

        // Edit, twice: an existing contact's name is not offered; its group and note are.
        for ((group, note) in listOf(0 to "Met at the fair", 1 to "Call after six")) {
            tapMenu(main, R.id.editPartner)
            val edit = tabPage(main).requireView()
            assertFalse(edit.requireViewById<View>(R.id.partner_name_container).isShown)
            val notes = edit.requireViewById<EditText>(R.id.editPartnerNotes)
            val groups = edit.requireViewById<Spinner>(R.id.editPartnerGroupSpinner)
            assertTrue(notes.isShown && groups.isShown)
            assertEquals(note, notes.text.toString())
            assertEquals(group, groups.selectedItemPosition)
            notes.setText("Call after six")
            groups.setSelection(1)
            tapMenu(main, R.id.saveBuddy)
            assertTrue(ann === tabPage(main))
            assertEquals("Ann Lee", main.title.toString())
            assertEquals(listOf("Work", "Call after six"), shown(ann))
        }
        main.onBackPressedDispatcher.onBackPressed()
        runTasks()
        main.onBackPressedDispatcher.onBackPressed()
        runTasks()
        assertEquals(listOf("Friends", "Game PC", online, "Bob Stone", offline, "Work", "Ann Lee", online), listed(main))

        // Delete asks first; Yes takes the contact out and the page steps back to the list.
        open(main, "Ann Lee")
        tapMenu(main, R.id.deletePartner)
        val ask = (main.supportFragmentManager.findFragmentByTag("tvdialog") as TvDialogFragment).dialog as AlertDialog
        val yes = ask.getButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(yes.isShown)
        yes.performClick()
        runTasks()
        assertTrue(tabPage(main).toString(), tabPage(main) is PartnerListFragment)
        assertEquals(listOf("Friends", "Game PC", online, "Bob Stone", offline), listed(main))
        val tabs = main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        for (tab in listOf(R.id.navigation_chat, R.id.navigation_partnerlist)) tabs.selectedItemId = tab
        assertEquals(listOf("Friends", "Game PC", online, "Bob Stone", offline), listed(main))

        // The offline contact's page offers no connect.
        open(main, "Bob Stone")
        assertEquals("Bob Stone", main.title.toString())
        assertFalse(main.requireViewById<View>(R.id.partner_floating_action_button).isShown)
    }

    /** The partner list's groups and rows, from its first group on, laid out as a draw lays it out. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun listed(main: MainActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val list = tabPage(main).requireView() as ViewGroup
        (list.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
        return texts(list).dropWhile { it != "Friends" }
    }

    /** A contact's page, from the list: its row, then its options page's Details, shown. */
    private fun open(main: MainActivity, name: String): PartnerDetailsFragment {
        tapText(tabPage(main).requireView() as ViewGroup, name)
        runTasks()
        val details = tabPage(main).requireView().requireViewById<View>(R.id.details_button)
        assertTrue(details.isShown)
        details.performClick()
        runTasks()
        return tabPage(main) as PartnerDetailsFragment
    }

    /** The group and note a contact's page shows. */
    private fun shown(page: PartnerDetailsFragment): List<String> =
        listOf(R.id.partner_group, R.id.partner_notes).map { page.requireView().requireViewById<TextView>(it).text.toString() }

    /** Taps the toolbar's item, shown. */
    private fun tapMenu(main: MainActivity, item: Int) {
        val menu = main.requireViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(item).isVisible)
        menu.performIdentifierAction(item, 0)
        runTasks()
    }
}
