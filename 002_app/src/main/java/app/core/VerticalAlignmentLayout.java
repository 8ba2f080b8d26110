/*
 * Vertical alignment provider that hands the work to a VerticalBias. measure ignores the rect and
 * passes the content height and the available height from the packed size.
 */
package app.core;

public final class VerticalAlignmentLayout implements AlignmentProvider {
    public final VerticalBias alignment;

    public VerticalAlignmentLayout(VerticalBias alignment) {
        this.alignment = alignment;
    }

    /**
     * Low half 100 with content height 40 asks the bias to place 40 within 100.
     */
    @Override
    public final int measure(IntRect rect, long packedSize, int contentHeight) {
        // the low 32 bits of the packed size hold the height
        return alignment.align(contentHeight, (int) (packedSize & 4294967295L));
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerticalAlignmentLayout)) {
                return false;
            }
            VerticalAlignmentLayout er = (VerticalAlignmentLayout) obj;
            if (!alignment.equals(er.alignment)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the alignment's bias value.
        return Float.hashCode(alignment.bias);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(alignment=");
        sb.append(this.alignment);
        sb.append(")");
        return sb.toString();
    }
}
