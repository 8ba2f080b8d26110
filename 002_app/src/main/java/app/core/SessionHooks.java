package app.core;

/**
 * Replaceable hooks of the session layer. fallbackHandler is told a session's key after a
 * successful authentication; what the application does with it is not in the tree, so the default
 * (the fallback) does nothing.
 */
public final class SessionHooks {
    public static SessionKeyHandler fallbackHandler = sessionKey -> {
    };

    private SessionHooks() {
    }
}
