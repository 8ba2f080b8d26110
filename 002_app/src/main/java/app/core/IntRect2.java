/*
 * A mutable integer rectangle given by its left, top, right and bottom edges.
 */
package app.core;

public final class IntRect2 {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
