/*
 * Immutable value for one run of text from start to end, with a flag for right-to-left direction,
 * and with equality over all three fields.
 */
package app.core;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BidiRun)) {
            return false;
        }

        final BidiRun otherRun = (BidiRun) other;
        if (this.start != otherRun.start) {
            return false;
        }

        if (this.end != otherRun.end) {
            return false;
        }

        if (this.isRtl != otherRun.isRtl) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from start times 31, lets StringUtils2.combineHash fold in end with multiplier
        // 31, then adds the Boolean hash of isRtl, so the hash reads the same three fields that
        // equals compares.
        int result = Integer.hashCode(this.start) * 31;
        result = StringUtils2.combineHash(this.end, result, 31);
        return result + Boolean.hashCode(this.isRtl);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BidiRun(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", isRtl=");
        sb.append(this.isRtl);
        sb.append(")");
        return sb.toString();
    }
}
