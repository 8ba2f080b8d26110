package app.core;

import com.ixnevan.swigcallbacklib.IntSignalCallbackImpl;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * A ViewerFragment's support-message signals: kind 0 reports that the remote app went to the
 * background, kind 1 that the connection was lost and is being re-established. A nonzero value
 * shows the matching message over the remote video, zero hides it.
 */
public final class IntSignalHandler extends IntSignalCallbackImpl {
    public final ViewerFragment fragment;
    public final byte kind;

    public IntSignalHandler(ViewerFragment fragment, byte kind) {
        super();
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void OnCallback(int value) {
        switch (this.kind) {
            case 0:
                this.fragment.setAppInBackgroundMessage(value, R.string.remote_app_in_background);
                return;
            default:
                this.fragment.setAppInBackgroundMessage(value, R.string.tv_message_TcpReconnectStarted);
                return;
        }
    }
}
