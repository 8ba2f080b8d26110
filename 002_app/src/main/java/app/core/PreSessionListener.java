package app.core;

/**
 * Takes a session's commands before the session itself exists (the connecting screen's side of a
 * connect): the session controller hands it to its command handler until the session takes over.
 * Written from SessionController3; no implementation is in the tree.
 */
public interface PreSessionListener extends CommandListener {
    /** Read by the session controller and not used; its value is not in the tree. */
    int MODE = 0;
}
