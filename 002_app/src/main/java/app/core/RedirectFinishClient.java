/*
 * Watches page loads in a WebViewActivity and ends the activity with RESULT_OK once a loaded
 * page's URL begins with targetUrl.
 */
package app.core;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixnevan.remotecontrolviewlib.activity.WebViewActivity;

public final class RedirectFinishClient extends WebViewClient {
    public final WebViewActivity activity;
    public final String targetUrl;

        public RedirectFinishClient(String targetUrl, WebViewActivity activity) {
            this.targetUrl = targetUrl;
            this.activity = activity;
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            // This is a prefix match, so a URL that continues past targetUrl, for example with a
            // query string, also ends the activity. Null URLs are ignored.
            if (url != null && StringUtils3.startsWith(url, this.targetUrl, false)) {
                WebViewActivity webViewActivity = this.activity;
                // RESULT_OK is reported to the caller before finishing.
                webViewActivity.setResult(Activity.RESULT_OK);
                webViewActivity.finish();
            }
        }
    }
