package app.core;

/**
 * A partner state as its info command reports it (RemoteInfo: the screen lock and the user
 * logged-in keys): not known, true or false.
 * The tree gives no codes: each state's code is its place in this list.
 */
public enum ScreenLockState {
    UNKNOWN(0),
    TRUE(1),
    FALSE(2);

    public final int value;

    ScreenLockState(int value) {
        this.value = value;
    }

    /** The state with this code; an unknown code gives UNKNOWN. */
    public static ScreenLockState fromValue(int value) {
        for (ScreenLockState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return UNKNOWN;
    }
}
