package app.core;

/**
 * An abstract base class that declares no members of its own.
 */
public abstract class EmptyBase5 {
}
