/*
 * Shows a web page in an activity with a toolbar, set up from intent extras: "url", "title",
 * "finish_url" and "sso". onCreate checks that the progress bar and web view exist, then wires a
 * WebViewHelper, a client for the finish URL, a back callback and a download listener. finish()
 * hands the stored helper to a coroutine running ClearWebViewState and clears cookies when "sso"
 * is true. The up button sets result 0 and calls finish().
 */
package com.ixnevan.remotecontrolviewlib.activity

import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import o.ActionBarCompat
import o.ActivityWebviewBinding
import o.BaseActivity
import o.ClearWebViewState
import o.CoroutineScopes
import o.Coroutines
import o.DispatcherHolder
import o.Errors
import o.FinishUrlWebViewClient
import o.Logger
import o.ToolbarActivityDelegate
import o.ViewBindingUtils
import o.WebViewBackCallback
import o.WebViewDownloadListener
import o.WebViewHelper
import com.ixnevan.teamviewer.market.mobile.R

class WebViewActivity : BaseActivity() {
    /**
     * Set only after both views are found in onCreate; if it stays null, finish skips the clearing
     * step.
     */
    var webViewHelper: WebViewHelper? = null

    override fun finish() {
        val webViewHelper = this.webViewHelper
        if (webViewHelper != null) {
            Coroutines.launch(CoroutineScopes.scopeOf(DispatcherHolder.dispatcher), null, null, ClearWebViewState(webViewHelper, null, 4), 3)
        }
        // Cookies are removed only when the launching intent set "sso" to true; the default false
        // keeps them.
        val shouldRemoveCookies = intent.getBooleanExtra("sso", false)
        if (shouldRemoveCookies) {
            CookieManager.getInstance().removeAllCookies(null)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = layoutInflater.inflate(R.layout.activity_webview, null, false)

        // Holds the ID of the view being looked up, so the error at the end names the first view
        // not found; a missing progress bar reports webview_progressbar.
        var missingId = R.id.webview_progressbar
        val progressBar = ViewBindingUtils.findChildViewById(root, R.id.webview_progressbar) as ProgressBar?
        if (progressBar != null) {
            missingId = R.id.webview_webview
            val webView = ViewBindingUtils.findChildViewById(root, R.id.webview_webview) as WebView?
            if (webView != null) {
                val layout = root as LinearLayout
                val binding = ActivityWebviewBinding(layout, progressBar, webView)

                setContentView(layout)
                setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

                val supportActionBar = supportActionBar
                var actionBar: ActionBarCompat? = null
                // The warning is logged only when no action bar exists and the delegate does not
                // treat one as optional; either way actionBar stays null, so the up button is not
                // enabled.
                if (supportActionBar == null && !ToolbarActivityDelegate(this, 29).isActionBarOptional()) {
                    Logger.warn("ToolbarActivityDelegate", "Could not find action bar!")
                } else {
                    actionBar = supportActionBar
                }
                actionBar?.setDisplayHomeAsUpEnabled(true)

                val title = intent.getStringExtra("title")
                if (title != null) {
                    this.title = title
                }

                webViewHelper = WebViewHelper(webView, progressBar)
                webView.settings.javaScriptEnabled = true

                val finishUrl = intent.getStringExtra("finish_url")
                if (!finishUrl.isNullOrEmpty()) {
                    webView.webViewClient = FinishUrlWebViewClient(finishUrl, this)
                }

                onBackPressedDispatcher.addCallback(this, WebViewBackCallback(1, binding, this))
                webView.setDownloadListener(WebViewDownloadListener(this))

                // With no "url" extra, the activity stays open with nothing loaded.
                val url = intent.getStringExtra("url") ?: return

                webView.loadUrl(url)
                return
            }
        }
        Errors.failNull("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // 0 equals NO_RESULT_CODE.
            setResult(0)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val NO_RESULT_CODE = 0
    }
}
