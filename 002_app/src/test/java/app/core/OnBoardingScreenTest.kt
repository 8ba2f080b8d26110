package app.core

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixnevan.remotecontrolviewlib.activity.OnBoardingActivity
import com.ixnevan.teamviewer.market.mobile.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The onboarding's button ends it: the screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnBoardingScreenTest {

    @Test
    fun theButtonEndsTheOnboarding() {
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val nodes = semanticsNodes(activity)
        val done = activity.getString(R.string.tv_ok)
        val button = nodes.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == done }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
        // Closed for good: the screen's shared layout state then leaves no late main-thread dispatch for the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
