/*
 * Places content along a line by splitting the leftover space according to a bias. A bias of -1
 * puts it at the start, 0 centres it and 1 puts it at the end, and the bias is mirrored for any
 * direction other than left-to-right.
 */
package app.core;

public final class HorizontalBias2 implements ArrangementSpec {
    public final float bias;

    public HorizontalBias2(float bias) {
        this.bias = bias;
    }

    @Override
    public final int measureOffset(int atomCount, int totalSize, TextDirection2 direction) {
        float bias = this.bias;
        TextDirection2 ltr = TextDirection2.Ltr;
        if (direction != ltr) {
            bias = (bias * -1.0f);
        }
        // Example: atomCount 20, totalSize 100 and bias 0.5 give 1.5 * 40 = 60, while in the
        // mirrored case the bias becomes -0.5 and gives 20. A negative leftover space yields a
        // negative offset.
        return Math.round(((1.0f + bias) * (float)(((float)(totalSize - atomCount))/2.0f)));
    }


    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof HorizontalBias2 == false) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias2)obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
