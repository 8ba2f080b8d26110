/*
 * Immutable reflection WildcardType with at most one lower bound and exactly one upper bound, so
 * it can represent ?, ? extends T or ? super T. Equality is delegated to AppHelpers.typesEqual,
 * which accepts any WildcardType. hashCode and toString depend only on the two stored bounds.
 */
package app.core;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl2 implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Accepts exactly one upper bound and zero or one lower bound, and a lower bound requires the
     * upper bound to be Object.class. For example, ({Number.class}, {}) stores an upper bound of
     * Number and no lower bound, while ({Object.class}, {Integer.class}) stores a lower bound of
     * Integer.
     */
    public WildcardTypeImpl2(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            ArgumentChecks.fail();
            throw null;
        }
        if (upperBounds.length != 1) {
            ArgumentChecks.fail();
            throw null;
        }
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            AppHelpers.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                ArgumentChecks.fail();
                throw null;
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
            return;
        }
        Objects.requireNonNull(upperBounds[0]);
        AppHelpers.checkNotPrimitive(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = upperBounds[0];
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof WildcardType) && AppHelpers.typesEqual(this, (WildcardType) other);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // Returns the shared empty array when there is no lower bound, and a new one-element array
        // otherwise.
        return type != null ? new Type[]{type} : AppHelpers.EMPTY_TYPE_ARRAY;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        // Builds a new array on each call, so callers cannot change the stored bound through the
        // result.
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // With no lower bound the left side is 1, so the result is 1 ^ (upper hash + 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + AppHelpers.typeToString(type);
        }
        // An upper bound of Object with no lower bound prints as a bare ?.
        if (this.upperBound == Object.class) {
            return "?";
        }
        return "? extends " + AppHelpers.typeToString(this.upperBound);
    }
}
