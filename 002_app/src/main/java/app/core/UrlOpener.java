package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address in whatever app handles it (the browser). The same body as the not-built
 * FocusAndPlanUtils.openUrl, an R8-merged grab-bag of statics; the device-authentication
 * instructions open their learn-more page through this one.
 */
public final class UrlOpener {
    public void openUrl(Activity activity, String urlString) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(urlString));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can show the address; nothing is opened.
        }
    }
}
