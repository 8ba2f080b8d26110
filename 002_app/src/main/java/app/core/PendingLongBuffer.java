/*
 * Mutable holder of an untyped item list and two long offsets that start at zero.
 */
package app.core;

import java.util.ArrayList;

public final class PendingLongBuffer {
    public final ArrayList items = new ArrayList();
    public long offsetX = 0;
    public long offsetY = 0;
}
