/*
 * Implements java.lang.reflect.WildcardType from at most one upper and one lower bound, where null
 * means no bound. Bounds are reported as arrays, as the reflection interface requires. Equality
 * and hashing use those arrays, so an instance equals any WildcardType with the same bounds.
 */
package app.core;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    /**
     * With both bounds null, the upper bound reads as Object, the lower bounds are empty and the
     * name prints as ?.
     */
    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl(null, null);
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WildcardType)) {
            return false;
        }
        WildcardType wildcardType = (WildcardType) obj;
        return Arrays.equals(getUpperBounds(), wildcardType.getUpperBounds()) && Arrays.equals(getLowerBounds(), wildcardType.getLowerBounds());
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // An absent lower bound gives an empty array, never null.
        return type == null ? new Type[0] : new Type[]{type};
    }

    @Override
    public final String getTypeName() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + CallableHelpers.typeName(type);
        }
        Type type2 = this.upperBound;
        // A lower bound takes precedence in the name, and an upper bound of Object prints the same
        // as no bound, as ?.
        return (type2 == null || ObjectUtils.objectsEqual(type2, Object.class)) ? "?" : "? extends " + CallableHelpers.typeName(type2);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        Type type = this.upperBound;
        if (type == null) {
            type = Object.class;
        }
        return new Type[]{type};
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
