/*
 * One-method predicate over a pair of ClassDescriptor2 values; each implementation decides what
 * counts as a match.
 */
package app.core;

public interface ItemComparator2 {
    boolean matches(ClassDescriptor2 first, ClassDescriptor2 second);
}
