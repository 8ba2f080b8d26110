package app.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The settings sign-in screen's container (SettingsLoginActivity makes it, with the launching
 * intent's "BUNDLE_KEY_LOGIN_URI" in its arguments, and shows it as its one container): its page is
 * the settings sign-in page. It shows no options menu. Written from its caller: nothing in the tree
 * reads a login URI there (the web sign-in itself takes the redirect).
 */
class SettingsWebLoginFragment : FragmentContainerFragment<ConnectAction>() {

    override fun connectAction(): ConnectAction = CATEGORY

    override fun createDefaultFragment(): ContainerPage = SettingsSignInPage()

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // This screen shows no options menu.
    }

    companion object {
        /** The navigation item the container stands for (the sign-in belongs to the partner list). */
        @JvmField
        val CATEGORY: ConnectAction = ConnectAction.Partnerlist
    }
}

/**
 * The settings sign-in page: the sign-in text and button. The button opens the web sign-in
 * (WebLoginActivity, "fromSettings") for its result; a successful sign-in closes the settings
 * sign-in screen, any other outcome is shown under the button with the message the web-login
 * launcher shows for it (the same result strings and texts). The screen's toolbar label is the
 * settings sign-in title (LoginToolbarHost). Written from its callers.
 */
class SettingsSignInPage : BaseFragment2(), ContainerPage {
    private val message: MutableState<Int?> = mutableStateOf(null)

    private val signIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onSignInResult(result.resultCode, result.data)
    }

    override fun connectAction(): Any? = SettingsWebLoginFragment.CATEGORY

    override fun bindContainer(container: FragmentContainerFragment<*>) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent { ThemedContent { SettingsSignInContent(message) { startSignIn() } } }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? LoginToolbarHost)?.updateToolbar(R.string.sign_in_settings, false, null, false)
    }

    fun startSignIn() {
        message.value = null
        signIn.launch(Intent(requireContext(), WebLoginActivity::class.java).putExtra("fromSettings", true))
    }

    fun onSignInResult(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (data?.getStringExtra("LOGIN_RESULT_KEY")) {
            "LOGIN_SUCCESSFUL" -> requireActivity().finish()
            "LOGIN_GENERIC_ERROR" -> message.value = R.string.sign_in_generic_error
            "LOGIN_TIMEOUT" -> message.value = R.string.sign_in_timeout_error
            "LOGIN_WRONG_EMAIL_OR_PASSWORD_ERROR" -> message.value = R.string.sign_in_incorrect_credentials_error
            "LOGIN_ACTIVATION_EXPIRED_ERROR" -> message.value = R.string.sign_in_expired_activation_error
            "LOGIN_ACCOUNT_DEVICE_LIMIT_EXCEEDED_ERROR" -> message.value = R.string.install_limit_dialog_message
            "LOGIN_NO_BROWSER" -> message.value = R.string.no_browser_dialog_message
            // Unrecognised result strings are ignored.
            else -> {}
        }
    }
}

@Composable
fun SettingsSignInContent(message: MutableState<Int?>, onSignIn: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.sign_in_welcome_text), textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        Button(onClick = onSignIn, modifier = Modifier.testTag("settings_sign_in")) {
            Text(text = stringResource(R.string.settings_accountSignIn))
        }
        message.value?.let {
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(it), textAlign = TextAlign.Center, modifier = Modifier.testTag("settings_sign_in_message"))
        }
    }
}
