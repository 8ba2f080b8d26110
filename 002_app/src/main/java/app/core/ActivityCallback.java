/*
 * A dialog listener that forwards a dialog action to the activity's panel. Kind 0 treats the
 * stored value as a PanelCommand to execute, and any other kind treats it as a MultiDispatcher to
 * dispatch.
 */
package app.core;

import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;

public final class ActivityCallback implements DialogListener {
    public final RCClientActivity activity;
    public final byte kind;
    /**
     * Its type must match kind, or the first action fails with ClassCastException.
     */
    public final Object value;

    public ActivityCallback(RCClientActivity rCClientActivity, Object obj, byte b) {
        this.kind = b;
        this.activity = rCClientActivity;
        this.value = obj;
    }

    @Override
    public final void onDialogAction(TvDialogFragment tvDialogFragment) {
        byte b = this.kind;
        Object obj = this.value;
        RCClientActivity rCClientActivity = this.activity;
        switch (b) {
            case 0: {
                PanelCommand command = (PanelCommand) obj;
                // The panel is read when the action fires, not at construction, and a missing
                // panel turns the action into a no-op.
                ActivityPanel panel = rCClientActivity.activityPanel;
                if (panel != null) {
                    panel.executeCommand(command);
                }
                return;
            }
            default: {
                MultiDispatcher multiDispatcher = (MultiDispatcher) obj;
                ActivityPanel panel = rCClientActivity.activityPanel;
                if (panel != null) {
                    panel.dispatch(multiDispatcher);
                }
                return;
            }
        }
    }
}
