/*
 * Three sharing states in declaration order. Each constant takes the next value of the counter
 * ComposeUtils6.pendingRequestCount as ordinal_value, so the numbers are consecutive.
 */
package app.core;

public enum ShareState {
    NotShared,
    Shared,
    SharedAndOwned;

    public final int ordinal_value;
    {
        ordinal_value = ComposeUtils6.pendingRequestCount++;
    }
}
