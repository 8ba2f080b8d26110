/*
 * Holds a single state source.
 */
package app.core;

public final class StateWrapper {
    public final StateSource state;

    public StateWrapper(StateSource state) {
        this.state = state;
    }
}
