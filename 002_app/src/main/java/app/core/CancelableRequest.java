/*
 * Lets a request be cancelled through the ComputerAlertsController it was added to. cancel() first
 * marks the request started if it is not yet registered. It resets the controller's sequence only
 * when this request is the active one in slot -1, and it always clears registered at the end. When
 * dispatcher is null, cancel() reports an illegal state instead.
 */
package app.core;

public abstract class CancelableRequest {
    public ComputerAlertsController dispatcher;
    public boolean registered;

    public final void cancel() {
        ComputerAlertsController controller = this.dispatcher;
        if (controller != null) {
            if (!this.registered) {
                controller.markStarted(this, null);
            }
            SequenceController sequenceController = (SequenceController) controller.secondary;
            DispatcherState dispatcherState = (DispatcherState) controller.primary;
            // Only the active request in slot -1 resets the sequence. The handle, slot and active
            // fields are cleared before the handle is released or, when no handle exists or can be
            // created, before the fallback runnable runs.
            if (equals(sequenceController.active) && -1 == sequenceController.slot) {
                TaskHandle taskHandle = sequenceController.handle;
                if (taskHandle == null) {
                    taskHandle = sequenceController.createHandle(-1);
                }
                sequenceController.handle = null;
                sequenceController.slot = 0;
                sequenceController.active = null;
                if (taskHandle == null) {
                    ((RunnableHolder) dispatcherState.target).runnable.run();
                } else {
                    taskHandle.release();
                }
                sequenceController.state.compareAndSet(null, CancelResult.IDLE);
            }
            this.registered = false;
            return;
        }
        IllegalStateReporter.throwIllegalState("This input is not added to any dispatcher.");
    }

    public void onCancelableChanged(boolean z) {
    }
}
