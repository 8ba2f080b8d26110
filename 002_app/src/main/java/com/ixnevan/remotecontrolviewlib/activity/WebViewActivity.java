/*
 * Shows the page named by the "url" extra in a JavaScript-enabled WebView with a progress bar, a
 * toolbar and an optional title from the "title" extra. onCreate inflates the layout by hand and
 * fails if the progress bar or WebView is missing, then wires a WebViewHelper, back handling and a
 * download listener. A non-empty "finish_url" installs a RedirectFinishClient for that URL. finish
 * clears the helper's state and, when the "sso" extra is set, removes all cookies.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import com.ixnevan.teamviewer.market.mobile.R;

import androidx.appcompat.app.ActionBar;

import app.core.ComputerAlertsController;
import app.core.ErrorThrower2;
import app.core.LifecycleTrackingActivity;
import app.core.Logger3;
import app.core.RedirectFinishClient;
import app.core.WebViewDownloadListener;

import o.ActivityWebviewBinding;
import o.WebViewBackCallback;
import o.WebViewHelper;

public final class WebViewActivity extends LifecycleTrackingActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Null until onCreate finds both required views, which is why finish checks it first.
     */
    public WebViewHelper webViewController;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void finish() {
        WebViewHelper controller = webViewController;
        if (controller != null) {
            controller.clearState();
        }
        // For single sign-on pages every cookie is removed on finish, so the session does not stay
        // in the shared cookie store.
        if (getIntent().getBooleanExtra("sso", false)) {
            CookieManager.getInstance().removeAllCookies(null);
        }
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        ActionBar actionBar = null;
        View view = layoutInflater.inflate(R.layout.activity_webview, null, false);
        // Holds the id reported if a lookup fails: first the progress bar, then the WebView once
        // the progress bar is found.
        int missingId = R.id.webview_progressbar;
        ProgressBar progressBar = view.findViewById(R.id.webview_progressbar);
        if (progressBar != null) {
            missingId = R.id.webview_webview;
            WebView webView = view.findViewById(R.id.webview_webview);
            if (webView != null) {
                LinearLayout layout = (LinearLayout) view;
                ActivityWebviewBinding binding = new ActivityWebviewBinding(layout, progressBar, webView);
                setContentView(layout);
                setSupportActionBar(findViewById(R.id.toolbar));
                ActionBar supportActionBar = getSupportActionBar();
                // A missing action bar is logged as an error except on Android TV; in either case
                // the up button is simply not enabled.
                if (supportActionBar == null && !new ComputerAlertsController(this).isAndroidTv()) {
                    Logger3.error("ToolbarActivityDelegate", "Could not find action bar!");
                } else {
                    actionBar = supportActionBar;
                }
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
                String title = getIntent().getStringExtra("title");
                if (title != null) {
                    setTitle(title);
                }
                webViewController = new WebViewHelper(webView, progressBar);
                webView.getSettings().setJavaScriptEnabled(true);
                String finishUrl = getIntent().getStringExtra("finish_url");
                // A null or empty finish_url leaves the WebView's default client in place.
                if (finishUrl != null && finishUrl.length() != 0) {
                    webView.setWebViewClient(new RedirectFinishClient(finishUrl, this));
                }
                getOnBackPressedDispatcher().addCallback(this, new WebViewBackCallback(binding, this));
                webView.setDownloadListener(new WebViewDownloadListener(this));
                String url = getIntent().getStringExtra("url");
                // Without a url extra the WebView stays blank.
                if (url == null) {
                    return;
                }
                webView.loadUrl(url);
                return;
            }
        }
        // Reached only when a required view is missing; the message names the resource, for
        // example the WebView's id name.
        ErrorThrower2.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button cancels: it sets RESULT_CANCELED and finishes, which also runs
        // the cookie and state cleanup.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
