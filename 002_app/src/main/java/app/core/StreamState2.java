package app.core;

/**
 * The session audio's internal playback state (AudioManager2.playbackState): set from the native
 * play calls' results.
 */
public enum StreamState2 {
    UNKNOWN,
    PLAYING,
    PAUSED,
    ERROR
}
