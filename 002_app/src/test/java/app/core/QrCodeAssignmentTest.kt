package app.core

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixnevan.remotecontrolviewlib.activity.QRCodeAssignmentActivity
import com.ixnevan.teamviewer.market.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The QR-code assignment screen opened for a group: without a OneAPI client the rollout
 * configuration cannot be made, so the screen says the assignment failed (no success is reported),
 * and Close ends it without a result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class QrCodeAssignmentTest {

    @Test
    fun withoutAConfigurationTheAssignmentFailsAndCloseEndsIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QRCodeAssignmentActivity::class.java)
            .putExtra("groupId", "4f1c2d3e-0000-4000-8000-000000000001")
        val controller = Robolectric.buildActivity(QRCodeAssignmentActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val nodes = semanticsNodes(activity)
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("")
        assertTrue(nodes.any { text(it) == activity.getString(R.string.qr_code_assignment_failed) })

        val close = activity.getString(R.string.close)
        val button = nodes.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.any { text(it) == close }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // Closed for good: the screen's shared layout state then leaves no late main-thread dispatch for the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
