/*
 * Stores four corner points over a BitGrid with their integer extents, filling in a missing side
 * from the grid edge. The main constructor needs at least one complete side, and the copy
 * constructor shares every field with its source.
 */
package app.core;

public final class BoundingBox {
    public final BitGrid bitMatrix;
    public final FloatPoint topLeft;
    public final FloatPoint bottomLeft;
    public final FloatPoint topRight;
    public final FloatPoint bottomRight;
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    public BoundingBox(BitGrid bitMatrix, FloatPoint floatPoint, FloatPoint floatPoint2, FloatPoint floatPoint3, FloatPoint floatPoint4) throws CachedException {
        boolean leftMissing = floatPoint == null || floatPoint2 == null;
        boolean rightMissing = floatPoint3 == null || floatPoint4 == null;
        // Throws the shared CachedException only when both sides lack a point; one complete side
        // is enough to rebuild the other.
        if (leftMissing && rightMissing) {
            throw CachedException.getInstance();
        }
        // A missing left side is pinned to x = 0 at the right corners' heights; for example,
        // topRight (50, 10) gives topLeft (0, 10).
        if (leftMissing) {
            floatPoint = new FloatPoint(0.0f, floatPoint3.y);
            floatPoint2 = new FloatPoint(0.0f, floatPoint4.y);
        } else if (rightMissing) {
            int width = bitMatrix.width;
            floatPoint3 = new FloatPoint((float) (width - 1), floatPoint.y);
            floatPoint4 = new FloatPoint((float) (width - 1), floatPoint2.y);
        }
        this.bitMatrix = bitMatrix;
        this.topLeft = floatPoint;
        this.bottomLeft = floatPoint2;
        this.topRight = floatPoint3;
        this.bottomRight = floatPoint4;
        // Extents take the outer value of each pair and then truncate; for example, left x values
        // 3.7 and 2.2 give minX 2.
        this.minX = (int) Math.min(floatPoint.x, floatPoint2.x);
        this.maxX = (int) Math.max(floatPoint3.x, floatPoint4.x);
        this.minY = (int) Math.min(floatPoint.y, floatPoint3.y);
        this.maxY = (int) Math.max(floatPoint2.y, floatPoint4.y);
    }

    public BoundingBox(BoundingBox boundingBox) {
        this.bitMatrix = boundingBox.bitMatrix;
        this.topLeft = boundingBox.topLeft;
        this.bottomLeft = boundingBox.bottomLeft;
        this.topRight = boundingBox.topRight;
        this.bottomRight = boundingBox.bottomRight;
        this.minX = boundingBox.minX;
        this.maxX = boundingBox.maxX;
        this.minY = boundingBox.minY;
        this.maxY = boundingBox.maxY;
    }
}
