/*
 * Provides the shared LOCAL session, created once at class load with id "local" and remote set to
 * false.
 */
package app.core;

public final class LocalSession extends ActionBarDelegate {
    public static final LocalSession LOCAL;
    static {
        final LocalSession session = new LocalSession("local", false);
        LOCAL = session;
    }

    public LocalSession(String id, boolean remote) {
        super(id, remote);
    }
}
