package app.core

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.teamviewer.market.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * After a crash (recorded by the app's crash handler), the next start's Connect tab shows the crash
 * dialog: its send mails the crash log (attached), its dismiss only clears the crash; either way the
 * dialog does not come back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConnectCrashDialogTest {

    private val app by lazy { RuntimeEnvironment.getApplication() }

    /** An uncaught exception, as the app's crash handler gets it (the platform's handler then does nothing). */
    private fun crash() {
        val saved = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        try {
            CrashLogHandler(app).uncaughtException(Thread.currentThread(), IllegalStateException("no memory left"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved)
        }
    }

    /** The Compose nodes of the dialog, its texts. */
    private fun nodes(dialog: Dialog): List<SemanticsNode> {
        val root = generateSequence(listOf(dialog.window!!.decorView)) { views ->
            views.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().first()
        return semanticsNodes(root)
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun click(dialog: Dialog, tag: String) {
        nodes(dialog).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun afterACrashTheConnectTabOffersToMailTheCrashLog() {
        crash()
        var main = start()
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val texts = nodes(dialog).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.crash_dialog_title), app.getString(R.string.crash_dialog_message))))
        click(dialog, "crash_dialog_send")
        val mail = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_SENDTO }
        assertEquals(Uri.parse("mailto:"), mail.data)
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertFalse(dialog.isShowing)
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("CRASH_OCCURED", false))
        main.pause().stop().destroy()

        crash()
        main = start()
        dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        click(dialog, "crash_dialog_dismiss")
        assertFalse(dialog.isShowing)
        main.pause().stop().destroy()
        val shown = ShadowDialog.getShownDialogs().size
        main = start()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
