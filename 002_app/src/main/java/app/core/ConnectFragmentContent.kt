package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The Connect tab's screen (shown by [ConnectFragment]): the account's status banner, the quick
 * connect field that takes a session code, and the request-support button; and, while a connect
 * waits for a signed-in account, the sign-in prompt ([onSignInRequested] opens the sign-in); after
 * a crash, the crash dialog ([onCrashLogSendRequested] mails the crash log).
 *
 * The screen keeps only the typed code; whether the quick connect card counts as expanded is the
 * view model's, which learns it through [onQuickConnectExpandRequested] (the field gains focus)
 * and [onQuickConnectDismissRequested] (Cancel clears the field).
 */
@Composable
fun ConnectFragmentContent(
    authBannerType: BannerState?,
    showAuthBanner: Boolean,
    connectEnabled: Boolean,
    onQuickConnectDismissRequested: () -> Unit,
    onQuickConnectExpandRequested: () -> Unit,
    onQuickConnectClicked: (String) -> Unit,
    sessionCodeValid: Boolean,
    sessionCodeHint: String?,
    showRequestSupportButton: Boolean,
    onRequestSupportCallback: () -> Unit,
    showSignInDialog: Boolean,
    onSignInDialogDismissed: () -> Unit,
    onSignInRequested: () -> Unit,
    showCrashDialog: Boolean,
    onCrashDialogDismissed: () -> Unit,
    onCrashLogSendRequested: () -> Unit,
) {
    var sessionCode by rememberSaveable { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // The code is sent trimmed; an empty code never starts a connection.
    val canConnect = connectEnabled && sessionCodeValid && sessionCode.isNotBlank()
    val connect = {
        if (canConnect) {
            onQuickConnectClicked(sessionCode.trim())
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val bannerText = authBannerType?.let { bannerTextId(it) }
        if (showAuthBanner && bannerText != null) {
            AuthBanner(authBannerType, stringResource(bannerText))
        }

        OutlinedTextField(
            value = sessionCode,
            onValueChange = { sessionCode = it },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("quick_connect_session_code")
                .onFocusChanged { if (it.isFocused) onQuickConnectExpandRequested() },
            label = { Text(stringResource(R.string.session_info_session_code)) },
            placeholder = sessionCodeHint?.let { hint -> { Text(hint) } },
            singleLine = true,
            enabled = connectEnabled,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = { connect() }),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End),
        ) {
            if (sessionCode.isNotEmpty()) {
                TextButton(
                    onClick = {
                        sessionCode = ""
                        focusManager.clearFocus()
                        onQuickConnectDismissRequested()
                    },
                ) {
                    Text(stringResource(R.string.tv_cancel))
                }
            }
            Button(
                onClick = connect,
                enabled = canConnect,
                modifier = Modifier.testTag("quick_connect_button"),
            ) {
                Text(stringResource(R.string.option_connect))
            }
        }

        if (showRequestSupportButton) {
            OutlinedButton(
                onClick = onRequestSupportCallback,
                modifier = Modifier.fillMaxWidth().testTag("request_support_button"),
            ) {
                Text(stringResource(R.string.connect_request_support))
            }
        }
    }

    if (showSignInDialog) {
        AlertDialog(
            onDismissRequest = onSignInDialogDismissed,
            title = { Text(stringResource(R.string.tv_IDS_MSGBOX_ACCOUNTNOTLOGGEDIN_TITLE)) },
            text = { Text(stringResource(R.string.account_required_description)) },
            confirmButton = {
                Button(onClick = onSignInRequested, modifier = Modifier.testTag("connect_sign_in")) {
                    Text(stringResource(R.string.settings_accountSignIn))
                }
            },
            dismissButton = {
                TextButton(onClick = onSignInDialogDismissed) {
                    Text(stringResource(R.string.tv_cancel))
                }
            },
        )
    }

    if (showCrashDialog) {
        AlertDialog(
            onDismissRequest = onCrashDialogDismissed,
            title = { Text(stringResource(R.string.crash_dialog_title)) },
            text = { Text(stringResource(R.string.crash_dialog_message)) },
            confirmButton = {
                Button(onClick = onCrashLogSendRequested, modifier = Modifier.testTag("crash_dialog_send")) {
                    Text(stringResource(R.string.send))
                }
            },
            dismissButton = {
                TextButton(onClick = onCrashDialogDismissed, modifier = Modifier.testTag("crash_dialog_dismiss")) {
                    Text(stringResource(R.string.dismiss))
                }
            },
        )
    }
}

/**
 * The banner's text, the same texts [ConnectFragment.showStatusBanner] shows; null for
 * [BannerState.None], which shows no banner.
 */
private fun bannerTextId(bannerState: BannerState): Int? =
    when (bannerState) {
        BannerState.INVOICE_OVERDUE -> R.string.invoice_overdue
        BannerState.TRIAL_STARTED -> R.string.trial_started
        BannerState.TRIAL_ENDED -> R.string.trial_ended
        BannerState.USER_BLOCKED_SOON -> R.string.connections_blocked_soon
        BannerState.USER_BLOCKED -> R.string.connections_blocked
        BannerState.LIMIT_EXCEEDED -> R.string.limit_reached
        BannerState.LIMIT_WARNING -> R.string.approaching_limit
        BannerState.None -> null
    }

/**
 * One banner line; its colours follow the kind showStatusBanner gives the same state (info for a
 * started trial, error for an ended trial or an exceeded limit, warning for the rest).
 */
@Composable
private fun AuthBanner(bannerState: BannerState, text: String) {
    val colors = MaterialTheme.colorScheme
    val (background, content) = when (bannerState) {
        BannerState.TRIAL_STARTED -> colors.secondaryContainer to colors.onSecondaryContainer
        BannerState.TRIAL_ENDED, BannerState.LIMIT_EXCEEDED -> colors.errorContainer to colors.onErrorContainer
        else -> colors.tertiaryContainer to colors.onTertiaryContainer
    }
    Surface(
        color = background,
        contentColor = content,
        shape = MaterialTheme.shapes.small,
        modifier = Modifier.fillMaxWidth().testTag("connect_auth_banner"),
    ) {
        Text(text, modifier = Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
