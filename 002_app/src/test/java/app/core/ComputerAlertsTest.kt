package app.core

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.teamviewer.market.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * A computer's alerts, as the core reads them (its stand-in from this test's data file): signed in, a
 * member computer's details open its alerts page, which lists its alerts with their texts; a row opens
 * the alert's details page naming the computer and the alert; the page's help item shows the alerts
 * help and its one settings item opens the settings; a computer without alerts shows the empty list's text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ComputerAlertsTest {

    @get:Rule
    val data = NativeCoreData(
        "alerts-data.txt",
        """
        group Lab
        member 505606707 online Lab Mac
        alert Disk C: is almost full
        alert Antivirus is out of date
        member 808909101 offline Old NAS
        """.trimIndent().lines()
    )

    @Test
    fun aComputersAlertsListAndOneOpensItsDetails() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        signInFromTab(screen, R.id.navigation_partnerlist)
        val alerts = alertsPage(main, "Lab Mac")
        assertEquals("Lab Mac", alerts.requireView().findViewById<TextView>(R.id.partner_computer_name).text.toString())
        val list = alerts.requireView().findViewById<RecyclerView>(R.id.alerts_list)
        assertEquals(listOf("Disk C: is almost full", "Antivirus is out of date"), shown(list))

        // The help item shows the alerts help.
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.alert_help_button).isVisible)
        assertTrue(menu.performIdentifierAction(R.id.alert_help_button, 0))
        runTasks()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<TvDialogFragment>().single().dialog as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(main.getString(R.string.tv_alerts_dialog_body), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()
        runTasks()

        // One settings item, which opens the settings.
        val settings = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible && it.title == main.getString(R.string.tv_settings) }
        assertEquals(listOf(R.id.alert_settings_button), settings.map { it.itemId })
        assertTrue(menu.performIdentifierAction(R.id.alert_settings_button, 0))
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // A row opens the alert's details page, naming the computer and the alert.
        tap(list.getChildAt(1))
        val details = tabPage(main)
        assertTrue(details.toString(), details is DeviceAlarmDetailsFragment)
        assertEquals("Lab Mac", details.requireView().findViewById<TextView>(R.id.alarm_details_device_name).text.toString())
        assertEquals("Antivirus is out of date", details.requireView().findViewById<TextView>(R.id.alertTitle).text.toString())
        assertFalse(details.requireView().findViewById<View>(R.id.alertsLogAcknowledgedStatusIcon).isShown)

        // Back on the list, a computer without alerts shows the empty list's text.
        back(main)
        assertTrue(alerts === tabPage(main))
        back(main)
        back(main)
        val empty = alertsPage(main, "Old NAS").requireView()
        assertEquals(0, shown(empty.findViewById(R.id.alerts_list)).size)
        val text = empty.findViewById<TextView>(R.id.empty_alerts)
        assertTrue(text.isShown)
        assertEquals(main.getString(R.string.tv_alarm_overview_filter_empty_text_all), text.text.toString())
    }

    @Test
    fun theChosenTabAndItsListStayAfterARotation() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        signInFromTab(screen, R.id.navigation_partnerlist)
        val alerts = alertsPage(screen.get(), "Old NAS").requireView()
        tap(alerts.findViewById<TabLayout>(R.id.alert_tabs).getTabAt(1)!!.view)

        screen.recreate()
        runTasks()
        val main = screen.get()
        val restored = tabPage(main).requireView()
        assertEquals(1, restored.findViewById<TabLayout>(R.id.alert_tabs).selectedTabPosition)
        assertEquals(main.getString(R.string.tv_alarm_overview_filter_empty_text_failed), restored.findViewById<TextView>(R.id.empty_alerts).text.toString())
    }

    /** The alerts page of the partner list's member of that name, opened through its page's details. */
    private fun alertsPage(main: MainActivity, name: String): Fragment {
        val partnerList = tabPage(main).requireView() as ComposeView
        semanticsNodes(partnerList).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == name }
            .parent!!.config[SemanticsActions.OnClick].action!!()
        runTasks()
        tap(tabPage(main).requireView().findViewById(R.id.details_button))
        val alerts = tabPage(main)
        assertTrue(alerts.toString(), alerts is AlertsOverviewFragment)
        return alerts
    }

    private fun tap(view: View) {
        assertTrue(view.isShown)
        view.performClick()
        runTasks()
    }

    private fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        runTasks()
    }

    /** The alert texts of the rows the list shows, once laid out. */
    private fun shown(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.monitoringAlertDesc).text.toString() }
    }
}
