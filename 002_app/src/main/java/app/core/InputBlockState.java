package app.core;

/**
 * Whether the partner's local input is blocked during a remote-control session, and whether its
 * screen is blacked out; value is what the TVCmdServerInput command and the partner's session info
 * (InputDisabled) carry. The tree gives no values: each is its place in this list.
 */
public enum InputBlockState {
    NotBlocked(0),
    InputBlocked(1),
    BlackScreen(2);

    public final int value;

    InputBlockState(int value) {
        this.value = value;
    }
}
