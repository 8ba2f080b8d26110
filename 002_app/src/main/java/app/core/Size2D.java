/*
 * Mutable float width and height pair; toString prints width x height, for example 3.0x4.0.
 */
package app.core;

public final class Size2D {
    public float height;
    public float width;

    public Size2D(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final String toString() {
        return "" + this.width + "x" + this.height;
    }
}
