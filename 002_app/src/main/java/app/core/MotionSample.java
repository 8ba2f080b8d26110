/*
 * Mutable record of one motion's offsets, scales, touch-down point, velocity and timestamp. Both
 * scales start at 1 and the step limit at 8.
 */
package app.core;

public final class MotionSample {
    public float deltaX;
    public float deltaY;
    public float maxStep = 8.0f;
    public float scaleX;
    public float scaleY;
    public float touchDownX;
    public float touchDownY;
    public long timestamp;
    public float velocity;

    public MotionSample() {
        int i = Clock2.INIT_MARKER;
        this.timestamp = Clock2.DEFAULT_TIMESTAMP;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
    }
}
