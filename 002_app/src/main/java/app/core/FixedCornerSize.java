/*
 * Supplies a corner size fixed in dp and converts it to pixels on each request, with equality,
 * hashing and text form based on that dp value.
 */
package app.core;

public final class FixedCornerSize implements TimedFloatProvider {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float computeFloat(long time, DensityConverter density) {
        // The time argument is ignored; only the density's dp-to-pixel conversion decides the
        // result, so the pixel value follows the density passed in.
        return density.dpToPx(this.size);
    }


    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof FixedCornerSize) {
            if(DpUnit.isEqualFloat(this.size, ((FixedCornerSize)obj).size)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }


    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
