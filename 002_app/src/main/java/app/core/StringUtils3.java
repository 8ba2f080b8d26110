package app.core;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions for the Java code: trimming, blank checks, prefix and suffix tests,
 * searching and splitting. A "defaults" argument is the mask of the parameters left at their
 * default (ignoreCase false, limit 0, start at the beginning or, for a backward search, the end).
 */
public final class StringUtils3 {
    private StringUtils3() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, part, startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int lastIndexOfChar(CharSequence text, char c, int startIndex, int defaults) {
        int start = (defaults & 2) != 0 ? text.length() - 1 : startIndex;
        return StringsKt.lastIndexOf(text, c, start, false);
    }

    public static int lastIndexOf(CharSequence text, int startIndex, int defaults, String part) {
        int start = (defaults & 2) != 0 ? text.length() - 1 : startIndex;
        return StringsKt.lastIndexOf(text, part, start, false);
    }

    /** The first count characters, or the whole text when it is shorter. */
    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String takeFirst(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String concatWith(String text, String more) {
        return text + more;
    }

    public static String concatWithChar(String text, char c) {
        return text + c;
    }

    /** "true" in any case is true; anything else is false. */
    public static Boolean parseBoolean(String text) {
        return Boolean.valueOf("true".equalsIgnoreCase(text));
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    public static void checkSplitLimit(int limit) {
        requireNonNegativeLimit(limit);
    }

    public static void checkLimit(int limit) {
        requireNonNegativeLimit(limit);
    }
}
