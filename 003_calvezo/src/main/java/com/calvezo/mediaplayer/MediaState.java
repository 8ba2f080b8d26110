/*
 * One piece of a renderer's state (playing, position, volume, ...) as last reported or expected.
 */
package com.calvezo.mediaplayer;

public abstract class MediaState<T> {

    private volatile T mValue;

    protected MediaState(T value) {
        mValue = value;
    }

    public T getValue() {
        return mValue;
    }

    protected void set(T value) {
        mValue = value;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + mValue + "]";
    }
}
