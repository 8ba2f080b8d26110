package app.core;

/**
 * Thrown by the view models' type-default lookup (a default value for String, Boolean, Integer,
 * Double or Long) when another type is asked for.
 */
public final class TypeErrors {
    private TypeErrors() {
    }

    public static void unsupportedType() {
        throw new IllegalArgumentException("Unsupported type");
    }
}
