package app.core;

/**
 * Builds the messages that the SWIG enum wrappers throw when a native value has no constant:
 * prefix, the enum class, infix, the value. For example (7, Color.class, "No enum ", " with value ")
 * gives "No enum class a.b.Color with value 7". The names differ from caller to caller.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(Object value, Class<?> type, String prefix, String infix) {
        return prefix + type + infix + value;
    }

    public static String buildMessage(Object value, Class<?> type, String prefix, String infix) {
        return format(value, type, prefix, infix);
    }

    public static String formatClassMessage(Object value, Class<?> type, String prefix, String infix) {
        return format(value, type, prefix, infix);
    }

    public static String formatClassValue(Object value, Class<?> type, String prefix, String infix) {
        return format(value, type, prefix, infix);
    }

    public static String formatClassValueMessage(Object value, Class<?> type, String prefix, String infix) {
        return format(value, type, prefix, infix);
    }

    public static String formatWithClass(Object value, Class<?> type, String prefix, String infix) {
        return format(value, type, prefix, infix);
    }

    public static String join(Object value, Class<?> type, String prefix, String infix) {
        return format(value, type, prefix, infix);
    }
}
