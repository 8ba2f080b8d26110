package app.core;

/**
 * Two separate tests, so a string may pass either, both or neither.
 */
public interface StringChecker {
    boolean isExcluded(String str);

    boolean matchesPackage(String str);
}
