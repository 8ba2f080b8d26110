package app.core;

/**
 * The session controller's callbacks for the core's GUI connector
 * (InterProcessGUIConnector.callbackFactory, set while the controller lives). Written from
 * SessionController3; the core's calls into it are not in the tree.
 */
public final class SessionCallbackFactory {
    public final SessionController3 controller;

    public SessionCallbackFactory(SessionController3 controller) {
        this.controller = controller;
    }
}
