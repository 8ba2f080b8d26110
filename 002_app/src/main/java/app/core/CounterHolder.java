/*
 * Mutable holder for one int that several pieces of code can read and update.
 */
package app.core;

public final class CounterHolder {
    public int value;
}
