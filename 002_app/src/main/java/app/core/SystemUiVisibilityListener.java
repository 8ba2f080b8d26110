/*
 * Listens for system UI visibility changes on the remote client activity. Whenever the fullscreen
 * bit (value 4) is clear, it posts a ClientActivityTask to the activity's uiHandler, delayed by
 * hideDelay milliseconds.
 */
package app.core;

import android.os.Handler;
import android.view.View;

import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final M2MClientActivity activity;

    public SystemUiVisibilityListener(M2MClientActivity m2MClientActivity) {
        this.activity = m2MClientActivity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        if ((i & 4) != 0) {
            return;
        }
        M2MClientActivity m2MClientActivity = this.activity;
        Handler handler = m2MClientActivity.uiHandler;
        // Without a handler, nothing is scheduled and the change is ignored.
        if (handler != null) {
            handler.postDelayed(new ClientActivityTask(m2MClientActivity, (byte) 1), (long) m2MClientActivity.hideDelay);
        }
    }
}
