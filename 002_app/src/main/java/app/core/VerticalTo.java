/*
 * Value holding one y coordinate; the constructor passes 3 to the qm5 constructor.
 */
package app.core;

import app.core.qm5;

public final class VerticalTo extends qm5 {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerticalTo)) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode below.
            return Float.compare(this.y, ((VerticalTo) obj).y) == 0;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    public final String toString() {
        return "VerticalTo(y=" + this.y + ')';
    }
}
