package app.core;

/**
 * The preferred resolution of a remote-control session (stored by name under
 * "PREFERRED_RESOLUTION"): keep the partner's resolution, switch to the best fit for this screen,
 * or a resolution the user picked.
 */
public enum ResizeMode {
    DontChange,
    BestFit,
    Custom;

    /** The enum's companion (RemoteSettings touches it before reading a stored value); it has no members. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
