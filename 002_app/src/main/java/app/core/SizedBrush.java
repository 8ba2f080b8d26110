/*
 * Pairs a Float size with a reassignable BrushStyle and compares both; reassigning brush changes
 * the hash.
 */
package app.core;

public final class SizedBrush {
    public final Float size;
    public BrushStyle brush;
    public SizedBrush(Float r1, BrushStyle r2) {
        this.size = r1;
        this.brush = r2;
    }
    @Override
    public final boolean equals(Object jsonpPort) {
        if (jsonpPort == this) {
            return true;
        }
        if (jsonpPort instanceof SizedBrush) {
            SizedBrush inetAddress2 = (SizedBrush)jsonpPort;
            // Float.equals treats NaN sizes as equal and keeps 0.0f apart from -0.0f; a null size
            // in the other object throws.
            if (inetAddress2.size.equals(this.size) && ObjectUtils.objectsEqual(inetAddress2.brush, this.brush)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Multiplies the size hash by 31, passes it through StringUtils2.combine with 0 and 31,
        // then adds the brush hash.
        int combined = StringUtils2.combine(0, this.size.hashCode() * 31, 31);
        return this.brush.hashCode() + combined;
    }
}
