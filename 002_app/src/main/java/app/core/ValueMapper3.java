package app.core;

/**
 * Single-method mapping that takes a value and a kotlin.coroutines.Continuation.
 */
public interface ValueMapper3
{
    Object map(Object p0, kotlin.coroutines.Continuation p1);
}
