package app.core;

/**
 * Takes a session's commands before the session itself exists (the connecting screen's side of a
 * connect): the session controller hands it to its command handler until the session takes over.
 * Written from SessionController3. It is the login: SessionController2 (the login base, made by
 * the factory OneApiDeviceRepository.createController with this factory's signature) and its
 * subclasses. The login factory's branch for a connect by ID is not in the tree, so no login is made
 * in this build.
 */
public interface PreSessionListener extends CommandListener {
    /** Read by the session controller and not used; its value is not in the tree. */
    int MODE = 0;
}
