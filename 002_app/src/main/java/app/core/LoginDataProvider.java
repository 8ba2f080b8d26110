package app.core;

/**
 * The login data of a remote-control connection to a partner ID, built by
 * RemoteControlSessionFactory once the ID has been checked.
 */
public final class LoginDataProvider extends ConnectionDescriptor {
    public static final int initMarker = 0;
    public static final int FLAGS = 0;

    /** Whether easy access is used when the connection sets nothing else. */
    public final boolean easyAccessDefault;
    /** Whether fixedId is handed to the connect call. */
    public final boolean hasFixedId;
    public final boolean viewOnly;
    public final Long fixedId;
    /** The manager of the device; a non-empty one connects as that manager. */
    public final String managerId;

    public LoginDataProvider(String destination, String password, boolean easyAccessDefault, boolean hasFixedId, boolean viewOnly, Long fixedId, String managerId) {
        super(destination, password);
        this.easyAccessDefault = easyAccessDefault;
        this.hasFixedId = hasFixedId;
        this.viewOnly = viewOnly;
        this.fixedId = fixedId;
        this.managerId = managerId;
    }

    public boolean isEasyAccessDefault() {
        return this.easyAccessDefault;
    }
}
