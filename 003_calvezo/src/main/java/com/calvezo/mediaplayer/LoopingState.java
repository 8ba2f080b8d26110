/*
 * Whether the renderer repeats its item.
 */
package com.calvezo.mediaplayer;

public class LoopingState extends MediaState<Boolean> {

    public LoopingState(boolean looping) {
        super(looping);
    }
}
