package app.core;

/**
 * What a connection is made with: the destination (a partner ID, contact or alias) and the secret
 * that goes with it (a password, or a token for account logins), plus the choices the login steps
 * read: whether to use a certificate of one's own (BYOC), easy access with its management ID, and
 * the address the session reached.
 */
public abstract class ConnectionDescriptor {
    public static final int FLAGS = 0;

    public final String destination;
    public String password;
    /** Set to force BYOC on or off; null leaves it to isByocDefault. */
    public Boolean byocOverride;
    /** Set once the partner restricts the connection; the session then reports itself inactive. */
    public boolean restricted;
    /** Set to connect with easy access; null leaves it to the default of the connection kind. */
    public Boolean easyAccessEnabled;
    public String managementId;
    public String deviceId;
    public String targetIp;
    /** Set when the destination is a session code the user typed (not a partner ID). */
    public boolean fromSessionCode;

    public ConnectionDescriptor(String destination, String password) {
        this.destination = destination;
        this.password = password;
    }

    /** A connection can only be made to a destination that is given. */
    public boolean isValid() {
        return this.destination != null && this.destination.length() > 0;
    }

    public boolean isReady() {
        return isValid();
    }

    /** BYOC is used only when asked for. */
    public boolean isByocDefault() {
        return false;
    }

    /** Only connections that carry a path (file transfer) keep it. */
    public void setPath(String path) {
    }
}
