/*
 * Length of the renderer's current item, in ms.
 */
package com.calvezo.mediaplayer;

public class DurationState extends MediaState<Integer> {

    public DurationState(int duration) {
        super(duration);
    }

    public void setValue(int duration) {
        set(duration);
    }
}
