package app.core

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity
import com.ixnevan.teamviewer.market.mobile.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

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
 * Signs in from [main]'s start: the logged-out page of the login-aware tab [tab] (its bottom-navigation
 * item) opens the web sign-in with its sign-in button, and the browser hands the redirect back.
 */
fun signInFromTab(main: MainActivity, tab: Int) {
    main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = tab
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    tagged(tabPage(main).requireView() as ViewGroup, "main_tab_sign_in").config[SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    val web = Robolectric.buildActivity(WebLoginActivity::class.java, started(WebLoginActivity::class.java)).setup()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    handBackRedirect(web, webSignInPage())
    web.pause().stop().destroy()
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
