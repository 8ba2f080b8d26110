/*
 * Builds border outlines chosen by kind: a pill with rounded ends, a rectangle stretched 30 dp
 * above and below its bounds, one stretched 30 dp left and right, and a plain rectangle for any
 * other kind. size packs width and height as float bits in one long.
 */
package app.core;

public final class ShapeType implements BorderShape {
    public static final ShapeType PillShape = new ShapeType((byte) 0);
    public static final ShapeType TopSlantShape = new ShapeType((byte) 1);
    public static final ShapeType BottomSlantShape = new ShapeType((byte) 2);
    public final byte kind;

    public ShapeType(byte kind) {
        this.kind = kind;
    }

    @Override
    public final RoundRectOutline createOutline(long size, TextDirection2 textDirection, DensityConverter density) {
        switch (this.kind) {
            case 0:
                // Half of minDimension(size) is the radius used for every corner; if it gives 60
                // for a 200×60 size, each corner radius is 30.
                float minDimension = ShaderCacheKey.minDimension(size) / 2.0f;
                // Both radius components packed into one long.
                long packRect = (long) Float.floatToRawIntBits(minDimension) << 32 | Float.floatToRawIntBits(minDimension) & 4294967295L;
                // The bounds span from the origin to the packed size.
                BoundsRect bounds = UiHelpers2.rectFromPoints(0L, size);
                return new ResourceKey(new RoundRectData(bounds.left, bounds.top, bounds.right, bounds.bottom, packRect, packRect, packRect, packRect));
            case 1:
                float dpToRoundedPx = density.dpToRoundedPx(30.0f);
                // Width comes from the high 32 bits and height from the low; if 30 dp rounds to 90
                // px, a 300×100 size gives the rect (0, -90, 300, 190).
                return new RectOutline(new BoundsRect(0.0f, -dpToRoundedPx, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + dpToRoundedPx));
            case 2:
                float dpToRoundedPx2 = density.dpToRoundedPx(30.0f);
                // Same stretch applied sideways: with 90 px, a 300×100 size gives (-90, 0, 390,
                // 100).
                return new RectOutline(new BoundsRect(-dpToRoundedPx2, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + dpToRoundedPx2, Float.intBitsToFloat((int) (size & 4294967295L))));
            default:
                // Kind 3 and any unlisted kind use the plain rectangle of the size.
                return new RectOutline(UiHelpers2.rectFromPoints(0L, size));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 3 has a custom name; the other kinds use the default object string.
            case 3:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
