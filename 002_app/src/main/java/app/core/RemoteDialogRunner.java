package app.core;

/**
 * The session manager's dispatcher (SessionManager.dispatcher), to which each new session controller
 * registers itself before any command is sent. RemoteDialogRunner is an R8-merged name whose body is
 * not in the tree; this is the register role only, in its plainest form: it holds the controller
 * registered last.
 */
public final class RemoteDialogRunner {
    public volatile SessionController registered;

    public final void register(SessionController controller) {
        this.registered = controller;
    }
}
