package app.core;

/**
 * The session audio's internal record state (AudioManager2.recordState): set from the native
 * record call's result.
 */
public enum RecordState {
    UNKNOWN,
    RECORDING,
    PAUSED,
    ERROR
}
