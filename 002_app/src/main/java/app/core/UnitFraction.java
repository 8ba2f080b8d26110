/*
 * Spec whose equality and hash depend only on its class, because every instance compares the
 * constant 0.1f with itself.
 */
package app.core;

public final class UnitFraction extends BaseSpec {
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UnitFraction) && Float.compare(0.1f, 0.1f) == 0;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(0.1f);
    }
}
