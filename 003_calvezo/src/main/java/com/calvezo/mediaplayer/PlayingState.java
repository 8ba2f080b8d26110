/*
 * Whether the renderer plays, is paused or is stopped.
 */
package com.calvezo.mediaplayer;

public class PlayingState extends MediaState<PlayingState.State> {

    public enum State {
        PLAY, PAUSE, STOP
    }

    public PlayingState(State state) {
        super(state);
    }
}
