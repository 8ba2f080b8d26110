package app.core;

/**
 * The session audio's record state as it is reported outward (AudioManager2.externalRecordState).
 */
public enum AudioMode {
    UNKNOWN,
    RECORDING,
    ERROR
}
