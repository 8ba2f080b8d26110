/*
 * Volume of the renderer, 0..100.
 */
package com.calvezo.mediaplayer;

public class VolumeState extends AdjustableState {

    public VolumeState(int volume) {
        super(volume);
    }
}
