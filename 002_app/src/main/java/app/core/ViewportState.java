package app.core;

/**
 * How the remote screen is zoomed into the view: the scale per axis (1 shows it at its own size),
 * the zoom (scale) and the view's offset into the zoomed screen. The with- methods return a copy
 * with one value changed, as the zoom controllers update their state flow by compare-and-set.
 */
public final class ViewportState {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float scale = 1.0f;
    public float offsetX;
    public float offsetY;

    public final ViewportState withScale(float newScale) {
        ViewportState copy = copy();
        copy.scale = newScale;
        return copy;
    }

    public final ViewportState withOffset(float newOffsetX, float newOffsetY) {
        ViewportState copy = copy();
        copy.offsetX = newOffsetX;
        copy.offsetY = newOffsetY;
        return copy;
    }

    private ViewportState copy() {
        ViewportState copy = new ViewportState();
        copy.scaleX = this.scaleX;
        copy.scaleY = this.scaleY;
        copy.scale = this.scale;
        copy.offsetX = this.offsetX;
        copy.offsetY = this.offsetY;
        return copy;
    }
}
