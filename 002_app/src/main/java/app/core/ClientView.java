package app.core;

/**
 * The client view model of a remote-control screen as the screen module sees it (the remote-control and
 * the M2M client view models register themselves as the module's clientView): after the partner's
 * first display parameters the module clears the view's waiting state, after later ones it has the view
 * re-initialised. Written from ScreenCommandProcessor; which methods of the two view models these are is
 * not in the tree.
 */
public interface ClientView {
    void clearWaitingState();

    void reinit();
}
