/*
 * Marker object equal only to itself, with an identity hash code that matches that equality.
 */
package app.core;

public final class IdentityEquality implements EqualityMarker {
    public IdentityEquality() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
