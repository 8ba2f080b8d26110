package app.core;

/**
 * The scale the partner's screen is shown at in a remote-control session (1.0 until set).
 */
public final class DisplayScale {
    public float value;
}
