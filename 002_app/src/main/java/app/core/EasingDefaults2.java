/*
 * Creates the shared easing curves and the default spec once, in a static initializer, so every
 * caller reads the same instances through these constants.
 */
package app.core;

public abstract class EasingDefaults2 {
    public static final CubicEasing accelerateEasing;
    public static final PlatformAdapter defaultSpec;
    public static final CubicEasing standardEasing;

    static {
        standardEasing = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
        accelerateEasing = new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
        defaultSpec = new PlatformAdapter((byte) 15);
    }
}
