package app.core;

/**
 * The factor remote-screen positions are divided by (the server's scaling of its display).
 */
public final class ScaleInfo {
    public final float factor;

    public ScaleInfo(float factor) {
        this.factor = factor;
    }
}
