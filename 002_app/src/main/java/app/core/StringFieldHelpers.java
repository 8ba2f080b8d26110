package app.core;

/**
 * The hash step data classes outline for a String field (BuilderUtils.hashString of the R8-merged
 * BuilderUtils, same body; BuilderUtils keeps it): (value's hash + seed) * multiplier.
 */
public final class StringFieldHelpers {
    private StringFieldHelpers() {
    }

    public static int hashString(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }
}
