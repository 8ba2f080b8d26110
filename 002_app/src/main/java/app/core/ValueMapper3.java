package app.core;

/**
 * Single-method mapping that takes a value and a Continuation3.
 */
public interface ValueMapper3
{
    Object map(Object p0, Continuation3 p1);
}
