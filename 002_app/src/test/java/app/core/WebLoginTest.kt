package app.core

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixnevan.remotecontrolviewlib.activity.SettingsLoginActivity
import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity
import com.ixnevan.teamviewer.market.mobile.R
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication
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
 * The settings sign-in screen opens the web sign-in, which opens the sign-in page in the browser with
 * its redirect back to the app; the stand-in core reaches no server, so it ends in its error result,
 * never a sign-in, and the settings screen shows that error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RemoteControlApplication::class)
class WebLoginTest {

    @Test
    fun theSettingsSignInOpensTheSignInPageAndShowsItsError() {
        val settings = Robolectric.buildActivity(SettingsLoginActivity::class.java).setup().get()
        idle()
        val container = settings.supportFragmentManager.findFragmentById(R.id.main) as SettingsWebLoginFragment
        val page = container.childFragmentManager.findFragmentById(R.id.inner_main) as SettingsSignInPage
        node(page, "settings_sign_in").config[SemanticsActions.OnClick].action!!()
        idle()

        val request = shadowOf(settings).nextStartedActivityForResult.intent
        assertTrue(request.getBooleanExtra("fromSettings", false))
        val web = signIn(request)
        val signInPage = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstNotNullOf { it.data }
        assertEquals("https://account.example/login", signInPage.buildUpon().clearQuery().build().toString())
        assertTrue(signInPage.getQueryParameter("redirect_uri")!!.startsWith("tvoneweblogin://centralizedclientlogin?fromSettings=true"))
        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        assertEquals("LOGIN_GENERIC_ERROR", shadowOf(web).resultIntent.getStringExtra("LOGIN_RESULT_KEY"))

        shadowOf(settings).receiveResult(request, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        idle()
        assertEquals(settings.getString(R.string.sign_in_generic_error),
            node(page, "settings_sign_in_message").config[SemanticsProperties.Text].joinToString(transform = AnnotatedString::text))
    }

    private fun signIn(intent: Intent): WebLoginActivity {
        val web = Robolectric.buildActivity(WebLoginActivity::class.java, intent).setup().get()
        idle()
        return web
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun node(page: SettingsSignInPage, tag: String): SemanticsNode {
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach { walk(it) }
        }
        walk(((page.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return all.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }
}
