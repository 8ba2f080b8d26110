/*
 * Base for back-navigation callbacks held by a dispatcher. owner links the handle to a controller
 * whose tertiary field holds the registrations and whose secondary field holds the
 * DispatcherState. cancel detaches the handle, and setEnabled pushes enabled changes to the
 * dispatcher.
 */
package app.core;

public abstract class TaskHandle {
    public RemoteSessionLauncher launcher;
    public boolean isEnabled;
    public ComputerAlertsController owner;

    public final void cancel() {
        ComputerAlertsController computerAlertsController = this.owner;
        if (computerAlertsController == null) {
            return;
        }
        // Only a registered handle is removed. If it is the active one and activeIndex is -1,
        // onBackInvoked runs before the active state is cleared. The handle then leaves both lists
        // and the dispatcher recomputes its enabled state.
        if (((Preset) computerAlertsController.tertiary).isRegistered(this)) {
            DispatcherState dispatcherState = (DispatcherState) computerAlertsController.secondary;
            if (equals(dispatcherState.activeHandle)) {
                if (dispatcherState.activeIndex == -1) {
                    onBackInvoked();
                }
                dispatcherState.activeHandle = null;
                dispatcherState.activeIndex = 0;
                dispatcherState.activeOwner = null;
            }
            dispatcherState.enabledHandles.remove(this);
            dispatcherState.pendingHandles.remove(this);
            this.owner = null;
            dispatcherState.updateEnabledState();
        }
    }

    public abstract void onBackCancelled();

    public abstract void onBackInvoked();

    public abstract void onBackProgressed(NavigationEvent navigationEvent);

    public abstract void onBackStarted(NavigationEvent navigationEvent);

    public final void setEnabled(boolean enabled) {
        // Repeated calls with the same value do nothing, and a detached handle only stores the
        // flag.
        if (this.isEnabled != enabled) {
            this.isEnabled = enabled;
            ComputerAlertsController computerAlertsController = this.owner;
            if (computerAlertsController != null) {
                ((DispatcherState) computerAlertsController.secondary).updateEnabledState();
            }
        }
    }
}
