/*
 * Shows a web page in a WebView under a toolbar, loading the "url" intent extra with JavaScript
 * enabled. When a non-empty "finish_url" extra is given on API 26 or later, a WebViewClient closes
 * the activity with RESULT_OK once that page finishes loading. onCreate builds a WebViewHelper
 * from the WebView and progress bar, and the overridden finish releases it on every close path.
 * Back presses walk the WebView history before leaving, and the toolbar home item finishes
 * directly.
 */
package com.ixnevan.remotecontrollib.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.HashMap;

import common.BaseActivity;
import common.Checks;
import common.ConstructorMarker;
import common.Layouts;
import common.ToolbarHelper;
import common.ViewIds;
import common.WebViewHelper;

public final class WebViewActivity extends BaseActivity {
    /**
     * Maps view id to the View found for it; it is created on first lookup, and a null result is
     * stored too, so a missing id is searched again on every call.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned in onCreate and released in finish.
     */
    public WebViewHelper webViewHelper;

    static {
        new Companion((ConstructorMarker) null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void finish() {
        // Null if onCreate has not yet assigned the helper, so release is skipped in that case.
        WebViewHelper helper = this.webViewHelper;
        if (helper != null) {
            helper.release();
        }
        super.finish();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // With history, back goes to the previous page; only when there is none does the default
        // handling close the activity.
        if (((WebView) _$_findCachedViewById(ViewIds.webview_webview)).canGoBack()) {
            ((WebView) _$_findCachedViewById(ViewIds.webview_webview)).goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layouts.activity_webview);
        ToolbarHelper toolbarHelper = getToolbarHelper();
        toolbarHelper.setupToolbar(ViewIds.toolbar, true);
        // Below API 21 a CookieSyncManager is created for this context; from 21 on this step is
        // skipped.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(this);
        }
        WebView webView = (WebView) _$_findCachedViewById(ViewIds.webview_webview);
        Checks.checkValueNotNull((Object) webView, "webview_webview");
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.webview_progressbar);
        Checks.checkValueNotNull((Object) progressBar, "webview_progressbar");
        this.webViewHelper = new WebViewHelper(webView, progressBar);
        WebView webView2 = (WebView) _$_findCachedViewById(ViewIds.webview_webview);
        Checks.checkValueNotNull((Object) webView2, "webview_webview");
        WebSettings settings = webView2.getSettings();
        Checks.checkValueNotNull((Object) settings, "webview_webview.settings");
        settings.setJavaScriptEnabled(true);
        String stringExtra = getIntent().getStringExtra("finish_url");
        // The watcher is installed only on API 26+ with a non-empty extra; for example, an empty
        // "finish_url" keeps the default client, and the activity then closes only through back or
        // home.
        if (Build.VERSION.SDK_INT >= 26 && !(stringExtra == null || stringExtra.length() == 0)) {
            WebView webView3 = (WebView) _$_findCachedViewById(ViewIds.webview_webview);
            if (webView3 != null) {
                webView3.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Close with a positive result once the finish page has loaded
                        if (Checks.areEqual(stringExtra, url)) {
                            // The result is set before finish so it goes out with the closing
                            // activity; the overridden finish then releases the helper.
                            WebViewActivity.this.setResult(RESULT_OK);
                            WebViewActivity.this.finish();
                        }
                    }
                });
            }
        }
        // Without a "url" extra nothing is loaded and the WebView stays blank.
        String stringExtra2 = getIntent().getStringExtra("url");
        if (stringExtra2 != null) {
            ((WebView) _$_findCachedViewById(ViewIds.webview_webview)).loadUrl(stringExtra2.toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home
        if (menuItem == null || menuItem.getItemId() != 16908332) {
            // A null item or any other id falls through to the default handling.
            return super.onOptionsItemSelected(menuItem);
        }
        // Goes through the overridden finish, so the helper is released; no result is set here,
        // leaving the caller the default canceled result.
        finish();
        return true;
    }

    /**
     * Looks the id up in the cache first and falls back to findViewById only on a miss, storing
     * what it found.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
