/*
 * Test on a class descriptor within a match context that returns true or false.
 */
package app.core;

public interface Predicate2 {
    boolean test(ClassDescriptor classDescriptor, MatchContext context);
}
