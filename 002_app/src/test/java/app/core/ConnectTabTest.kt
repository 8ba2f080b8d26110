package app.core

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity
import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity
import com.ixnevan.teamviewer.market.mobile.network.NetworkServiceRC
import com.ixnevan.teamviewer.market.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Connect by ID from the start: the Connect tab's Compose screen shows in MainActivity (in the
 * tab's container); with the legal agreement accepted the app goes online by itself, and a partner
 * ID typed into the session-code field and Connect clicked go to the tab's connect source, which,
 * while nobody is signed in, keeps the ID and shows the sign-in prompt, whose sign-in opens the web
 * sign-in. Signed in, the kept ID is connected through the program's own login and the session
 * screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConnectTabTest {

    @Test
    fun aTypedIdGoesToTheConnectSourceFromTheConnectTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The legal agreement accepted starts the network in its service (run as the device runs it).
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val network = Robolectric.buildService(NetworkServiceRC::class.java, shadowOf(main.application).nextStartedService).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val container = main.supportFragmentManager.findFragmentById(R.id.main) as ConnectFragment2
        val tab = container.childFragmentManager.findFragmentById(R.id.inner_main) as ConnectFragment
        val view = tab.requireView() as ComposeView
        // The tab's Compose screen has rendered: its field label and buttons are shown.
        val texts = semanticsNodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), texts.containsAll(listOf(main.getString(R.string.session_info_session_code),
            main.getString(R.string.option_connect), main.getString(R.string.connect_request_support))))
        // The app went online by itself: the core's keep-alive reached its servers.
        assertTrue(NetworkMonitor.isOnline())
        // Connect stays disabled while no code is typed.
        assertTrue(tagged(view, "quick_connect_button").config.contains(SemanticsProperties.Disabled))
        tagged(view, "quick_connect_session_code").config[SemanticsActions.SetText].action!!(AnnotatedString(" 123 456 789 "))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        tagged(view, "quick_connect_button").config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // Nobody is signed in, so the ID is kept and the sign-in dialog asked for.
        val vm = tab.connectViewModel!!
        assertEquals("123 456 789", vm.connectionRequest?.connectId)
        assertEquals(true, vm.uiState.value.showSignInDialog)
        // The tab shows its sign-in prompt, whose sign-in opens the web sign-in.
        val prompt = ShadowDialog.getLatestDialog().window!!.decorView
        val promptRoot = generateSequence(listOf(prompt)) { views ->
            views.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().first()
        semanticsNodes(promptRoot).first { it.config.getOrNull(SemanticsProperties.TestTag) == "connect_sign_in" }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val signIn = shadowOf(main).nextStartedActivity
        assertEquals(WebLoginActivity::class.java.name, signIn.component!!.className)
        assertEquals(false, vm.uiState.value.showSignInDialog)

        // Signed in through the web sign-in (the browser hands its redirect back), the kept ID goes
        // on: the session manager connects through the core (its stand-in's partner is reachable
        // and accepts), the partner's authenticate command reaches the login, and the session
        // screen opens.
        val web = Robolectric.buildActivity(WebLoginActivity::class.java, signIn).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        handBackRedirect(web, webSignInPage())
        assertEquals("LOGIN_SUCCESSFUL", shadowOf(web.get()).resultIntent.getStringExtra("LOGIN_RESULT_KEY"))
        web.pause().stop().destroy()
        var session: Intent? = null
        for (i in 0 until 100) {
            Thread.sleep(50)
            runTasks()
            session = shadowOf(main.application).nextStartedActivity ?: continue
            if (session.component?.className == RCClientActivity::class.java.name) break
        }
        assertSessionTo("123456789") { controller ->
            assertEquals(RCClientActivity::class.java.name, session?.component?.className)
            assertEquals(RemoteControlSession::class.java, controller.commandHandler.listener?.javaClass)
        }
        // Its service ended, the network stops and the app is offline again.
        network.destroy()
        assertFalse(NetworkMonitor.isOnline())
    }
}
