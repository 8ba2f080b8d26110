/*
 * Two string predicates: one tests exclusion, the other tests a package match.
 */
package app.core;

public interface StringChecker {
    boolean isExcluded(String newText);

    boolean matchesPackage(String newText);
}
