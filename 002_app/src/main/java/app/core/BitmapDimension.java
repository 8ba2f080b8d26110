package app.core;

/**
 * Width and height of the remote screen image or of the view showing it, in pixels.
 */
public final class BitmapDimension {
    public final int width;
    public final int height;

    public BitmapDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
