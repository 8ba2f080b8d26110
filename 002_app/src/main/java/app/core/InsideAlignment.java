/*
 * Size spec whose parameters are all fixed. equals accepts any other InsideAlignment, hashCode is
 * the same constant for every instance, and toString shows isAlwaysMinimized=false with
 * LayoutKeys.DEFAULT_ALIGNMENT for both alignments.
 */
package app.core;

public final class InsideAlignment extends SizeSpec {

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InsideAlignment)) {
            return false;
        }
        AlignmentKeyB alignment = LayoutKeys.DEFAULT_ALIGNMENT;
        if (alignment.equals(alignment) && alignment.equals(alignment)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built only from the literals -1.0F and false, so the hash agrees with an equals that
        // holds for any two instances.
        int hash = StringUtils.combineFloatHash(-1.0F, Boolean.hashCode(false) * 31, 31);
        return Float.hashCode(-1.0F) + hash;
    }

    @Override
    public final String toString() {
        AlignmentKeyB alignment = LayoutKeys.DEFAULT_ALIGNMENT;
        return "Inside(isAlwaysMinimized=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")";
    }
}
