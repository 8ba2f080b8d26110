package app.core;

/**
 * String tests on paths, names and values. The boolean first argument asks for a comparison that
 * ignores case.
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static boolean startsWith(boolean ignoreCase, String text, String prefix) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    public static boolean matchesSuffix(boolean ignoreCase, String text, String suffix) {
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean textEquals(boolean ignoreCase, String a, String b) {
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /**
     * The decimal value of the text, or null when it is no int.
     */
    public static Integer parseInteger(String text) {
        try {
            return Integer.valueOf(Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
