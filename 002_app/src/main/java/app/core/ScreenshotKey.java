/*
 * Value-keyed screenshot factory. Both factory methods build a fresh h from the stored width,
 * height and shape, and equality and hashing use the same three values.
 */
package app.core;

public final class ScreenshotKey implements PainterFactory {
    public final int width;
    public final int height;
    public final BrushStyle shape;

    @Override
    public final PainterResult resolve(FunctionPair functionPair) {
        return new io.sentry.android.replay.screenshot.h(this.width, this.height, this.shape);
    }

    public ScreenshotKey(int i, int i2, BrushStyle shape) {
        this.width = i;
        this.height = i2;
        this.shape = shape;
    }

    @Override
    public final FrameResolver createReplayScreenshot(FunctionPair context) {
        return new io.sentry.android.replay.screenshot.h(this.width, this.height, this.shape);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScreenshotKey) {
            ScreenshotKey screenshotKey = (ScreenshotKey) obj;
            // Shape is compared through ObjectUtils.equal, while width and height are compared
            // directly.
            if (screenshotKey.width == this.width && screenshotKey.height == this.height && ObjectUtils.equal(screenshotKey.shape, this.shape)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: shape hash 5, width 2 and height 3 give (5 + 62) * 31 + 3 = 2080.
        return ((this.shape.hashCode() + (this.width * 31)) * 31) + this.height;
    }
}
