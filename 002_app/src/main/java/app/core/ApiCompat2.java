/*
 * Static wrappers around newer Android framework calls for window insets builders, render nodes,
 * WebView settings and notification delegation, each forwarding its arguments in a single call.
 */
package app.core;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.webkit.WebSettings;

public abstract class ApiCompat2 {
    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static RenderNode createRenderNode() {
        // Every node created here gets the same fixed debug name.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void enableForceDark(WebSettings webSettings) {
        webSettings.setForceDark(1);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // The cast to String selects the setNotificationDelegate(String) overload, and null
        // removes any current delegate.
        notificationManager.setNotificationDelegate((String) null);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setNodePosition(RenderNode renderNode, int width, int height) {
        // The node is anchored at 0,0, so width and height become its right and bottom edges, e.g.
        // 200 by 100 gives the rectangle 0,0 to 200,100.
        renderNode.setPosition(0, 0, width, height);
    }

    public static void setNotificationDelegate(NotificationManager notificationManager) {
        // Names the Google Play services package as this app's notification delegate, letting it
        // post notifications on the app's behalf.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
