package app.core;

/**
 * The session audio's playback state as it is reported outward
 * (AudioManager2.externalPlaybackState).
 */
public enum PlaybackState2 {
    UNKNOWN,
    PLAYING,
    ERROR
}
