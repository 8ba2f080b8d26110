/*
 * Position, duration (both ms) and buffered percent of the stream being played.
 */
package com.calvezo.player.core;

public class PlaybackTimeline {

    private int mPosition;
    private int mDuration;
    private int mBufferedPercent;

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public int getBufferedPercent() {
        return mBufferedPercent;
    }

    public void setBufferedPercent(int bufferedPercent) {
        mBufferedPercent = bufferedPercent;
    }

    @Override
    public String toString() {
        return "PlaybackTimeline [position=" + mPosition + ", duration=" + mDuration + ", buffered="
                + mBufferedPercent + "%]";
    }
}
