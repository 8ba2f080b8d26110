/*
 * Immutable trim-path shape model holding keyframed start, end and offset values, an index and a
 * simultaneous flag. createContent wraps the given layer and this model in a
 * CompositeUpdateSource.
 */
package app.core;

public final class TrimPath implements ShapeContentFactory {
    public final int index;
    public final DimensionKeyframes start;
    public final DimensionKeyframes end;
    public final DimensionKeyframes offset;
    public final boolean simultaneous;

    public TrimPath(String name, int index, DimensionKeyframes start, DimensionKeyframes end, DimensionKeyframes offset, boolean simultaneous) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.simultaneous = simultaneous;
    }

    @Override
    public final ContentModel createContent(LottieDrawable lottieDrawable, Holder2 layoutState, BaseLayer baseLayer) {
        return new CompositeUpdateSource(baseLayer, this);
    }

    @Override
    public final String toString() {
        // Prints only start, end and offset; index and simultaneous are left out.
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
