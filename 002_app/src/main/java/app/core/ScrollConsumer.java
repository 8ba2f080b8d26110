/*
 * Contract for receiving dispatched scroll values, with a default offset of zero.
 */
package app.core;

public interface ScrollConsumer {
    void dispatchScroll(DensityConverter densityConverter, int i, int[] iArr, int[] iArr2);

    default float getDefaultOffset() {
        return 0.0f;
    }
}
