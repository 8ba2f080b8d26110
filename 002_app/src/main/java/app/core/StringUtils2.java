package app.core;

/**
 * The shared pieces of the app's toString and hashCode methods and of its "message: detail" logs.
 * The hash steps add a field's hash to the running hash and multiply by the factor (31), in the
 * order each caller passes them: (value, hash, factor) or (hash, factor, value).
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static int hashStep(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int hashStep(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashStep(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashStep(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int hashStep(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashStep(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** The (hash, factor, value) order: the running hash plus the value's hash, times the factor. */
    public static int hashStep(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashFloat(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int hashFloat(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashFloat(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int hashFloat(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashFloat(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int combineHash(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combineHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combineHash(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int combineHash(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mix(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int mix(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mix(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mix(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int mix(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mix(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int hashInt(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashInt(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashInt(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int hashInt(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashInt(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineFloatHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int combineFloatHash(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combineFloatHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combineFloatHash(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int combineFloatHash(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineFloatHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixFloatHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int mixFloatHash(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixFloatHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixFloatHash(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int mixFloatHash(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixFloatHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int combineInt(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combineInt(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combineInt(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int combineInt(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineInt(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineFloat(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int combineFloat(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combineFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combineFloat(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int combineFloat(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineFloat(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int combine(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combine(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combine(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int combine(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixHash(int hash, int factor, float value) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixHash(int hash, int factor, double value) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int mixHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixHash(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashWith(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashWith(int hash, int factor, float value) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashWith(int hash, int factor, double value) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int hashWith(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashWith(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixHash(int hash, int factor, int value) {
        return (hash + value) * factor;
    }

    public static int hashWith(int hash, int factor, int value) {
        return (hash + value) * factor;
    }

    private static StringBuilder append(StringBuilder builder, Object first, String separator, Object second, String next) {
        return builder.append(first).append(separator).append(second).append(next);
    }

    public static StringBuilder appendPair(StringBuilder builder, Object first, String separator, Object second, String next) {
        return append(builder, first, separator, second, next);
    }

    public static StringBuilder appendPairs(StringBuilder builder, Object first, String separator, Object second, String next) {
        return append(builder, first, separator, second, next);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object first, String separator, Object second, String next) {
        return append(builder, first, separator, second, next);
    }

    public static StringBuilder appendStrings(StringBuilder builder, Object first, String separator, Object second, String next) {
        return append(builder, first, separator, second, next);
    }

    /** A builder holding prefix, first, separator, second and next, ready for more. */
    public static StringBuilder newBuilder(String prefix, Object first, String separator, Object second, String next) {
        return append(new StringBuilder(prefix), first, separator, second, next);
    }

    public static StringBuilder buildPrefix(String prefix, Object first, String separator, Object second, String next) {
        return newBuilder(prefix, first, separator, second, next);
    }

    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String next) {
        return newBuilder(prefix, first, separator, second, next);
    }

    public static StringBuilder builderWithFloats(String prefix, Object first, String separator, Object second, String next) {
        return newBuilder(prefix, first, separator, second, next);
    }

    public static StringBuilder startWithFloats(String prefix, Object first, String separator, Object second, String next) {
        return newBuilder(prefix, first, separator, second, next);
    }

    /** Appends the last value and the closing text and returns the whole string. */
    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String formatPair(StringBuilder builder, Object value, char end) {
        return finish(builder, value, end);
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return finish(builder, value, end);
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String concat(StringBuilder builder, Object value, String end) {
        return finish(builder, value, end);
    }

    public static String concatWithLong(String text, long value) {
        return text + value;
    }

    private static String detail(String message, String detail) {
        return message + detail;
    }

    public static void logWithDetail(String message, String detail, String tag) {
        Logger3.error(tag, detail(message, detail));
    }

    public static void logWithTag(String message, Object detail, String tag) {
        Logger3.warning(tag, message + detail);
    }

    public static void logWithPrefix(String message, String detail, String tag) {
        Logger3.error(tag, detail(message, detail));
    }

    public static void logMessage(String message, String detail, String tag) {
        Logger3.error(tag, detail(message, detail));
    }

    public static void logError(String message, String detail, String tag) {
        Logger3.error(tag, detail(message, detail));
    }

    public static void logErrorWithPrefix(String message, String detail, String tag) {
        Logger3.error(tag, detail(message, detail));
    }

    public static void concatAndLog(String message, String detail, String tag) {
        Logger3.error(tag, detail(message, detail));
    }

    public static void logWarning(String message, String detail, String tag) {
        Logger3.warning(tag, detail(message, detail));
    }

    /**
     * Puts two key/value pairs into an int-keyed table, the first pair first (KeyCodeTable's
     * pairs of codes without a virtual key).
     */
    public static void putPair(int firstKey, android.util.SparseArray table, Object firstValue, int secondKey, Object secondValue) {
        table.put(firstKey, firstValue);
        table.put(secondKey, secondValue);
    }
}
