/*
 * Singleton whose equality, hash and string form are built only from fixed NaN values, so every
 * PreferredSize reports the same hash and the same text.
 */
package app.core;

import app.core.c72;

public final class PreferredSize {
    public static final PreferredSize INSTANCE = new PreferredSize();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferredSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself, so that part is always true and the result
        // rests on c72.b alone.
        return c72.b(Float.NaN, Float.NaN) && Float.compare(Float.NaN, Float.NaN) == 0;
    }

    public final int hashCode() {
        // Both operands are the constant Float.hashCode(NaN), so the hash is the same fixed number
        // for every instance.
        return Float.hashCode(Float.NaN) + (Float.hashCode(Float.NaN) * 31);
    }

    public final String toString() {
        return HashAndStringUtils.concat("PreferredSize(dp=", c72.c(Float.NaN), ", proportion=NaN)");
    }
}
