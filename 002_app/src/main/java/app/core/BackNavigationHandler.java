package app.core;

import android.webkit.WebView;

import com.ixnevan.remotecontrolviewlib.activity.WebViewActivity;

public final class BackNavigationHandler extends BackPressedCallback {
    public final byte action;
    public final Object first;
    public final Object second;

    /**
     * Starts enabled. Action 0 expects a ConnectViewModel and a ConnectFragment. Any other action
     * expects an ActivityLaunchCallback holding a WebView, plus a WebViewActivity.
     */
    public BackNavigationHandler(Object first, Object second, byte action) {
        super(true);
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onBack() {
        switch (this.action) {
            default: {
                WebView webView = (WebView)((ActivityLaunchCallback)this.first).view;
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ((WebViewActivity)this.second).setResult(0);
                }
                // Stays enabled only while the WebView still has history to go back to.
                this.setActive(webView.canGoBack());
                break;
            }
            case 0: {
                ConnectViewModel connectViewModel = (ConnectViewModel)this.first;
                kotlinx.coroutines.flow.StateFlow stateFlow2 = connectViewModel.uiStateFlow;
                // Each press clears one state, the error first and then connecting. Only when
                // neither is set does it forward the press.
                if (((QuickSupportState)stateFlow2.state.getValue()).hasError) {
                    connectViewModel.clearErrorFlag();
                } else if (((QuickSupportState)stateFlow2.state.getValue()).isConnecting) {
                    connectViewModel.clearConnectingFlag();
                    connectViewModel.setSelectedSession(null);
                } else {
                    // Disabled before dispatching, so this handler does not take the forwarded
                    // press itself.
                    this.setActive(false);
                    ((ConnectFragment)this.second).requireHostActivity().getBackDispatcher().dispatchBack();
                }
            }
        }
    }
}
