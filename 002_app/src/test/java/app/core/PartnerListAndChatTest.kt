package app.core

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import com.ixnevan.teamviewer.market.mobile.R
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
 * The account's chat, read by the core (its stand-in reads it from this test's data file,
 * account-data.txt): the chat tab lists the conversations, a row opens its page in the tab's container
 * with its messages (TabsTest sends a message there).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PartnerListAndChatTest {

    @get:Rule
    val data = NativeCoreData()

    class HostActivity : LifecycleTrackingActivity()

    class ChatContainer : FragmentContainerFragment<ConnectAction>() {
        override fun createDefaultFragment(): ContainerPage = ChatFragment()
        override fun connectAction(): ConnectAction = ConnectAction.Chat
        override fun onSaveRequested(): Boolean = false
    }

    @Test
    fun chatListsConversationsAndOneOpensWithItsMessages() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup()
        val container = ChatContainer()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val list = container.currentContainerFragment as ChatFragment
        val rows = semanticsNodes(list.requireView() as ComposeView)
        val texts = rows.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), texts.containsAll(listOf("Mum", "Yes, at noon.", "Team room", "Meeting moved to 3 pm")))

        // The conversation's row opens its page with its messages.
        rows.first { row -> row.config.contains(SemanticsActions.OnClick) && row.children.any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Mum" } }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val page = container.currentContainerFragment as ChatConversationFragment
        assertSame(container, page.container)
        val messages = page.requireView().findViewById<RecyclerView>(R.id.chat_conversation_recyclerview)
        assertEquals(listOf("Are you coming on Sunday?", "Yes, at noon."), shown(messages))

        host.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the message rows the list shows, once laid out. */
    private fun shown(messages: RecyclerView): List<String> {
        messages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        messages.layout(0, 0, 1080, 4000)
        return (0 until messages.childCount).map { (messages.getChildAt(it).findViewById<TextView>(android.R.id.text1)).text.toString() }
    }
}
