package o;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Drives the progress bar of a web page screen from the page's load progress, and clears the
 * page when the screen closes.
 */
public final class WebViewHelper {
    public final WebView webView;
    public final ProgressBar progressBar;

    public WebViewHelper(WebView webView, ProgressBar progressBar) {
        this.webView = webView;
        this.progressBar = progressBar;
        progressBar.setMax(100);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                showProgress(newProgress);
            }
        });
    }

    /** The bar shows while a page loads and hides once it reaches 100. */
    public void showProgress(int progress) {
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    /** Stops loading and drops the page and its history. */
    public void clearState() {
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
    }
}
