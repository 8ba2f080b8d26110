package app.core;

/**
 * The case numbers FileTransferSession's steps switch on for a listener's TransferResult: 1 stops
 * the file with an error (Failure), 2 does nothing (Ignore), 3 answers the partner and goes on
 * (Success).
 */
public final class JkMessageSwitchMap {
    public static final int[] ordinalMap;

    static {
        int[] map = new int[TransferResult.values().length];
        map[TransferResult.Failure.ordinal()] = 1;
        map[TransferResult.Ignore.ordinal()] = 2;
        map[TransferResult.Success.ordinal()] = 3;
        ordinalMap = map;
    }

    private JkMessageSwitchMap() {
    }
}
