package app.core;

/**
 * A plain mutable record of an index and three flags, which start at zero and false.
 */
public final class SelectionState
{
    public int index;
    public boolean selected;
    public boolean changed;
    public boolean pending;
}
