/*
 * A CursorState whose name can be replaced by an assigned label.
 */
package app.core;

public final class LabeledBounds extends CursorState {
    public String label;

    public LabeledBounds(int width, int height, int bitsPerPixel, int refreshRate) {
        super(width, height, bitsPerPixel, refreshRate);
    }

    /**
     * A null label falls back to the superclass name; any non-null label is returned instead.
     */
    @Override
    public final String getName() {
        String label = this.label;
        if (label == null) {
            return super.getName();
        }
        return label;
    }
}
