/*
 * Alignment that places content along a line by a bias, where -1 is the start, 0 is the centre and
 * 1 is the end.
 */
package app.core;

public final class HorizontalBias implements ArrangementSpec {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int calculatePosition(int size, int available, TextDirection2 direction) {
        // Size 20, available 100 and bias 0.5 give (80 / 2) * 1.5 = 60. Bias -1 gives 0, and bias
        // 1 gives available - size. The direction is not read, so right-to-left layouts get the
        // same offset.
        return Math.round(((float)(available - size) / 2.0f * (1.0f + this.bias)));
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias other = (HorizontalBias)object;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.bias, other.bias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
