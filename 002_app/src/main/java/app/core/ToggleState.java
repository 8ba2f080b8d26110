/*
 * Pairs an option payload with an enabled flag derived from an int: zero means disabled, and any
 * other value means enabled.
 */
package app.core;

public final class ToggleState {
    public final boolean enabled;
    public final OptionPayload payload;

    public ToggleState(int i, OptionPayload optionPayload) {
        boolean z = true;
        if (i == 0) {
            z = false;
        }
        this.enabled = z;
        this.payload = optionPayload;
    }
}
