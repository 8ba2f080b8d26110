package app.core;

/**
 * How the remote screen is zoomed into the view: the scale per axis (1 shows it at its own size).
 */
public final class ViewportState {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
}
