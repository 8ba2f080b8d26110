/*
 * Lifecycle states of a player, with predicates that group them; players set the state and
 * controllers read it through these checks.
 */
package com.calvezo.player.core;

public enum PlaybackState {
    IDLE, // player is idle
    PREPARING, // player started to prepare
    PREPARED, // player is prepared
    PLAYING, // player is playing
    PAUSED, // player is paused
    BUFFERING, // player is buffering
    SEEKING, // player is seeking
    COMPLETED, // player completed playback
    ERROR; // player has error

    public boolean isIdle() {
        return this == IDLE;
    }

    public boolean isPreparing() {
        return this == PREPARING;
    }

    /**
     * Every state after a successful prepare counts, COMPLETED included; only IDLE, PREPARING and
     * ERROR are left out.
     */
    public boolean isPrepared() {
        return this == PREPARED || this == PLAYING || this == PAUSED || this == BUFFERING
                || this == SEEKING || this == COMPLETED;
    }

    public boolean isPlaying() {
        return this == PLAYING;
    }

    public boolean isPaused() {
        return this == PAUSED;
    }

    public boolean isBuffering() {
        return this == BUFFERING;
    }

    public boolean isSeeking() {
        return this == SEEKING;
    }

    public boolean isCompleted() {
        return this == COMPLETED;
    }

    public boolean isError() {
        return this == ERROR;
    }

    /**
     * PAUSED counts as inactive together with IDLE, COMPLETED and ERROR; PREPARING and PREPARED do
     * not.
     */
    public boolean isInactive() {
        return this == IDLE || this == COMPLETED || this == ERROR || this == PAUSED;
    }

    /**
     * Pausing is allowed only while playback is running, buffering or seeking.
     */
    public boolean canPause() {
        return this == PLAYING || this == BUFFERING || this == SEEKING;
    }
}
