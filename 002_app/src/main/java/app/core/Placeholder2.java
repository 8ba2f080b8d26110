package app.core;

/**
 * Declares a final class with no declared fields or methods.
 */
public final class Placeholder2 {
}
