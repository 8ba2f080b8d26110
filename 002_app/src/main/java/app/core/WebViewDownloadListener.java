/*
 * Hands each download URL to an ACTION_VIEW intent started from the owning activity, instead of
 * downloading inside the web view. The user agent, content disposition, MIME type and length are
 * ignored.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.ixnevan.remotecontrolviewlib.activity.WebViewActivity;

public final class WebViewDownloadListener implements DownloadListener {
   public final WebViewActivity activity;

   public WebViewDownloadListener(WebViewActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      int defaultValue = WebViewActivity.DEFAULT_VALUE;
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      // A null URL throws NullPointerException, and if no app can view the URI, startActivity
      // throws ActivityNotFoundException.
      url.getClass();
      Uri uri = Uri.parse(url);
      intent.setData(uri);
      this.activity.startActivity(intent);
   }
}
