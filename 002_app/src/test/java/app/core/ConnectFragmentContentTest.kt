package app.core

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
 * The Connect tab's Compose screen renders under Robolectric: the account banner, the session
 * code field and its buttons; a typed session code is handed on trimmed, and only once Connect is
 * enabled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ConnectFragmentContentTest {

    @Test
    fun connectTabShowsBannerAndConnectsWithTypedSessionCode() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val connected = ArrayList<String>()
        var supportRequests = 0
        val view = ComposeView(activity)
        view.setContent {
            ConnectFragmentContent(
                authBannerType = BannerState.TRIAL_ENDED,
                showAuthBanner = true,
                connectEnabled = true,
                onQuickConnectDismissRequested = {},
                onQuickConnectExpandRequested = {},
                onQuickConnectClicked = { connected.add(it) },
                sessionCodeValid = true,
                sessionCodeHint = "s12-345-678",
                showRequestSupportButton = true,
                onRequestSupportCallback = { supportRequests++ },
            )
        }
        activity.setContentView(view)
        settle()

        val texts = nodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }
        assertTrue(texts.toString(), texts.contains(activity.getString(com.ixnevan.teamviewer.market.mobile.R.string.trial_ended)))
        assertTrue(texts.toString(), texts.contains(activity.getString(com.ixnevan.teamviewer.market.mobile.R.string.option_connect)))
        assertTrue(texts.toString(), texts.contains(activity.getString(com.ixnevan.teamviewer.market.mobile.R.string.connect_request_support)))

        // Connect stays disabled while no code is typed.
        assertTrue(tagged(view, "quick_connect_button").config.contains(SemanticsProperties.Disabled))

        tagged(view, "quick_connect_session_code").config[SemanticsActions.SetText].action!!(AnnotatedString(" 123456789 "))
        settle()
        val button = tagged(view, "quick_connect_button")
        assertFalse(button.config.contains(SemanticsProperties.Disabled))
        button.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("123456789"), connected)

        tagged(view, "request_support_button").config[SemanticsActions.OnClick].action!!()
        assertEquals(1, supportRequests)
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach { walk(it) }
        }
        walk(root)
        return all
    }

    private fun tagged(view: ComposeView, tag: String): SemanticsNode =
        nodes(view).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
}
