package app.core

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixnevan.remotecontrolviewlib.activity.LegalAgreementActivity
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.teamviewer.market.mobile.R
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication
import org.junit.Assert.assertFalse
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
 * A fresh install's main screen opens the legal agreement first; accepting it closes the agreement, and the main screen
 * stores the acceptance and starts the network, which stayed off while the EULA was pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LegalAgreementScreenTest {

    @Test
    fun acceptingTheAgreementStoresItAndStartsTheNetwork() {
        val app = RuntimeEnvironment.getApplication() as RemoteControlApplication
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = shadowOf(main).nextStartedActivityForResult
        assertFalse(app.networkController.networkControl.isRunning())
        val controller = Robolectric.buildActivity(LegalAgreementActivity::class.java, request.intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val nodes = semanticsNodes(activity)
        val accept = activity.getString(R.string.tv_ok)
        val button = nodes.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == accept }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertTrue(app.sharedPreferences.getBoolean("KEY_EULA_ACCEPTED", false))
        assertTrue(app.networkController.networkControl.isRunning())
        // Closed for good: the screen's shared layout state then leaves no late main-thread dispatch for the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
