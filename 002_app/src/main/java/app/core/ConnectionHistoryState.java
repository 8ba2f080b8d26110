package app.core;

/**
 * How a connection of the history ended. code is the number the history stores
 * (ConnectionEntryWithIPs.serialize writes value; MultiPurposeHelper2.fromCode reads it back), so a
 * constant keeps its number.
 */
public enum ConnectionHistoryState {
    Unknown(0),
    Ended(1),
    LoginFailed(2);

    public final int code;
    public final int value;

    ConnectionHistoryState(int code) {
        this.code = code;
        this.value = code;
    }

    /** A code with no match gives Unknown, never null. */
    public static ConnectionHistoryState fromCode(int code) {
        for (ConnectionHistoryState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return Unknown;
    }
}
