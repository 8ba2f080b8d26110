package app.core;

/**
 * Joins texts.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
