package com.ixnevan.pilotsessionlib.activity

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.semanticsNodes
import com.ixnevan.teamviewer.market.mobile.R
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The communication window opens the in-call settings; close ends them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RemoteControlApplication::class)
class PilotSessionScreensTest {

    private fun clickText(activity: Activity, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val nodes = semanticsNodes(activity)
        val button = nodes.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun settingsOpenFromTheCommunicationWindowAndCloseEndsThem() {
        val communication = Robolectric.buildActivity(CommunicationActivity::class.java).setup().get()
        clickText(communication, communication.getString(R.string.pilot_in_call_settings_title))
        val started = shadowOf(communication).nextStartedActivity
        assertEquals(InCallSettingsActivity::class.java.name, started.component!!.className)

        val settings = Robolectric.buildActivity(InCallSettingsActivity::class.java, started).setup().get()
        clickText(settings, settings.getString(R.string.close))
        assertTrue(settings.isFinishing)
    }
}
