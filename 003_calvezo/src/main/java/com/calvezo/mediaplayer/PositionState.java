/*
 * Position of the renderer in the current item, in ms.
 */
package com.calvezo.mediaplayer;

public class PositionState extends AdjustableState {

    public PositionState(int position) {
        super(position);
    }
}
