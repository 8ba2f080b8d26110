/*
 * Back-press callback with two modes, picked by the action byte. Action 0 unwinds the connect
 * screen's state one step per press. Any other action walks back through the WebView history, then
 * finishes the web activity with RESULT_CANCELED. The two untyped fields are cast according to the
 * action, so the objects passed in must match the mode.
 */
package app.core;

import android.app.Activity;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.ixnevan.remotecontrolviewlib.activity.WebViewActivity;

import o.ActivityWebviewBinding;

public final class BackNavigationHandler extends OnBackPressedCallback {
    public final byte action;
    /**
     * Cast in handleOnBackPressed to either the binding or the view model, depending on action; a
     * mismatched object throws ClassCastException on the first back press.
     */
    public final Object first;
    public final Object second;

    /**
     * Starts enabled. Action 0 expects a ConnectViewModel and a ConnectFragment. Any other action
     * expects the web view screen's binding (holding its WebView), plus a WebViewActivity.
     */
    public BackNavigationHandler(Object first, Object second, byte action) {
        super(true);
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.action) {
            default: {
                WebView webView = ((ActivityWebviewBinding)this.first).view;
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ((WebViewActivity)this.second).setResult(Activity.RESULT_CANCELED);
                    ((WebViewActivity)this.second).finish();
                }
                // Re-checked after goBack so that once history runs out the callback disables
                // itself, and the next back press goes to the dispatcher's other handling.
                this.setEnabled(webView.canGoBack());
                break;
            }
            case 0: {
                ConnectViewModel connectViewModel = (ConnectViewModel)this.first;
                kotlinx.coroutines.flow.StateFlow uiState = connectViewModel.getUiState();
                // The error flag is checked before the connecting flag. With both flags set, the
                // first press clears only the error and a second press cancels the connection and
                // clears the selected session.
                if (((QuickSupportState)uiState.getValue()).hasError) {
                    connectViewModel.clearErrorFlag();
                } else if (((QuickSupportState)uiState.getValue()).isConnecting) {
                    connectViewModel.clearConnectingFlag();
                    connectViewModel.setSelectedSupportSession(null);
                } else {
                    // Disabled before re-dispatching, so onBackPressed skips this callback instead
                    // of calling back into it.
                    this.setEnabled(false);
                    ((Fragment)this.second).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
            }
        }
    }
}
