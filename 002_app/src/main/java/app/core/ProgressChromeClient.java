/*
 * Hides the LoginWebView's progress bar once the page reports full load; lower progress values
 * leave the bar as it is.
 */
package app.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ProgressChromeClient extends WebChromeClient {
   public final LoginWebView progressHost;

   public ProgressChromeClient(LoginWebView progressHost) {
      this.progressHost = progressHost;
   }

   @Override
   public final void onProgressChanged(WebView view, int progress) {
      // Visibility 8 is View.GONE, so the bar also stops taking layout space.
      if(progress == 100) {
         ((ProgressBar)this.progressHost.progressView).setVisibility(8);
      }

   }
}
