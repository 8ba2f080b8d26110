package app.core

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixnevan.remotecontrolviewlib.activity.ConditionalAccessAuthenticationResponseFeedbackActivity
import com.ixnevan.remotecontrolviewlib.service.ConditionalAccessAuthenticationService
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
 * The conditional access feedback screen, opened with an approved answer for a session, hands the
 * answer on to ConditionalAccessAuthenticationService and shows the approved label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConditionalAccessFeedbackContentTest {

    @Test
    fun anApprovedAnswerGoesToTheServiceAndShowsItsLabel() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConditionalAccessAuthenticationResponseFeedbackActivity::class.java)
            .putExtra("SESSION_ID", 42L).putExtra("RESPONSE", ApprovalResult.APPROVED)
        val activity = Robolectric.buildActivity(ConditionalAccessAuthenticationResponseFeedbackActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val service = shadowOf(activity).nextStartedService
        assertEquals(ConditionalAccessAuthenticationService::class.java.name, service.component!!.className)
        assertEquals(42L, service.getLongExtra("SESSION_ID", 0L))
        assertEquals(ConditionalAccessResponse.APPROVED, service.getSerializableExtra("RESPONSE"))

        val nodes = semanticsNodes(activity)
        val texts = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.conditional_access_authentication_feedback_approved)))
    }
}
