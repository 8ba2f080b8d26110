package app.core;

/**
 * The login data of a remote-support connection: the partner ID, the access code the connect call
 * hands to the master, and a control password the login sends at once when it is not empty
 * (otherwise the password dialog asks for it).
 */
public final class RemoteControlRequest extends ConnectionDescriptor {
    public static final int SESSION_TYPE = 0;

    public final String accessCode;
    public final String controlPassword;

    public RemoteControlRequest(String destination, String accessCode, String controlPassword) {
        super(destination, accessCode);
        this.accessCode = accessCode;
        this.controlPassword = controlPassword;
    }
}
