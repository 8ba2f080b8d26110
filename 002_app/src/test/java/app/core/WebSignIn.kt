package app.core

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.activity.SettingsAccountSectionActivity
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity
import com.ixnevan.teamviewer.market.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.function.Consumer

/** The main looper task by task until it is idle, 200 tasks at most: the screens' animations never let it go idle. */
fun runTasks() {
    val looper = shadowOf(Looper.getMainLooper())
    for (i in 0 until 200) {
        if (looper.isIdle) return
        looper.runOneTask()
    }
}

/** The sign-in page that the web sign-in opened in the browser (the first started intent with data). */
fun webSignInPage(): Uri =
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstNotNullOf { it.data }

/**
 * The browser's part of the web sign-in: [signInPage] hands its redirect back through the manifest's
 * filter to [web], which then runs task by task.
 */
fun handBackRedirect(web: ActivityController<WebLoginActivity>, signInPage: Uri) {
    val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(signInPage.getQueryParameter("redirect_uri"))).addCategory(Intent.CATEGORY_BROWSABLE)
    val target = web.get().packageManager.resolveActivity(redirect, 0)!!.activityInfo
    web.newIntent(redirect.setClassName(target.packageName, target.name))
    runTasks()
}

/**
 * Signs in from [screen]'s start: the logged-out page of the login-aware tab [tab] (its bottom-navigation
 * item) opens the web sign-in with its sign-in button, and the browser hands the redirect back; the main
 * screen is paused and stopped while the web sign-in covers it, and resumed after.
 */
fun signInFromTab(screen: ActivityController<MainActivity>, tab: Int) {
    val main = screen.get()
    main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = tab
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tagged(tabPage(main).requireView() as ViewGroup, "main_tab_sign_in").config[SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    val web = Robolectric.buildActivity(WebLoginActivity::class.java, started(WebLoginActivity::class.java)).also { screen.pause() }.setup()
    screen.stop()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    handBackRedirect(web, webSignInPage())
    web.pause()
    screen.restart().resume()
    web.stop().destroy()
    runTasks()
}

/** The page that the shown tab's container shows. */
fun tabPage(main: MainActivity): Fragment =
    main.supportFragmentManager.findFragmentById(R.id.main)!!.childFragmentManager.findFragmentById(R.id.inner_main)!!

/** The intent that started [activity] (null if none did within five seconds), the looper run task by task meanwhile. */
fun started(activity: Class<*>): Intent? = (0 until 100).firstNotNullOfOrNull {
    Thread.sleep(50)
    runTasks()
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == activity.name }
}

/**
 * The session that a connect opened goes to the partner ID [destination]; [whileOpen] checks more while
 * it runs; then the session ends.
 */
@JvmOverloads
fun assertSessionTo(destination: String, whileOpen: Consumer<SessionController3> = Consumer {}) {
    val controller = ConnectionManager.instance.currentSession
    try {
        assertEquals(destination, controller.sessionParams.connectionDescriptor.destination)
        whileOpen.accept(controller)
    } finally {
        controller.destroy()
    }
}

/** The settings screen, opened by the settings item of the tab [tab] (the Connect tab's own item there). */
fun openSettings(main: MainActivity, tab: Int = R.id.navigation_connect): ActivityController<SettingsActivity> {
    main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = tab
    idle()
    val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
    val item = if (tab == R.id.navigation_connect) R.id.connect_fragment_settings_button else R.id.settingsMenuItem
    assertTrue(menu.findItem(item).isVisible)
    menu.performIdentifierAction(item, 0)
    return Robolectric.buildActivity(SettingsActivity::class.java, started(SettingsActivity::class.java)!!).setup().also { idle() }
}

/** The account section, opened by the account entry of [settings] (signed in), which then stop. */
fun openAccountSection(settings: ActivityController<SettingsActivity>): ActivityController<SettingsAccountSectionActivity> {
    tap(row(settings.get().supportFragmentManager.findFragmentById(R.id.main) as PreferenceFragmentCompat, "signed_in_state_preference_screen")!!)
    settings.pause().stop()
    return Robolectric.buildActivity(SettingsAccountSectionActivity::class.java,
        started(SettingsAccountSectionActivity::class.java)!!).setup()
}

/** The row the settings page shows for the preference [key], scrolled into view; null if it shows none. */
fun row(page: PreferenceFragmentCompat, key: String): View? {
    idle()
    val list = page.listView
    val position = (list.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
    if (position < 0) return null
    list.scrollToPosition(position)
    idle()
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps [row], which must be shown. */
fun tap(row: View) {
    assertTrue(row.isShown)
    row.performClick()
    idle()
}

/** The main looper run for half a second. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
