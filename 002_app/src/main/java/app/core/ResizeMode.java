package app.core;

/**
 * The preferred resolution of a remote-control session (stored by name under
 * "PREFERRED_RESOLUTION"): keep the partner's resolution, switch to the best fit for this screen,
 * or a resolution the user picked.
 */
public enum ResizeMode {
    DontChange,
    BestFit,
    Custom
}
