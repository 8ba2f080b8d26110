package app.core

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The account's partner list and chat, read by the core (its stand-in reads them from this test's
 * data file, account-data.txt).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PartnerListAndChatTest {

    @Before
    fun useTestData() {
        System.setProperty("remotecontrol.data", File("src/test/resources/app/core/account-data.txt").absolutePath)
    }

    @After
    fun dropTestData() {
        System.clearProperty("remotecontrol.data")
    }

    @Test
    fun partnerListShowsGroupsAndMembersWithOnlineState() {
        val host = Robolectric.buildActivity(ChatConversationPageTest.HostActivity::class.java).setup()
        val page = PartnerListFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val texts = nodes(page.requireView() as ComposeView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        val online = host.get().getString(com.ixnevan.teamviewer.market.mobile.R.string.online_content_description)
        val offline = host.get().getString(com.ixnevan.teamviewer.market.mobile.R.string.offline_content_description)
        assertEquals(texts.toString(), listOf("Servers", "Build server", online, "Backup box", offline, "Family", "Mum", online),
            texts.dropWhile { it != "Servers" })
        host.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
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
