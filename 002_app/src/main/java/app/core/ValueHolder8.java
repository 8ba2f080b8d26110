/*
 * Mutable holder for one immutable list, null until it is set.
 */
package app.core;

public final class ValueHolder8 {
    public ImmutableList2 value;
}
