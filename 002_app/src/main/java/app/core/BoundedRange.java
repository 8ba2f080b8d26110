/*
 * Holds a width, a height, a property map and a callback, and returns them through the ls4
 * accessors. Each accessor returns the same field whatever kind is stored, so kind changes no
 * result here.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class BoundedRange implements ls4 {
    public final byte kind;
    public final int width;
    public final int height;
    public final Map properties;
    public final Function1 callback;

    /**
     * The argument order differs from the field order: width and height come first, and kind comes
     * last.
     */
    public BoundedRange(int i, int i2, Map map, Function1 function1, byte b) {
        this.kind = b;
        this.width = i;
        this.height = i2;
        this.properties = map;
        this.callback = function1;
    }

    private final void clearState() {
    }

    private final void releaseState() {
    }

    /**
     * a() returns the height and b() returns the width, so callers that swap them also swap the
     * dimensions.
     */
    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                return this.height;
            default:
                return this.height;
        }
    }

    @Override
    public final int b() {
        switch (this.kind) {
            case 0:
                return this.width;
            default:
                return this.width;
        }
    }

    @Override
    public final Map c() {
        switch (this.kind) {
            case 0:
                return this.properties;
            default:
                return this.properties;
        }
    }

    /**
     * Only reads kind into a local, so calling it changes no state.
     */
    @Override
    public final void d() {
        byte kind = this.kind;
    }

    @Override
    public final Function1 g() {
        switch (this.kind) {
            case 0:
                return this.callback;
            default:
                return this.callback;
        }
    }
}
