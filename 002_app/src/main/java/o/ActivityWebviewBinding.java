package o;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * View binding of layout activity_webview: the root, the page-load progress bar and the web view.
 */
public final class ActivityWebviewBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final WebView view;

    public ActivityWebviewBinding(LinearLayout root, ProgressBar progressBar, WebView view) {
        this.root = root;
        this.progressBar = progressBar;
        this.view = view;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
