/*
 * Adjusts the remote-control root layout when system UI visibility changes. While the flag with
 * value 4 is clear, the root fits system windows and the activity's panel, if any, is told the
 * bars are visible. While it is set, window fitting is turned off and all padding is reset to
 * zero.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;

import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;

public final class SystemUiVisibilityListener2 implements View.OnSystemUiVisibilityChangeListener {
    public final RCClientActivity activity;
    public final RelativeLayout root;

    public SystemUiVisibilityListener2(RelativeLayout root, RCClientActivity activity) {
        this.root = root;
        this.activity = activity;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int i) {
        int marker = RCClientActivity.initMarker;
        View view = this.root;
        if ((i & 4) == 0) {
            view.setFitsSystemWindows(true);
            ActivityPanel activityPanel = this.activity.panel;
            if (activityPanel != null) {
                activityPanel.onSystemBarsVisible();
                return;
            }
            return;
        }
        view.setFitsSystemWindows(false);
        // Padding is cleared explicitly as well as turning off window fitting, so no inset padding
        // remains on the root.
        view.setPadding(0, 0, 0, 0);
    }
}
