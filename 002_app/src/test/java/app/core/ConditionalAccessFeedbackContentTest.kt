package app.core

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixnevan.teamviewer.market.mobile.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The conditional access feedback screen's content renders under Robolectric: the approved
 * colour, icon and text as the feedback activity passes them show the approved label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ConditionalAccessFeedbackContentTest {

    @Test
    fun approvedFeedbackShowsItsLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            ColoredIconWithLabel(
                R.color.conditional_access_authentication_feedback_approved,
                R.drawable.ic_round_check_circle_outline,
                R.string.conditional_access_authentication_feedback_approved,
                null,
            )
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val nodes = ArrayList<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            nodes.add(node)
            node.children.forEach { collect(it) }
        }
        collect((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val texts = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.conditional_access_authentication_feedback_approved)))
    }
}
