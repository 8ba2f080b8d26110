/*
 * WebView client for the login page. It shows the owner's progress bar when a page starts loading,
 * hides it when a request fails, and keeps every navigation inside the same WebView.
 */
package app.core;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public final class LoginWebViewClient extends WebViewClient {
    public final LoginWebView owner;

    public LoginWebViewClient(LoginWebView loginWebView) {
        this.owner = loginWebView;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // Visibility 0 is View.VISIBLE.
        LoginWebView loginWebView = this.owner;
        ((ProgressBar) loginWebView.progressView).setVisibility(0);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Visibility 8 is View.GONE. This runs for any failed request passed to the client, not
        // only for the main page.
        LoginWebView loginWebView = this.owner;
        ((ProgressBar) loginWebView.progressView).setVisibility(8);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request yields the string "null", which is then loaded.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        // Returns true in both branches, so the WebView never follows the link on its own. The URL
        // is loaded explicitly through loadUrl.
        if (webView != null) {
            webView.loadUrl(url);
            return true;
        }
        return true;
    }
}
