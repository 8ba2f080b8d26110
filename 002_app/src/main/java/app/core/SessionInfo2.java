/*
 * Copies a session handle and a label out of ConnectionArgs into final fields, casting each to its
 * type.
 */
package app.core;

public final class SessionInfo2 {
    public final SessionHandle session;
    public final String label;

    public SessionInfo2(ConnectionArgs args) {
        SessionHandle session = (SessionHandle) args.session;
        this.session = session;
        String label = (String) args.label;
        this.label = label;
    }
}
