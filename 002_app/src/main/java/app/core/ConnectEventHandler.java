package app.core;

/**
 * The Connect tab's event handler: it holds the fragment, from which the Connect screen's
 * crash-log action (StateMachineAction case 9) starts the crash-log sender. The role of
 * ContactApiWrapper's kind 15, written beside the R8-merged class with the same constructor body.
 */
public final class ConnectEventHandler {
    public final Object target;

    public ConnectEventHandler(Object target) {
        this.target = target;
    }
}
