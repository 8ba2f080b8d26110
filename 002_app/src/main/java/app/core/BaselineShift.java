package app.core;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        if (other instanceof BaselineShift) {
            float f = ((BaselineShift) other).multiplier;
            if (Float.compare(this.multiplier, f) == 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ')';
    }
}
