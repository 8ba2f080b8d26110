/*
 * Runs one of two actions on a stored target when executed, with the byte mode fixed at
 * construction picking which one.
 */
package app.core;

public final class ActionRunnable2 implements LoopRunnable {
    public final byte mode;
    public final ActionTarget target;

    public ActionRunnable2(ActionTarget actionTarget, byte b) {
        this.mode = b;
        this.target = actionTarget;
    }

    @Override
    public final void run() {
        // Mode 0 runs the primary action; every other mode value, not only 1, falls through to the
        // secondary action.
        switch (this.mode) {
            case 0:
                this.target.runPrimaryAction();
                return;
            default:
                this.target.runSecondaryAction();
                return;
        }
    }
}
