/*
 * A numeric renderer state that a command may be changing on the device (adjusting) while the
 * old value is still shown.
 */
package com.calvezo.mediaplayer;

public abstract class AdjustableState extends MediaState<Integer> {

    private volatile boolean mAdjusting;

    protected AdjustableState(int value) {
        super(value);
    }

    public void setValue(int value) {
        set(value);
    }

    public boolean isAdjusting() {
        return mAdjusting;
    }

    public void setAdjusting(boolean adjusting) {
        mAdjusting = adjusting;
    }
}
