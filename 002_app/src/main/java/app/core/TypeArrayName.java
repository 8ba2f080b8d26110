/*
 * A java.lang.reflect.Type wrapping an array of type arguments. It is compared and hashed by the
 * array contents and named by joining them with ArrayUtils.join, using a comma separator and
 * bracket delimiters.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.Arrays;

public final class TypeArrayName implements Type {
    public final Type[] typeArguments;
    public final int hash;

    public TypeArrayName(final Type[] typeArguments) {
        this.typeArguments = typeArguments;
        // The hash is computed once from the array contents, so the array must not change
        // afterwards or hashCode and equals would disagree.
        this.hash = Arrays.hashCode(typeArguments);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof TypeArrayName && Arrays.equals(this.typeArguments, ((TypeArrayName)o).typeArguments);
    }

    @Override
    public final String getTypeName() {
        return ArrayUtils.join(this.typeArguments, ", ", "[", "]", null, 56);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.getTypeName();
    }
}
