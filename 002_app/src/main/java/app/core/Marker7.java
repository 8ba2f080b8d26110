package app.core;

/**
 * Declares no members; implementing it adds only this type to a class.
 */
public interface Marker7
{
}
