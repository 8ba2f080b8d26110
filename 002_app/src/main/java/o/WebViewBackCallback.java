package o;

import android.app.Activity;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on a web page screen first walks back the page history. With no history left the screen
 * reports RESULT_CANCELED and closes.
 */
public final class WebViewBackCallback extends OnBackPressedCallback {
    public final ActivityWebviewBinding binding;
    public final Activity activity;

    public WebViewBackCallback(ActivityWebviewBinding binding, Activity activity) {
        super(true);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        WebView webView = binding.view;
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
        // Stays enabled only while the WebView still has history to go back to.
        setEnabled(webView.canGoBack());
    }
}
