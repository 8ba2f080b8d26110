package app.core;

/**
 * A connection asked for by a home-screen shortcut and handed to the Connect tab: the shortcut's
 * key (a session code or partner ID) and, when the shortcut names one, the id of the session to
 * connect to.
 */
public final class ShortcutConnection {
    public final String key;
    public final Long memberId;

    public ShortcutConnection(String key, Long memberId) {
        this.key = key;
        this.memberId = memberId;
    }

    public final String getKey() {
        return this.key;
    }
}
