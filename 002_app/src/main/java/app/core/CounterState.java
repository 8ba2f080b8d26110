/*
 * Couples a fixed int value with a mutable boolean flag that starts false.
 */
package app.core;

public final class CounterState {
    public boolean flag;
    public final int value;

    public CounterState(int value) {
        this.value = value;
    }
}
