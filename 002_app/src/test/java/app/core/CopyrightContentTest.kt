package app.core

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixnevan.remotecontrolviewlib.activity.CopyrightActivity
import com.ixnevan.teamviewer.market.mobile.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The copyright screen shows its titled bar; the back arrow closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CopyrightContentTest {

    @Test
    fun titledBarAndBackArrowCloses() {
        val activity = Robolectric.buildActivity(CopyrightActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val nodes = semanticsNodes(activity)
        val title = activity.getString(R.string.tv_options_Copyright)
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == title })

        val back = nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
    }
}
