/*
 * Wraps one alignment object as a BorderDefaults cross-axis alignment and hands position
 * calculation to it. Equality and hash code follow the wrapped alignment, so two wrappers around
 * equal alignments are equal.
 */
package app.core;

public final class HorizontalCrossAxisAlignment extends BorderDefaults {
    public final ArrangementSpec alignment;

    public HorizontalCrossAxisAlignment(AlignmentKeyB alignmentKeyB) {
        this.alignment = alignmentKeyB;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HorizontalCrossAxisAlignment) && ComposeLambdaFactory.areEqual(this.alignment, ((HorizontalCrossAxisAlignment) obj).alignment);
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final int calculateAlignment(int i, int i2, ImageSource layoutDirection) {
        // The arguments reach align in swapped order: the second parameter goes first, then the
        // first, then the layout direction.
        return this.alignment.align(i2, i, layoutDirection);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}
