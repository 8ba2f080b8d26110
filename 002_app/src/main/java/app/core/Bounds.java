/*
 * Mutable holder pairing a view holder with start and end x/y coordinates.
 */
package app.core;

public final class Bounds {
    public ViewHolder5 holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
