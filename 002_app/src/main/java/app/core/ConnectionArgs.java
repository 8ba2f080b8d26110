package app.core;

import android.view.View;

/**
 * The views of activity_pilot_session, PilotSessionActivity's binding: the root (a
 * ConstraintLayout), the Bluetooth-headset monitor's ComposeView and the content layout whose
 * global layouts are watched (the root itself). LayoutChangeListener2 case 1 reads the root of the
 * same binding as `ActionModeCallback.root`.
 */
public final class ConnectionArgs {
    public final View root;
    public final View headsetMonitorView;
    public final View contentLayout;

    public ConnectionArgs(View root, View headsetMonitorView, View contentLayout) {
        this.root = root;
        this.headsetMonitorView = headsetMonitorView;
        this.contentLayout = contentLayout;
    }
}
