/*
 * Immutable wrapper holding one DeviceState reference set at construction.
 */
package app.core;

public final class StateHolder2 {
    public final DeviceState state;

    public StateHolder2(DeviceState state) {
        this.state = state;
    }
}
