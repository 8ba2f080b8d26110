/*
 * An interface with five abstract methods over AbstractLayoutNode arrays, LayoutMeasureScope and
 * int arrays. It holds no state and sets no order of calls.
 */
package app.core;

public interface MediaEncoder {
    public abstract LayoutMeasureResult encodeBlocks(AbstractLayoutNode[] nodes, LayoutMeasureScope measureScope, int[] sizes, int start, int end, int[] positions, int count, int offset, int total);

    public abstract int getMinBufferSize(AbstractLayoutNode measurable);

    public abstract void readBlock(int totalSamples, int[] buffer, int[] dstOffsets, LayoutMeasureScope scope);

    public abstract long seekTo(int inSampleSize, int startBlock, int endBlock, boolean status);

    public abstract int getSampleCount(AbstractLayoutNode measurable);
}
