package app.core

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.teamviewer.market.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The login-aware tab containers (#12): nobody is signed in (the sign-in stand-in), so the chat tab's
 * container shows the logged-out page, titled for the chat tab; its sign-in button asks for the web
 * sign-in screen, telling it the chat tab asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoggedOutPageTest {

    @Test
    fun theChatTabShowsTheLoggedOutPageWhoseButtonAsksForSignIn() {
        NativeCore.load()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_view)
            .selectedItemId = R.id.navigation_chat
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val container = main.supportFragmentManager.findFragmentById(R.id.main) as ChatFragmentContainer
        val page = container.childFragmentManager.findFragmentById(R.id.inner_main) as MainTabFragment
        assertEquals(LoginSource.Chat, page.selectedTab.value)
        assertEquals(main.getString(R.string.toolbar_title_chat), main.title.toString())

        val button = nodes(page.requireView() as ComposeView)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "main_tab_sign_in" }
        button.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val started = shadowOf(main).nextStartedActivity
        assertEquals("com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity", started.component!!.className)
        assertEquals(LoginSource.Chat, started.getSerializableExtra("LOGIN_SOURCE_KEY"))
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach { walk(it) }
        }
        walk((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return all
    }
}
