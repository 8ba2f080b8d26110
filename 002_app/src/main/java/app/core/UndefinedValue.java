/*
 * Singleton value that stands for an undefined value and prints as "Undefined".
 */
package app.core;

public final class UndefinedValue implements ValueKind {
    public static final UndefinedValue UNDEFINED = new UndefinedValue();

    @Override
    public final boolean equals(Object obj) {
        // Every UndefinedValue instance equals every other one, not only UNDEFINED.
        return this == obj ? true : !(obj instanceof UndefinedValue) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals across all instances.
        return -2093724603;
    }

    @Override
    public final String toString() {
        return "Undefined";
    }
}
