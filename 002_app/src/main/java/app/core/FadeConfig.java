/*
 * Immutable settings for a fade transition, exposed to ValueEvaluator callers through getId. It
 * holds alpha and scale LiveData, visibility and enabled LiveData, a direction, a duration and a
 * completion callback.
 */
package app.core;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

public final class FadeConfig implements ValueEvaluator {
    public final byte stateId;
    public final androidx.lifecycle.MutableLiveData alphaState;
    public final androidx.lifecycle.MutableLiveData scaleState;
    public final LiveData visibleState;
    public final LiveData enabledState;
    public final RangeBoundary direction;
    public final int durationMillis;
    public final Function0 onFinished;

    // Bits of defaultsMask select default values for the optional arguments.
    public FadeConfig(int stateId, androidx.lifecycle.MutableLiveData alphaState, androidx.lifecycle.MutableLiveData scaleState, LiveData targetData, LiveData markerData, Function0 onFinished, int defaultsMask) {
        // Bit 8 replaces the visibility source and bit 16 the enabled source with new LiveData
        // holding true. Bit 32 picks Start over End, and bit 64 picks 0 ms over 100 ms. For
        // example, mask 72 yields a fresh visibility source, direction End and duration 0.
        if ((defaultsMask & 8) != 0) targetData = new androidx.lifecycle.MutableLiveData(Boolean.TRUE);
        if ((defaultsMask & 16) != 0) markerData = new androidx.lifecycle.MutableLiveData(Boolean.TRUE);
        RangeBoundary direction = (defaultsMask & 32) != 0 ? RangeBoundary.Start : RangeBoundary.End;
        int durationMillis = (defaultsMask & 64) != 0 ? 0 : 100;
        // Only the low 8 bits are kept, so ids must lie in -128..127; 200 would read back from
        // getId as -56.
        this.stateId = (byte) stateId;
        this.alphaState = alphaState;
        this.scaleState = scaleState;
        this.visibleState = targetData;
        this.enabledState = markerData;
        this.direction = direction;
        this.durationMillis = durationMillis;
        this.onFinished = onFinished;
    }

    @Override
    public final int getId() {
        return stateId;
    }
}
